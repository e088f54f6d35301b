/*
 * Robolectric tests of HomeTabActivity's shell, plus the static helpers the other Home tests
 * import. shown finds the visible fragment in the container, tutorialsSeen sets every tutorial
 * flag by reflection over PrefUtil's public fields, loaded waits for a list to fill, click idles
 * briefly and then clicks a view inside a laid-out row, viewIntent skips started intents until a
 * view intent, and idle runs the main looper's due tasks. The tests walk every bottom bar and
 * drawer item for a logged-in user and check the cart badge, then check that a guest is sent to
 * login and that back closes an open drawer first.
 */
package com.app.plugelite.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.TestSupport;
import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.ui.affiliate.AffiliateFragment;
import com.app.plugelite.ui.authentication.login.LoginActivity;
import com.app.plugelite.ui.cart.CartFragment;
import com.app.plugelite.ui.contactus.ContactUsFragment;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.app.plugelite.ui.coupons.CouponsFragment;
import com.app.plugelite.ui.event.EventFragment;
import com.app.plugelite.ui.gift.GiftCardListFragment;
import com.app.plugelite.ui.globaloffers.GlobalOfferFragment;
import com.app.plugelite.ui.loyaltypointsrewards.LoyaltyPointsAndRewardsFragment;
import com.app.plugelite.ui.membershipplain.MembershipPlanFragment;
import com.app.plugelite.ui.otherservices.OtherServicesFragment;
import com.app.plugelite.ui.profile.ProfileFragment;
import com.app.plugelite.ui.rewards.RewardsFragment;
import com.app.plugelite.ui.staticpages.StaticPageFragment;
import com.app.plugelite.utility.extension.KotlinExtentionKtKt;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shell (HomeTabActivity): bottom bar, drawer, cart badge, guests sent to login, back. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellJobsTest {
    /**
     * Application that the login preferences are written to.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws IllegalAccessException {
        TestSupport.backend();
        tutorialsSeen();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void everyBottomBarAndDrawerItemOpensItsScreenAndTheBadgeShowsTheCart() {
        // User id and login flag are written before the activity is built.
        PrefUtil.setPreference(app, PrefUtil.USER_ID, "901");
        PrefUtil.setPreference(app, PrefUtil.IS_LOGGED_IN, true);
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        TextView badge = home.findViewById(R.id.tvCartCounts);
        // The badge must be visible and read 1 for user 901.
        TestSupport.waitUntil(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));
        assertTrue(shown(home) instanceof HomeFragment);

        // Each row pairs a bottom bar view id with the fragment class shown after clicking it.
        Object[][] bottom = {{R.id.flEvent, EventFragment.class}, {R.id.flOffer, CouponsFragment.class},
            {R.id.flRewards, RewardsFragment.class}, {R.id.flAccount, ProfileFragment.class}, {R.id.ivHome, HomeFragment.class}};
        for (Object[] item : bottom) {
            // The ids sit boxed in Object[], so they are cast back to int for findViewById.
            home.findViewById((int) item[0]).performClick();
            idle();
            assertEquals(item[1], shown(home).getClass());
        }
        // Several drawer items open the same class, such as the four static pages, so only the
        // class is checked, not which page shows.
        Object[][] drawer = {{R.id.tvEvents, EventFragment.class}, {R.id.tvEventOffer, CouponsFragment.class},
            {R.id.tvGeneralOffer, CouponsFragment.class}, {R.id.tvGlobalOffer, GlobalOfferFragment.class},
            {R.id.tvRewards, RewardsFragment.class}, {R.id.tvPlug, MembershipPlanFragment.class},
            {R.id.tvAffiliate, AffiliateFragment.class}, {R.id.tvCart, CartFragment.class},
            {R.id.tvAccount, ProfileFragment.class}, {R.id.llProfile, ProfileFragment.class},
            {R.id.tvGiftCard, GiftCardListFragment.class}, {R.id.tvLoyaltyPointsRewards, LoyaltyPointsAndRewardsFragment.class},
            {R.id.tvAboutUs, StaticPageFragment.class}, {R.id.tvFAQ, StaticPageFragment.class},
            {R.id.tvTerms, StaticPageFragment.class}, {R.id.tvPrivacy, StaticPageFragment.class},
            {R.id.tvContactUS, ContactUsFragment.class}, {R.id.tvOther, OtherServicesFragment.class},
            {R.id.tvHome, HomeFragment.class}};
        for (Object[] item : drawer) {
            // The drawer is reopened for each item through the menu button of whichever screen is
            // shown, and openDrawer asserts that it opened.
            openDrawer(home);
            home.findViewById((int) item[0]).performClick();
            idle();
            assertEquals(item[1], shown(home).getClass());
        }
    }

    @Test
    public void aGuestIsSentToLoginForAccountItemsAndBackClosesTheDrawerFirst() {
        // Built without login preferences in this test.
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        idle();
        for (int item : new int[]{R.id.flRewards, R.id.flAccount, R.id.llProfile}) {
            // Reset before each click so the message check below applies to this item.
            KotlinExtentionKtKt.setFlashbar(null);
            home.findViewById(item).performClick();
            assertTrue(TestSupport.texts(home.getWindow().getDecorView())
                    .contains(home.getString(R.string.please_login_to_perform_this_action)));
            // idleFor moves the looper clock forward two seconds and runs the tasks delayed within
            // that time, which must include the start of LoginActivity checked below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // The guest stays on Home; a blocked item does not replace the screen.
            assertTrue(shown(home) instanceof HomeFragment);
        }

        openDrawer(home);
        // With the drawer open, back must close it rather than finish the activity; one second of
        // looper time lets the closing run.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, home.findViewById(R.id.llMenu).getVisibility());
        assertFalse(home.isFinishing());
        assertTrue(shown(home) instanceof HomeFragment);
    }

    /** The fragment the shell's container shows now. */
    static Fragment shown(HomeTabActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Hidden fragments kept in the manager are skipped; the first visible one in the
            // container wins, and null comes back when none is visible.
            if (fragment.getId() == R.id.container && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /** A user who has seen the first-run tutorials (their coach marks would cover the screens). */
    static void tutorialsSeen() throws IllegalAccessException {
        // getFields lists public fields only; each String field whose name contains TUTORIAL is
        // read through field.get(null), which needs it to be static, and used as a preference key
        // stored as true.
        for (Field field : PrefUtil.class.getFields()) {
            if (field.getName().contains("TUTORIAL") && field.getType() == String.class) {
                PrefUtil.setPreference(RuntimeEnvironment.getApplication(), (String) field.get(null), true);
            }
        }
    }

    /** The last view intent the activity started (maps, links), skipping permission requests. */
    static Intent viewIntent(Activity activity) {
        Intent intent;
        do {
            // Each call consumes one started intent; non-view intents are dropped, and null comes
            // back once none remain.
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && !Intent.ACTION_VIEW.equals(intent.getAction()));
        return intent;
    }

    /** The list with that id under root, once it shows items. */
    static RecyclerView loaded(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Holds until the adapter exists and has at least one item, so an empty list never passes
        // this wait.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Clicks the view with that id in the list's row at position. */
    static void click(RecyclerView list, int position, int id) {
        // Runs 100 ms of looper time first so the list can lay out its rows, since
        // findViewHolderForAdapterPosition only finds laid-out rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            // The message gives size, attachment, child count and visibility, which help tell why
            // the row was not laid out.
            throw new AssertionError("no row " + position + ": " + list.getWidth() + "x" + list.getHeight() + " attached "
                    + list.isAttachedToWindow() + " children " + list.getChildCount() + " shown " + list.isShown());
        }
        row.itemView.findViewById(id).performClick();
        // Runs the tasks the click posted, such as fragment transactions.
        idle();
    }

    /** Opens the drawer with the menu button of the screen shown. */
    private static void openDrawer(HomeTabActivity home) {
        // Uses the ivMenu of the screen now shown, so every screen opened through the drawer must
        // have one.
        shown(home).requireView().findViewById(R.id.ivMenu).performClick();
        idle();
        // llMenu must be visible before any drawer item is clicked.
        assertEquals(View.VISIBLE, home.findViewById(R.id.llMenu).getVisibility());
    }

    static void idle() {
        // Runs every task due now on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
