/*
 * Runs the app once in Robolectric. A StandInServer is started and its address put in the system
 * property the app's settings read. The manifest's launcher activity is resolved and built, and
 * the main looper is pumped against real time. The decor view is then walked for texts and,
 * depending on the graphics mode, drawn to a bitmap. The finally block stops the server and clears
 * the property whatever fails.
 */
package com.torneno.sales.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.resources.AppConfig;
import backend.StandInServer;

/**
 * The start command (README: {@code mvn -B -Pstart test}): starts the stand-in server, points the
 * app's settings at it, launches the app from its manifest's launcher activity under Robolectric as
 * a phone would, lets its start-up run, and writes what the first screen shows to
 * {@code target/start/}: {@code first-screen.txt} (the screen's texts) and, where Robolectric's
 * native graphics run (the {@code start} profile asks for them), {@code first-screen.png}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /** How long the app may take to settle on its first screen (its splash timer is 800 ms). */
    private static final Duration START_UP = Duration.ofSeconds(3);

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer();
        String backend = server.start();
        // Set before the activity is built, so the app's start-up already sees this backend.
        System.setProperty(AppConfig.BACKEND_PROPERTY, backend);
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
            // Made explicit with the resolved component, so the built activity receives an intent
            // naming itself.
            launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
            // About 150 rounds of 20 ms. idleFor moves the looper's clock so that delayed posts
            // such as the splash timer fire, while the sleep gives work on other threads real time
            // to finish.
            for (long end = System.currentTimeMillis() + START_UP.toMillis(); System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            // Runs any task that is due after the last round, so the screen has settled before it
            // is read.
            shadowOf(Looper.getMainLooper()).idle();

            // The folder can be moved with the start.output system property; mkdirs does nothing
            // when it already exists.
            File out = new File(System.getProperty("start.output", "target/start"));
            out.mkdirs();
            View screen = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder("Backend: " + backend + "\nScreen: " + type.getName() + "\n");
            collectTexts(screen, texts);
            File textFile = new File(out, "first-screen.txt");
            Files.write(textFile.toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
            System.out.println(texts + "Texts written to " + textFile.getAbsolutePath());

            if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
                File png = new File(out, "first-screen.png");
                writePng(screen, png);
                System.out.println("Picture written to " + png.getAbsolutePath());
            } else {
                System.out.println("No picture: Robolectric's native graphics are off on this machine.");
            }
        } finally {
            server.stop();
            System.clearProperty(AppConfig.BACKEND_PROPERTY);
        }
    }

    /**
     * The bitmap takes the view's laid-out size. White is painted first so that transparent parts
     * of the window come out white in the PNG rather than clear.
     */
    private static void writePng(View screen, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false for a view hidden itself or through any ancestor, so a hidden subtree
        // is skipped whole. Texts come out in depth-first order, one per line, with empty ones
        // left out.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
