/*
 * Tests the QR scanner with receipt codes and other codes. A warranty receipt code should open the
 * warranty cards screen, and the card should appear among the user's cards on the backend. Those
 * cards are read page by page through myWarrantyCards. An unknown receipt and a code that is no
 * product code each raise an error dialog, which dismissDialog reads and closes. Scanning the same
 * code twice should show one dialog. A claim-ticket receipt should open claim tickets.
 */
package com.torneno.sales.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torneno.sales.presentation.my_page.warranty.WarrantyFragment;
import com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketFragment;
import com.torneno.sales.presentation.qrcode.QrCodeFragment;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.prefs.AccountPrefs;

/** QR scan search: receipt codes link warranty cards or claim tickets; other codes are checked. */
public class QrScanTest extends ScanTestCase {

    @Test
    public void warrantyReceiptScanLinksTheCardAndOpensWarrantyCards() throws Exception {
        QrCodeFragment scanner = openScanner();

        scan(scanner, "HK10000000021");

        awaitValue("warranty cards", () -> findFragment(home, WarrantyFragment.class));
        // The number is matched with its JSON quotes, so it only counts as a whole string value in
        // the concatenated pages.
        assertTrue(myWarrantyCards().contains("\"HK10000000021\""));
    }

    @Test
    public void unknownReceiptAndCodesOfNoPatternShowTheirErrorsAndAClaimTicketReceiptOpensClaimTickets() throws Exception {
        QrCodeFragment scanner = openScanner();
        // Error dialogs are looked for among the fragments of the scanner's parent fragment
        // manager.
        FragmentManager dialogs = scanner.getParentFragmentManager();

        scan(scanner, "HK99999999999");
        assertEquals("No warranty card was found for this code.", dismissDialog(dialogs));

        // The same code twice in a row is handled once.
        scan(scanner, "hello");
        // The second identical scan right after the first is expected to be ignored.
        scan(scanner, "hello");
        assertEquals("This code is not a product code.", dismissDialog(dialogs));
        // After one dialog is dismissed, no dialog fragment may remain, which shows the repeated
        // scan raised none.
        assertEquals(0, dialogs.getFragments().stream().filter(f -> f instanceof DialogFragment).count());

        // This receipt code is expected to lead to the claim ticket screen instead of warranty
        // cards.
        scan(scanner, "HK20000000021");
        awaitValue("claim tickets", () -> findFragment(home, ClaimTicketFragment.class));
    }

    /** Waits for the error dialog, returns its message and taps its OK. */
    private static String dismissDialog(FragmentManager manager) {
        // Polls the fragments until a DialogFragment has created its Dialog, and returns that
        // Dialog.
        Dialog dialog = awaitValue("error dialog", () -> {
            for (Fragment fragment : manager.getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    return ((DialogFragment) fragment).getDialog();
                }
            }
            return null;
        });
        // Index 1 of the pipe-split texts of the dialog's window is taken as the message.
        String message = texts(dialog.getWindow().getDecorView()).split("\\|")[1];
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting until no dialog fragment remains keeps the next scan's dialog from being
        // mistaken for this one.
        await("dialog gone", () -> manager.getFragments().stream().noneMatch(f -> f instanceof DialogFragment));
        return message;
    }

    /** Every page of the signed-in user's warranty cards on the stand-in. */
    private String myWarrantyCards() throws Exception {
        // Each page's body is appended as it comes, so the result is the pages joined with no
        // separator.
        StringBuilder pages = new StringBuilder();
        String cursor = null;
        do {
            HttpURLConnection connection = (HttpURLConnection) new URL(backend + "/apis/hk/v1/sales/users/me/warranty_cards").openConnection();
            // Every page request sends the user's access token as a bearer token.
            connection.setRequestProperty("Authorization", "Bearer " + AccountPrefs.getInstance(home).getAccessToken());
            if (cursor != null) {
                // Later requests carry the cursor from the previous response to ask for the
                // following page.
                connection.setRequestProperty("X-Cursor", cursor);
            }
            pages.append(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            cursor = connection.getHeaderField("X-Cursor");
        } while (cursor != null);
        return pages.toString();
    }
}
