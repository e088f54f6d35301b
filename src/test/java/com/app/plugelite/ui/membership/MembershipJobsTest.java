/*
 * Robolectric tests that walk the Plug membership screens of HomeTabActivity against the backend
 * TestSupport starts: applying as a guest, paying for Gold by a new card or a saved card, viewing
 * and cancelling a membership, and activating a membership card. Each test builds its activity
 * with home(userId), which writes the login preferences before the activity is created and then
 * opens the plans from the drawer. The test clicks views and waits with TestSupport.waitUntil for
 * the asynchronous loads. The field home is state shared by the helpers visible, snackbar and
 * myMembership, so it must be set first, and profile(userId) replaces it with a new activity.
 * Fragments are found by a recursive search of visible fragments, and lists are measured and laid
 * out by hand before their rows are read.
 */
package com.app.plugelite.ui.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.PaidStripe;
import com.app.plugelite.R;
import com.app.plugelite.TestSupport;
import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.ui.authentication.login.LoginActivity;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.app.plugelite.ui.membershipplain.MembershipPlanFragment;
import com.app.plugelite.ui.membershipplain.subscriptionPayment.SubscriptionPaymentFragment;
import com.app.plugelite.ui.membershipplain.subscriptionPaymentconfirmation.SubscriptionPaymentConfirmationFragment;
import com.app.plugelite.ui.profile.ProfileFragment;
import com.app.plugelite.ui.profile.ProfileViewModel;
import com.app.plugelite.ui.profile.membershipdetails.mymembership.MemberShipDetailsFragment;
import com.app.plugelite.ui.profile.membershipdetails.mymembership.MembershipViewModel;
import com.app.plugelite.utility.extension.KotlinExtentionKtKt;
import com.stripe.android.view.PaymentRelayActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Plug membership: choose a plan and subscribe by card (J41), my membership (J42), activate my card (J43). */
@RunWith(RobolectricTestRunner.class)
public class MembershipJobsTest {
    /**
     * Set at the start of each test and swapped for a new activity whenever profile gets a
     * non-null user id; every helper that looks up fragments or snackbars reads it.
     */
    private HomeTabActivity home;

    @Before
    public void setUp() {
        // Every test talks to this backend; JUnit runs tearDown after each test whether it passed
        // or failed.
        TestSupport.backend();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void aGuestWhoAppliesIsSentToLogIn() {
        // Null signs in nobody: home stores an empty user id and a false login flag.
        home = home(null);
        View plan = plan(0);
        plan.findViewById(R.id.tvSubscribe).performClick();
        snackbar(home.getString(R.string.please_login_to_perform_this_action));
        // The LoginActivity start is checked only after the main looper's clock has moved two
        // seconds, so work posted with a delay of up to two seconds has run by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStandInStripeDeclinesANewCardAndNoMembershipIsMade() {
        home = home("1501");
        // True selects the monthly tab: the plan card must show 9.99 and this screen USD 19.99,
        // while the yearly run pairs 99.00 with USD 109.00, 10.00 more than the plan in both
        // cases.
        View pay = applyForGoldWithSpecialDelivery(true).requireView();
        assertEquals("USD 19.99", text(pay, R.id.tvAmountToPayValve));
        // This user gets the new-card form and no saved cards; the wait covers the cards loading
        // after the screen opens.
        TestSupport.waitUntil(() -> pay.findViewById(R.id.llAddingNewCard).getVisibility() == View.VISIBLE
                && pay.findViewById(R.id.llSavedCards).getVisibility() == View.GONE);
        // The widget's first three children are filled by index as number, expiry and CVC, so the
        // test depends on that child order.
        ViewGroup card = pay.findViewById(R.id.cardInputWidget);
        ((TextView) card.getChildAt(0)).setText("4242 4242 4242 4242");
        ((TextView) card.getChildAt(1)).setText("12/39");
        ((TextView) card.getChildAt(2)).setText("123");

        // This first click is made before the terms box is ticked and must only raise the terms
        // snackbar; the payment attempt comes after the box is checked.
        pay.findViewById(R.id.tvSubscribe).performClick();
        snackbar(home.getString(R.string.please_accept_term_conditions));

        ((CheckBox) pay.findViewById(R.id.cbTerms)).setChecked(true);
        pay.findViewById(R.id.tvSubscribe).performClick();
        snackbar("Payment failed");
        // profile builds a new activity for the same user, so this reads the membership name back
        // from the server; empty text means the declined payment recorded nothing.
        assertEquals("", profile("1501").getText().toString());
    }

    /**
     * The PaidStripe shadow replaces Stripe behaviour, and instrumenting the Stripe package lets
     * Robolectric apply shadows to those classes.
     */
    @Test
    @Config(shadows = PaidStripe.class, instrumentedPackages = "com.stripe.android")
    public void aPaidSavedCardAfterItsAuthenticationMakesTheMembershipTheProfileShows() {
        home = home("1502");
        // False keeps the yearly plan, so 99.00 on the card becomes USD 109.00 here.
        View pay = applyForGoldWithSpecialDelivery(false).requireView();
        assertEquals("USD 109.00", text(pay, R.id.tvAmountToPayValve));
        // With the new-card form gone, the payment goes through the saved card this user has.
        TestSupport.waitUntil(() -> pay.findViewById(R.id.llAddingNewCard).getVisibility() == View.GONE);
        ((CheckBox) pay.findViewById(R.id.cbTerms)).setChecked(true);
        pay.findViewById(R.id.tvSubscribe).performClick();

        // the server asks for card authentication; Stripe's relay hands its answer back
        Intent[] relay = new Intent[1];
        TestSupport.waitUntil(() -> {
            // Each call takes the next started-for-result intent off the queue, so intents that
            // are not for PaymentRelayActivity are dropped while polling.
            ShadowActivity.IntentForResult next = shadowOf(home).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null
                    && PaymentRelayActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
                relay[0] = next.intent;
            }
            return relay[0] != null;
        });
        // Runs the relay activity on the captured intent, then delivers the result it set to home
        // as though that activity had returned.
        ShadowActivity answer = shadowOf(Robolectric.buildActivity(PaymentRelayActivity.class, relay[0]).setup().get());
        shadowOf(home).receiveResult(relay[0], answer.getResultCode(), answer.getResultIntent());

        TestSupport.waitUntil(() -> visible(SubscriptionPaymentConfirmationFragment.class) != null);
        View done = visible(SubscriptionPaymentConfirmationFragment.class).requireView();
        assertTrue(text(done, R.id.tvSubscriptionId).startsWith("PLUG-"));
        assertEquals("USD 109.00", text(done, R.id.tvSubscriptionCost));
        // Ok starts a new HomeTabActivity rather than only closing the confirmation.
        done.findViewById(R.id.tvOk).performClick();
        assertEquals(HomeTabActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A fresh activity for the same user shows the plan name, proving the membership reached
        // the server.
        assertEquals("Gold", profile("1502").getText().toString());
    }

    @Test
    public void myMembershipShowsItsReportsAndLogsThenCancelsIntoTheHistory() {
        home = home("1503");
        MemberShipDetailsFragment details = myMembership();
        View view = details.requireView();
        assertEquals("Gold Membership", text(view, R.id.tvMembershipTitle));
        // The attended count arrives after the title, so it is waited for rather than asserted at
        // once.
        TestSupport.waitUntil(() -> "2".equals(text(view, R.id.tvAttendedEventsCount)));
        assertEquals("/5", text(view, R.id.tvTotalEventsCount));

        view.findViewById(R.id.rlApporavalLogsTab).performClick();
        TestSupport.waitUntil(() -> ((RecyclerView) view.findViewById(R.id.rvMemberShipApprovalLog)).getAdapter() != null);
        // item lays the list out first; without that the row's view holder would be null.
        View log = item(view.findViewById(R.id.rvMemberShipApprovalLog), 0);
        assertEquals("Paid by card", text(log, R.id.tvComment));

        view.findViewById(R.id.tvCancelMemberShip).performClick();
        // The newest dialog is the cancel confirmation; btnDone confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        snackbar("Your membership has been cancelled");
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvNoMembershipData).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.llMemberShipData).getVisibility());

        // The history tab belongs to the fragment that hosts the details, not to the details
        // fragment.
        Fragment membership = details.getParentFragment();
        membership.requireView().findViewById(R.id.frameHistory).performClick();
        // Lets the history page's fragment transaction finish before its list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView history = membership.requireView().findViewById(R.id.rvSubscriptionHistory);
        TestSupport.waitUntil(() -> history.getAdapter() != null);
        View row = item(history, 0);
        assertEquals("txn_1501", text(row, R.id.tvTransactionId));
        assertEquals("USD 109.00", text(row, R.id.tvTotalPayable));
        assertEquals("Cancelled", text(row, R.id.tvMembershipStatus));
    }

    @Test
    public void activateMyCardNeedsANumberTheServerHoldsForMe() {
        home = home("1504");
        MemberShipDetailsFragment details = myMembership();
        View view = details.requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvActivateCard).getVisibility());
        // The main looper's clock moves one second before the click, so work posted with a delay
        // of up to one second has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.findViewById(R.id.tvActivateCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The card sheet is added to the details fragment's child manager under this tag.
        Fragment cardSheet = details.getChildFragmentManager().findFragmentByTag("Custom Bottom Sheet");
        View sheet = cardSheet.requireView();
        assertEquals("+1876", text(sheet, R.id.tvCode));
        // the sheet's progress dialog stays until the country list has come
        TestSupport.waitUntil(() -> cardSheet.getChildFragmentManager().findFragmentByTag("CardVerificationBottomFragment") == null);

        // An empty number is refused at once with a toast, with no wait, whereas a number the
        // server refuses needs waitUntil.
        sheet.findViewById(R.id.tvVerify).performClick();
        assertEquals(home.getString(R.string.please_enter_card_number), ShadowToast.getTextOfLatestToast());

        ((TextView) sheet.findViewById(R.id.etCardNumber)).setText("7000000000009999");
        sheet.findViewById(R.id.tvVerify).performClick();
        TestSupport.waitUntil(() -> "This card number does not belong to your membership".equals(ShadowToast.getTextOfLatestToast()));

        ((TextView) sheet.findViewById(R.id.etCardNumber)).setText("7000 0000 0000 1502");
        sheet.findViewById(R.id.tvVerify).performClick();
        // Success shows tvActivate and hides the activate-card link.
        TestSupport.waitUntil(() -> view.findViewById(R.id.tvActivate).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.findViewById(R.id.tvActivateCard).getVisibility());
    }

    /** HomeTabActivity for the user (null: a guest), opened on the drawer's Plug membership. */
    private static HomeTabActivity home(String userId) {
        Application app = RuntimeEnvironment.getApplication();
        // A guest is stored as an empty string, never null.
        PrefUtil.setPreference(app, PrefUtil.USER_ID, userId == null ? "" : userId);
        // The login flag is true exactly when a user id is given.
        PrefUtil.setPreference(app, PrefUtil.IS_LOGGED_IN, userId != null);
        // setup takes the activity through create, start and resume, so its views exist for the
        // clicks below.
        HomeTabActivity activity = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each idle lets the pending fragment transactions commit, first the activity's own and
        // then the one the drawer click starts.
        activity.findViewById(R.id.tvPlug).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The plan card at position once the plans are loaded. */
    private View plan(int position) {
        RecyclerView plans = visible(MembershipPlanFragment.class).requireView().findViewById(R.id.rvSubscription);
        // Keeps waiting while the list holds anything other than exactly two plans.
        TestSupport.waitUntil(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        return item(plans, position);
    }

    /** Gold (monthly or yearly) → Apply → card delivery "Special" to an address → the payment screen. */
    private SubscriptionPaymentFragment applyForGoldWithSpecialDelivery(boolean monthly) {
        // The monthly tab is picked before the card is read, since tvPlanPrice changes with it.
        if (monthly) {
            visible(MembershipPlanFragment.class).requireView().findViewById(R.id.tvMonthly).performClick();
        }
        View gold = plan(0);
        assertEquals("Gold", text(gold, R.id.tvPlanTitle));
        assertEquals(monthly ? "9.99" : "99.00", text(gold, R.id.tvPlanPrice));
        gold.findViewById(R.id.tvSubscribe).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = visible(MembershipPlanFragment.class).getChildFragmentManager().findFragmentByTag("Custom Bottom Sheet");
        // The view model scoped to the sheet is read only to wait until the delivery locations
        // have loaded, which the delivery choice needs.
        MembershipViewModel model = new ViewModelProvider(sheet).get(MembershipViewModel.class);
        TestSupport.waitUntil(() -> model.getMembershipRepository().getMemberShipDeliveryLocationsResponseMutableLiveData().getValue() != null);
        sheet.requireView().findViewById(R.id.etDeliveryType).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delivery-type picker is a second sheet under the same tag, but inside the first
        // sheet's child manager.
        sheet.getChildFragmentManager().findFragmentByTag("Custom Bottom Sheet").requireView().findViewById(R.id.tvSpecial).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) sheet.requireView().findViewById(R.id.etDeliverySpecialLocation)).setText("5 Hope Road");
        sheet.requireView().findViewById(R.id.tvVerify).performClick();
        TestSupport.waitUntil(() -> visible(SubscriptionPaymentFragment.class) != null);
        return visible(SubscriptionPaymentFragment.class);
    }

    /** Account → the membership row → My membership, once the profile is loaded. */
    private MemberShipDetailsFragment myMembership() {
        // Null keeps the current activity and just waits for the profile.
        profile(null);
        visible(ProfileFragment.class).requireView().findViewById(R.id.rlMemberShip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Searches from the activity's top-level fragments, since the details sit inside other
        // fragments.
        MemberShipDetailsFragment details = (MemberShipDetailsFragment) visibleIn(home.getSupportFragmentManager().getFragments(), MemberShipDetailsFragment.class);
        MembershipViewModel model = new ViewModelProvider(details).get(MembershipViewModel.class);
        TestSupport.waitUntil(() -> model.getMembershipRepository().getProfileMutableData().getValue() != null);
        return details;
    }

    /**
     * The Account tab's membership name once the profile is loaded, for a new HomeTabActivity of
     * the user (or, for null, the current one).
     */
    private TextView profile(String userId) {
        // A user id rebuilds home for that user; null keeps it.
        if (userId != null) {
            home = home(userId);
        }
        home.findViewById(R.id.flAccount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileFragment profile = visible(ProfileFragment.class);
        ProfileViewModel model = new ViewModelProvider(profile).get(ProfileViewModel.class);
        // The view is returned only after the profile data has arrived, so its text is already
        // filled when the caller reads it.
        TestSupport.waitUntil(() -> model.getProfileRepository().getProfileMutableData().getValue() != null);
        return profile.requireView().findViewById(R.id.tvMembership);
    }

    private <T extends Fragment> T visible(Class<T> type) {
        // Class.cast lets null through, so a missing fragment comes back as null.
        return type.cast(visibleIn(home.getSupportFragmentManager().getFragments(), type));
    }

    /** The visible fragment of the type among fragments and their children, or null. */
    private static Fragment visibleIn(List<Fragment> fragments, Class<?> type) {
        // Depth-first in list order: a hidden fragment is skipped with all its children, and a
        // parent that matches wins over its children.
        for (Fragment fragment : fragments) {
            if (!fragment.isVisible()) {
                continue;
            }
            if (type.isInstance(fragment)) {
                return fragment;
            }
            Fragment child = visibleIn(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The item view at position, after laying the list out. */
    private static View item(RecyclerView list, int position) {
        // An exact 1080 by 1920 layout makes RecyclerView bind the rows that fit there; a row
        // outside that area has no holder and the next call throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the snackbar with the message (the last one is let go first, as the app skips a bar while one shows). */
    private void snackbar(String message) {
        KotlinExtentionKtKt.setFlashbar(null);
        TestSupport.waitUntil(() -> TestSupport.texts(home.getWindow().getDecorView()).contains(message));
    }
}
