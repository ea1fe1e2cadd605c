/*
 * Signs in through the app and checks what it reported, as seen by the measurement library and by
 * Crashlytics. Before each test a measurement listener is registered, and it is removed after. The
 * listener collects every logged event name with its parameters into a shared list, which the
 * tests poll until the expected screen view or login event appears. The crash test stops the
 * server so that a tab load fails. It then polls the Crashlytics event files under the app's files
 * directory for a connection failure.
 */
package com.torneno.sales.analytics;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.testing.AppTestCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

/**
 * Analytics and crash reports: what the screens and jobs hand to Firebase, seen on Firebase's side
 * (the events the measurement library logs, the reports Crashlytics stores on the device).
 */
public class AnalyticsTest extends AppTestCase {
    /**
     * A copy-on-write list, so the listener can append while an await streams over it; each
     * iteration sees a snapshot and never throws ConcurrentModificationException.
     */
    private final List<Map.Entry<String, Bundle>> events = new CopyOnWriteArrayList<>();
    private final AppMeasurementSdk.OnEventListener listener =
            (origin, name, params, timestamp) -> events.add(Map.entry(name, params));

    /** Grants what a phone grants at install (measurement logs nothing without it) and listens. */
    @Before
    public void listenToMeasurement() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // Registration comes after the grant, so events logged from sign-in on reach the list.
        AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener(listener);
    }

    @After
    public void stopListening() {
        AppMeasurementSdk.getInstance(RuntimeEnvironment.getApplication()).unregisterOnMeasurementEventListener(listener);
    }

    @Test
    public void theHomeScreenAndTheLoginAreLogged() throws IOException {
        signIn(EMAIL, PASSWORD);

        await("screenview of home", () -> logged("screenview", "screen_name", "home"));
        await("login event", () -> logged("event", "category", "login", "action", "login"));
    }

    @Test
    public void anApiErrorShownOnAScreenIsRecordedToCrashlytics() throws IOException {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        // Stopping the server after sign-in makes the my-page load fail with a connection error,
        // which the screen is expected to record.
        server.stop();

        tapTab(home, MY_PAGE_TAB);

        await("Crashlytics event", () -> crashlyticsEvents(home.getFilesDir().toPath())
                .anyMatch(json -> json.contains("\"reason\":\"java.net.ConnectException")));
    }

    private boolean logged(String name, String... keysAndValues) {
        // True once any collected event has the name and every listed pair, e.g. logged("event",
        // "category", "login", "action", "login") needs an "event" whose category and action are
        // both "login".
        return events.stream().anyMatch(event -> event.getKey().equals(name) && matches(event.getValue(), keysAndValues));
    }

    private static boolean matches(Bundle params, String... keysAndValues) {
        // Reads the varargs two at a time as key, then expected value. A key missing from the
        // bundle gives null, which never equals the expected string, so the match fails.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (!keysAndValues[i + 1].equals(params.getString(keysAndValues[i]))) {
                return false;
            }
        }
        return true;
    }

    /** The events Crashlytics has stored in its sessions' files (read while it may still write). */
    private static Stream<String> crashlyticsEvents(Path files) {
        // Files.walk holds directory handles open. So the matches are collected with toList inside
        // the try, and a new stream over that list is returned; returning the lazy stream would
        // let the try close it before use.
        try (Stream<Path> paths = Files.walk(files)) {
            return paths.filter(path -> path.toString().contains("crashlytics")
                            && path.getFileName().toString().startsWith("event"))
                    .map(path -> {
                        try {
                            return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
                        } catch (IOException e) {
                            // A file that vanishes or is half written becomes an empty string,
                            // which matches nothing, so the caller's await tries again.
                            return "";
                        }
                    }).toList().stream();
        } catch (IOException | UncheckedIOException e) {
            // The walk throws UncheckedIOException when a directory changes during iteration; an
            // empty stream lets the await retry.
            return Stream.empty();
        }
    }
}
