/*
 * Drives the card screens reached from the pass-case menu and from my page after signing in: claim
 * tickets, warranty cards, prescriptions with their term dialog, an empty state, and error dialogs
 * after the server stops. Each test first waits, through cards, for a stack to hold a given number
 * of cards. It then taps cards and their flip controls, waiting for the other side to show and for
 * the window brightness to rise above 0.8 and fall back. Helpers search the view tree and the
 * child fragment managers each time instead of keeping references into the screens.
 */
package com.torneno.sales.cards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.loopeer.cardstack.CardStackView;
import com.torneno.sales.R;
import com.torneno.sales.presentation.dialog.BasicDialogFragment;
import com.torneno.sales.presentation.home.HomeActivity;
import com.torneno.sales.presentation.karte.KarteFragment;
import com.torneno.sales.presentation.my_page.top.MyPageTopFragment;
import com.torneno.sales.presentation.my_page.warranty.WarrantyFragment;
import com.torneno.sales.presentation.passcase_menu.claim_ticket.ClaimTicketFragment;
import com.torneno.sales.presentation.passcase_menu.top.PasscaseMenuTopFragment;
import com.torneno.sales.testing.AppTestCase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ClaimTicketBinding;
import app.databinding.WarrantyCardBinding;

/** The cards of the pass-case menu and my page: claim tickets, warranty cards, prescriptions. */
public class CardsTest extends AppTestCase {
    @Test
    public void claimTicketsOfEveryPageLeaveOutTheClaimedOneAndFlipToTheirDetails() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        tap(openTab(home, PASSCASE_TAB, PasscaseMenuTopFragment.class), R.string.get_ticket);
        CardStackView stack = cards(home, ClaimTicketFragment.class, 2);

        // Seed: 011 and the claimed 012 on the first page, 013 on the second.
        List<String> texts = texts(stack);
        assertTrue(texts.containsAll(List.of("HK20000000011", "HK20000000013")));
        assertFalse(texts.contains("HK20000000012"));
        // No view holder at position 2 means the stack holds exactly the two tickets, so the
        // claimed one is left out rather than still loading.
        assertNull(stack.getViewHolder(2));
        ClaimTicketBinding card = DataBindingUtil.getBinding(stack.getViewHolder(0).itemView);
        assertNotNull("QR of the receipt number", card.footerBinding.iconImage.getDrawable());

        // Opening the first card raises the brightness. The stamp image flips the card to its
        // details, the flip button flips it back, and a second tap on the card restores the
        // brightness.
        stack.performItemClick(0);
        awaitBrightness(home, true);
        card.footerBinding.stampImage.performClick();
        await("ticket details", () -> card.headerBinding.getRoot().isShown()
                && texts(card.headerBinding.getRoot()).containsAll(List.of("B-011", "Hard case (black)")));
        card.headerBinding.flipButton.performClick();
        await("ticket front", () -> card.footerBinding.getRoot().isShown());
        stack.performItemClick(0);
        awaitBrightness(home, false);
    }

    @Test
    public void warrantyCardsOfTwoPagesShowTheirReceiptNumbersAndFlipToTheDetailPager() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        tap(openTab(home, PASSCASE_TAB, PasscaseMenuTopFragment.class), R.string.my_pass_case);
        CardStackView stack = cards(home, WarrantyFragment.class, 3);

        assertTrue(texts(stack).containsAll(List.of("HK10000000011", "HK10000000012", "HK10000000013")));
        WarrantyCardBinding card = DataBindingUtil.getBinding(stack.getViewHolder(1).itemView);
        assertNotNull("QR of the receipt number", card.backBinding.rightIcon.getDrawable());

        stack.performItemClick(1);
        awaitBrightness(home, true);
        card.backBinding.leftIcon.performClick();
        await("detail pager", () -> card.frontBinding.getRoot().isShown() && texts(card.frontBinding.viewPager)
                .stream().anyMatch(text -> text.contains("Progressive 1.67")));
        card.frontBinding.textSecond.performClick();
        await("card front", () -> card.backBinding.getRoot().isShown());

        // Back leaves the warranty screen for the pass-case menu, and leaving restores the
        // brightness that opening card 1 raised.
        home.getOnBackPressedDispatcher().onBackPressed();
        awaitValue("pass-case menu", () -> findFragment(home, PasscaseMenuTopFragment.class));
        awaitBrightness(home, false);
    }

    @Test
    public void prescriptionsShowTheirNamesAndTheTermDialogOpens() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        tap(openTab(home, MY_PAGE_TAB, MyPageTopFragment.class), R.string.karte);
        CardStackView stack = cards(home, KarteFragment.class, 2);

        assertTrue(texts(stack).containsAll(List.of("Everyday", "Reading")));
        tap(stack.getViewHolder(0).itemView, home.getString(R.string.karte_word));
        KarteFragment karte = findFragment(home, KarteFragment.class);
        // The term dialog is a child of the prescription fragment, so it is looked up in that
        // fragment's child manager, not the activity's.
        DialogFragment dialog = awaitValue("term dialog", () -> findFragment(karte, BasicDialogFragment.class));
        await("term text", () -> dialog.getDialog() != null && dialog.getDialog().isShowing()
                && texts(dialogView(dialog)).contains(home.getString(R.string.karte_word_text)));
    }

    @Test
    public void aUserWithoutPrescriptionsSeesTheEmptyState() throws Exception {
        HomeActivity home = signIn(OTHER_EMAIL, OTHER_PASSWORD);
        tap(openTab(home, MY_PAGE_TAB, MyPageTopFragment.class), R.string.karte);
        KarteFragment karte = awaitValue("prescriptions", () -> findFragment(home, KarteFragment.class));

        String noKarte = home.getString(R.string.no_karte);
        // awaitValue keeps getting null until some view carries the no-prescriptions text; only
        // then is onlyWithText asked for it.
        TextView empty = awaitValue("empty state", () -> viewsWithText(karte.getView(), noKarte).isEmpty() ? null : onlyWithText(karte.getView(), noKarte));
        await("empty state shown", empty::isShown);
        assertFalse(find(karte.getView(), CardStackView.class).isShown());
    }

    @Test
    public void loadsThatFailShowAnErrorDialog() throws Exception {
        HomeActivity home = signIn(EMAIL, PASSWORD);
        MyPageTopFragment myPage = openTab(home, MY_PAGE_TAB, MyPageTopFragment.class);
        // The server stops after my page has loaded, so both later loads fail, each reported by
        // its own screen's error dialog.
        server.stop();

        tap(myPage, R.string.karte);
        awaitDialog(home, KarteFragment.DIALOG_ERROR);
        tap(openTab(home, PASSCASE_TAB, PasscaseMenuTopFragment.class), R.string.my_pass_case);
        awaitDialog(home, "");
    }

    private static void awaitDialog(HomeActivity home, String tag) {
        // Only the activity's fragment manager is searched for the tag. A fragment that isn't a
        // DialogFragment, or whose dialog isn't yet showing, keeps the wait going.
        await("error dialog " + tag, () -> {
            Fragment dialog = home.getSupportFragmentManager().findFragmentByTag(tag);
            return dialog instanceof DialogFragment && ((DialogFragment) dialog).getDialog() != null
                    && ((DialogFragment) dialog).getDialog().isShowing();
        });
    }

    private static void awaitBrightness(HomeActivity home, boolean raised) {
        // Raised means above 0.8. Anything at or below it counts as restored, including the
        // window's default of -1, which means no override.
        await("brightness " + (raised ? "raised" : "restored"),
                () -> (home.getWindow().getAttributes().screenBrightness > 0.8f) == raised);
    }

    /** The card stack of the screen once it shows the given number of cards. */
    private static CardStackView cards(HomeActivity home, Class<? extends Fragment> screen, int count) {
        Fragment fragment = awaitValue(screen.getSimpleName(), () -> findFragment(home, screen));
        CardStackView stack = find(fragment.getView(), CardStackView.class);
        // Waiting for the holder at count - 1 (position 2 for three cards) proves at least that
        // many cards; callers check for more themselves.
        await(count + " cards", () -> stack.getViewHolder(count - 1) != null);
        return stack;
    }

    private static <T extends Fragment> T findFragment(Fragment parent, Class<T> type) {
        // Searches only the direct children of the child manager and returns the first instance,
        // or null so that awaitValue keeps waiting.
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        return null;
    }

    private static void tap(Fragment fragment, int text) {
        tap(fragment.getView(), fragment.getString(text));
    }

    private static List<String> texts(View view) {
        // Collects depth-first the text of every TextView under the view, the view itself
        // included; buttons and edit fields count because they are TextViews.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
