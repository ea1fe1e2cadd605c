package com.torneno.sales.search;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragment;
import com.torneno.sales.presentation.qrcode.QrCodeFragment;
import com.torneno.sales.testing.AppTestCase;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Signs in with camera and location allowed, opens the scanner from my page's toolbar and hands
 * it codes as its barcode view delivers what the camera decodes.
 */
abstract class ScanTestCase extends AppTestCase {
    protected HomeActivity home;

    /** Signs in as a user who has allowed the app the camera and the location. */
    protected HomeActivity signIn() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        return home = signIn(EMAIL, PASSWORD);
    }

    protected QrCodeFragment openScanner() throws IOException {
        signIn();
        MyPageTopFragment myPage = openMyPage(home);
        find(find(myPage.getView(), Toolbar.class), ImageButton.class).performClick();
        return awaitValue("scanner", () -> findFragment(home, QrCodeFragment.class));
    }

    /** Posts a decoded code to the barcode view's result handler, as its decoder thread does. */
    protected static void scan(QrCodeFragment scanner, String code) throws ReflectiveOperationException {
        BarcodeView barcodeView = find(scanner.getView(), DecoratedBarcodeView.class).getBarcodeView();
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        Message.obtain((Handler) handler.get(barcodeView), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
    }

    /** The visible texts of the tree, each followed by "|". */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The stand-in's answer to a GET. */
    protected String get(String path) throws IOException {
        return new String(new URL(backend + path).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
