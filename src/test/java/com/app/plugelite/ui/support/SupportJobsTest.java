/*
 * Drives the app's drawer pages in Robolectric: gift cards, the four static pages, the contact
 * form and other services. Each test taps a drawer item in HomeTabActivity, then polls with
 * TestSupport.waitUntil until the expected texts or LiveData values appear, because the data
 * arrives asynchronously. Tests that need a user call logIn() first, so the home screen built
 * afterwards finds the stored user; the form test that skips it starts with empty fields. The home
 * field is shared by the helpers, and each click that changes fragments is followed by idling the
 * main looper before views are looked up.
 */
package com.app.plugelite.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.TestSupport;
import com.app.plugelite.ui.authentication.login.LoginActivity;
import com.app.plugelite.ui.contactus.ContactUsFragment;
import com.app.plugelite.ui.contactus.ContactUsViewModel;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.app.plugelite.ui.gift.GiftCardDetailsFragment;
import com.app.plugelite.ui.gift.GiftViewModel;
import com.app.plugelite.utility.extension.KotlinExtentionKtKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Gift cards (J44), the static pages (J45), contact support (J46) and other services (J47), from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {
    /**
     * Null until open() or a test builds the activity; open() builds it only once, so later drawer
     * taps in the same test act on the same screen.
     */
    private HomeTabActivity home;

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void myGiftCardsPageAndACardShowsItsDetailsAndTransactions() {
        logIn();
        open(R.id.tvGiftCard);
        RecyclerView list = home.findViewById(R.id.rvGiftCard);
        // Waits for the first card before scrolling, so the adapter exists when the list is
        // touched.
        TestSupport.waitUntil(() -> showing("PLUG-GIFT-1601"));
        // Scrolling near the end is what lets the list reach six items; the count is awaited
        // rather than asserted, so a later load has time to arrive.
        list.scrollToPosition(4);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 6);

        // getChildAt indexes laid-out children, not adapter positions, so the list is scrolled
        // back and the looper idled to make child 0 the first card.
        list.scrollToPosition(0);
        idle();
        list.getChildAt(0).performClick();
        TestSupport.waitUntil(() -> showing("Created on"));
        // All of the card's number, amounts and status must be on the details page at the same
        // time.
        assertTrue(showing("PLUG-GIFT-1601") && showing("$100.00") && showing("$35.00") && showing("$65.00") && showing("Active"));

        home.findViewById(R.id.frameTransaction).performClick();
        TestSupport.waitUntil(() -> showing("Ocho Rios Food Festival"));
        assertTrue(showing("Gina Reid") && showing("$15.00") && showing("Debit"));
        // Exactly two transaction rows for this card.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rv_transaction_list)).getAdapter().getItemCount());
    }

    @Test
    public void aGiftCardOfAnotherUserIsRefused() {
        logIn();
        open(R.id.tvGiftCard);
        // A card id that is not the logged-in user's; it has no row in the list, so the details
        // fragment is pushed directly.
        GiftCardDetailsFragment details = GiftCardDetailsFragment.Companion.getInstance("1607");
        home.pushFragment(details);
        // The fragment is the owner here, so the model read is the one stored in that fragment's
        // own scope.
        GiftViewModel model = new ViewModelProvider(details).get(GiftViewModel.class);
        TestSupport.waitUntil(() -> model.getGiftCardRepository().getGiftDetailsResponseMutableLiveData().getValue() != null);
        assertEquals("Gift card not found",
                model.getGiftCardRepository().getGiftDetailsResponseMutableLiveData().getValue().getSettings().getMessage());
        // The refusal leaves the details container empty: no card content is rendered.
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.frameLayoutGift)).getChildCount());
    }

    @Test
    public void aboutUsFaqTermsAndPrivacyShowTheirPages() {
        // No login here; the static pages are shown without a user.
        home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        int[] items = {R.id.tvAboutUs, R.id.tvFAQ, R.id.tvTerms, R.id.tvPrivacy};
        String[] contents = {"Events, tickets and member offers in one app.", "After payment they appear under My Tickets.",
                "Tickets are non-transferable unless the organizer allows it.", "Your details are used only to run your account and orders."};
        // items[i] and contents[i] are paired by index; content is copied into a local variable so
        // the lambda can capture it.
        for (int i = 0; i < items.length; i++) {
            home.findViewById(items[i]).performClick();
            String content = contents[i];
            TestSupport.waitUntil(() -> ((TextView) home.findViewById(R.id.tvContent)).getText().toString().contains(content));
        }
    }

    @Test
    public void contactSupportShowsTheCompanyAndSendsTheFormFilledForTheUser() {
        logIn();
        open(R.id.tvContactUS);
        // The company details come from the backend, so the test waits for the email before
        // checking the address and phone.
        TestSupport.waitUntil(() -> showing("support@plugelite.test"));
        assertTrue(showing("14 Knutsford Boulevard, Kingston 5, Jamaica") && showing("18765550100"));
        // The form is prefilled from the user stored by logIn().
        assertEquals("Gina", text(R.id.etFirstName));
        assertEquals("Reid", text(R.id.etLastName));
        assertEquals("i16-gina@plugelite.test", text(R.id.etEmailAddress));
        assertEquals("8765551601", text(R.id.etPhoneNumber));

        home.findViewById(R.id.llCall).performClick();
        // getNextStartedActivity removes the intent it returns, so the call after the mail tap
        // sees the mail intent and not the dial one again.
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18765550100", dial.getDataString());
        home.findViewById(R.id.llMail).performClick();
        assertEquals("mailto:support@plugelite.test", shadowOf(home).getNextStartedActivity().getDataString());

        // The pickers list the loaded reasons and countries; opening one before both lists arrive
        // would give an empty sheet.
        waitForReasons();
        pick(R.id.tvCode, "United Kingdom");
        assertEquals("+44", text(R.id.tvCode));
        pick(R.id.tvReasonText, "Gift cards");
        assertEquals("Gift cards", text(R.id.tvReasonText));
        ((TextView) home.findViewById(R.id.etMessage)).setText("My card PLUG-GIFT-1601 shows the wrong balance.");
        home.findViewById(R.id.tvSubmit).performClick();
        // The latest dialog must also hold tvMessage, so that a different dialog shown earlier
        // does not satisfy the wait.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        assertEquals("Thank you, Gina. Your message has been sent; we will reply to i16-gina@plugelite.test.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
        // A successful send clears the message field.
        assertEquals("", text(R.id.etMessage));
    }

    @Test
    public void theContactFormNeedsAFirstNameAReasonAndAMessage() {
        // Without logIn() every field starts empty, so the first check to fail is the first name.
        open(R.id.tvContactUS);
        waitForReasons();
        submitFails(R.string.please_enter_first_name);

        ((TextView) home.findViewById(R.id.etFirstName)).setText("Kim");
        ((TextView) home.findViewById(R.id.etLastName)).setText("Lee");
        ((TextView) home.findViewById(R.id.etEmailAddress)).setText("kim@example.test");
        ((TextView) home.findViewById(R.id.etPhoneNumber)).setText("8765550000");
        // With names, email and phone filled in, the reason is the next missing field, and after
        // picking one, the message.
        submitFails(R.string.please_select_reason);
        pick(R.id.tvReasonText, "Membership");
        submitFails(R.string.please_enter_message);
    }

    @Test
    public void otherServicesListTheActiveOnesPageByPage() {
        open(R.id.tvOther);
        // Locale.ENGLISH fixes the month abbreviation whatever the default locale is; the expected
        // service is dated yesterday.
        String date = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.ENGLISH));
        TestSupport.waitUntil(() -> showing("VIP table booking") && showing(date));
        RecyclerView list = home.findViewById(R.id.rvOtherServices);
        list.scrollToPosition(4);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 6);
    }

    /** Logs in as Gina (users_id 1601) through the login screen, which stores her user. */
    private static void logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etEmailAddress)).setText("i16-gina@plugelite.test");
        ((TextView) login.findViewById(R.id.etPassword)).setText("Gina@1234");
        login.findViewById(R.id.tvLogin).performClick();
        // The login screen finishes only after a successful login, so waiting on isFinishing waits
        // for the user to be stored.
        TestSupport.waitUntil(login::isFinishing);
    }

    /** Taps the drawer item (starting the home screen first when needed). */
    private void open(int drawerItem) {
        if (home == null) {
            home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        }
        home.findViewById(drawerItem).performClick();
        // Lets the fragment transaction started by the click run before views are looked up.
        idle();
    }

    private void waitForReasons() {
        ContactUsViewModel model = new ViewModelProvider(shown(ContactUsFragment.class)).get(ContactUsViewModel.class);
        TestSupport.waitUntil(() -> model.getContactUsRepository().getReasonListResponseMutableLiveData().getValue() != null
                && model.getContactUsRepository().getCountryListResponseMutableLiveData().getValue() != null);
    }

    /** Taps the field that opens a picker sheet, chooses the item named so and saves. */
    private void pick(int field, String name) {
        home.findViewById(field).performClick();
        idle();
        // The picker is a child fragment of the visible contact fragment, found by its tag.
        Fragment sheet = shown(ContactUsFragment.class).getChildFragmentManager().findFragmentByTag("Custom Bottom Sheet");
        RecyclerView items = sheet.requireView().findViewById(R.id.rvList);
        // Only rows that are laid out are searched, so the wanted name must be visible without
        // scrolling; if no row matches, nothing is chosen but Save is still tapped.
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.tvName)).getText().toString())) {
                item.findViewById(R.id.llMain).performClick();
            }
        }
        sheet.requireView().findViewById(R.id.tvSave).performClick();
        idle();
    }

    private Fragment shown(Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // isVisible skips fragments that are hidden or have no attached view, so an instance
            // left in the back stack is not returned; the first match wins.
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return fragment;
            }
        }
        // Fails the test with the missing fragment's class name.
        throw new AssertionError("not shown: " + type.getSimpleName());
    }

    private boolean showing(String text) {
        return TestSupport.texts(home.getWindow().getDecorView()).contains(text);
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Sends the form and waits for the snackbar with the message (letting go of the app's last one first). */
    private void submitFails(int message) {
        KotlinExtentionKtKt.setFlashbar(null);
        home.findViewById(R.id.tvSubmit).performClick();
        TestSupport.waitUntil(() -> showing(home.getString(message)));
    }

    private static void idle() {
        // idle() runs only the tasks already due on the main looper; delayed tasks stay queued,
        // because the clock is not advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
