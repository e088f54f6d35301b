/*
 * Drives the affiliate screens end to end under Robolectric against the backend that setUp starts
 * and tearDown removes. Each test builds HomeTabActivity through home(), which stores the user id
 * in preferences first (null stays a guest). It then reaches the affiliate grid or a profile
 * through openFromList() and walks the profile's tabs. Loading is asynchronous, so every check
 * that depends on data goes through TestSupport.waitUntil, shown() or tabTexts() instead of
 * asserting at once. idle() drains the main looper after clicks whose fragment transactions are
 * only posted. The public static helpers home, shown, withText, snackbar and idle take everything
 * they need as arguments.
 */
package com.app.plugelite.ui.affiliate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.TestSupport;
import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.ui.affiliate.adapter.AffiliateListAdapter;
import com.app.plugelite.ui.affiliate.affiliatedetails.AffiliateDetailsFragment;
import com.app.plugelite.ui.affiliate.affiliatedetails.ItemAffiliateInfoFragment;
import com.app.plugelite.ui.affiliate.affiliatedetails.events.ItemAffiliateEventFragment;
import com.app.plugelite.ui.affiliate.affiliatedetails.memories.ItemAffiliateMemoriesFragment;
import com.app.plugelite.ui.affiliate.affiliatedetails.menu.ItemAffiliateMenuFragment;
import com.app.plugelite.ui.affiliate.affiliatedetails.review.ItemAffiliateReviewFragment;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.app.plugelite.ui.profile.ProfileFragment;
import com.app.plugelite.ui.profile.favoriteevent.FavoriteEventFragment;
import com.app.plugelite.utility.extension.KotlinExtentionKtKt;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Affiliates by category (J30), an affiliate's profile and tabs (J31), its reviews (J32), its events (J12, J48). */
@RunWith(RobolectricTestRunner.class)
public class AffiliateJobsTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void browseAffiliatesPageByPageAndByCategory() {
        HomeTabActivity home = home(null);
        home.findViewById(R.id.tvAffiliate).performClick();
        // shown() waits until the fragment is both added and visible, because the drawer click
        // only posts the transaction.
        AffiliateFragment list = shown(home.getSupportFragmentManager(), AffiliateFragment.class);
        RecyclerView grid = list.requireView().findViewById(R.id.rvAffilcates);
        // one affiliate a page: the second page follows as the grid shows the first
        TestSupport.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        assertEquals("Blue Note Kingston", ((AffiliateListAdapter) grid.getAdapter()).getItemAt(0).getStoreName());
        assertEquals("Island Grill", ((AffiliateListAdapter) grid.getAdapter()).getItemAt(1).getStoreName());

        list.requireView().findViewById(R.id.ivFilter).performClick();
        // The filter sheet is committed on the looper, so idle() must run before the sheet can be
        // found by its tag.
        idle();
        View sheet = list.getChildFragmentManager().findFragmentByTag("Custom Bottom Sheet").requireView();
        withText(sheet, "Food & Drink").performClick();
        sheet.findViewById(R.id.tvApply).performClick();
        // After Apply the grid reloads; a count of exactly one shows the category filter took
        // effect.
        TestSupport.waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("Island Grill", ((AffiliateListAdapter) grid.getAdapter()).getItemAt(0).getStoreName());

        // no affiliate is in Sports: the grid empties and says so
        list.requireView().findViewById(R.id.ivFilter).performClick();
        idle();
        View again = list.getChildFragmentManager().findFragmentByTag("Custom Bottom Sheet").requireView();
        withText(again, "Food & Drink").performClick();
        withText(again, "Sports").performClick();
        again.findViewById(R.id.tvApply).performClick();
        // snackbar() also lets go of any bar the app still counts as showing, so this message can
        // appear.
        snackbar(home, "No affiliates found");
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    @Test
    public void aStoresEventIsFavouritedFromItsEventsTabAndItsMapOpens() {
        // Signed in as user 2001, so the favourite set below belongs to this account and is later
        // read back from its profile.
        HomeTabActivity home = home("2001");
        // Position 1 is the second affiliate in the grid, the store whose profile has the Events
        // tab at index 2.
        AffiliateDetailsFragment details = openFromList(home, 1);
        ((TabLayout) details.requireView().findViewById(R.id.tabLayoutAffiliateDetails)).getTabAt(2).select();
        RecyclerView events = shown(details.getChildFragmentManager(), ItemAffiliateEventFragment.class)
                .requireView().findViewById(R.id.rvAffiliateEvents);
        // A one-element array lets the lambda hand the found view out, since a lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        TestSupport.waitUntil(() -> (row[0] = withText(events, "Ocho Rios Food Festival")) != null);
        while (row[0].getParent() != events) row[0] = (View) row[0].getParent();
        row[0].findViewById(R.id.ivLocation).performClick();
        // getNextStartedActivity consumes the recorded intent, so each link check reads only the
        // activity its own click started.
        assertEquals("http://maps.google.com/maps?q=loc:18.4074,-77.1031", shadowOf(home).getNextStartedActivity().getDataString());
        View heart = row[0].findViewById(R.id.ivFav);
        heart.performClick();
        // The heart becomes selected only once the favourite request has been answered, hence the
        // wait rather than an immediate assertion.
        TestSupport.waitUntil(heart::isSelected);

        home.findViewById(R.id.flAccount).performClick();
        idle();
        // The profile screen must be visible before its favourites entry can be clicked; idle()
        // above commits the account tab's transaction.
        shown(home.getSupportFragmentManager(), ProfileFragment.class).requireView().findViewById(R.id.tvFavoriteEvents).performClick();
        FavoriteEventFragment favourites = shown(home.getSupportFragmentManager(), FavoriteEventFragment.class);
        TestSupport.waitUntil(() -> TestSupport.texts(favourites.requireView()).contains("Ocho Rios Food Festival"));
    }

    @Test
    public void aStoresProfileShowsItsTabsAndOpensItsLinks() {
        HomeTabActivity home = home(null);
        AffiliateDetailsFragment details = openFromList(home, 1);
        TabLayout tabs = details.requireView().findViewById(R.id.tabLayoutAffiliateDetails);
        // This store has eight tabs; the organizer profile in the next test shows six.
        assertEquals(8, tabs.getTabCount());
        assertEquals("Our menu", tabs.getTabAt(4).getText().toString());

        // The Info page is the profile's first page, so it is visible without selecting a tab.
        View info = shown(details.getChildFragmentManager(), ItemAffiliateInfoFragment.class).requireView();
        info.findViewById(R.id.tvAffiliateMobileNo).performClick();
        assertEquals("tel:8765550112", shadowOf(home).getNextStartedActivity().getDataString());
        info.findViewById(R.id.tvAffiliateMail).performClick();
        assertEquals("mailto:hello@islandgrill.test", shadowOf(home).getNextStartedActivity().getDataString());
        details.requireView().findViewById(R.id.rlFb).performClick();
        // The Facebook link sits in the profile header (details' view), not on the Info page.
        assertEquals("https://facebook.example/islandgrill", shadowOf(home).getNextStartedActivity().getDataString());

        // Coupons (tab 1) must show the store's own coupon but not the global offer, and Global
        // offers (tab 3) the reverse.
        List<String> coupons = tabTexts(details, tabs, 1, "2-for-1 Burgers");
        assertFalse(coupons.contains("Member Lunch Deal"));
        tabTexts(details, tabs, 2, "Ocho Rios Food Festival");
        List<String> global = tabTexts(details, tabs, 3, "Member Lunch Deal");
        assertFalse(global.contains("2-for-1 Burgers"));
        tabs.getTabAt(4).select();
        RecyclerView menu = shown(details.getChildFragmentManager(), ItemAffiliateMenuFragment.class)
                .requireView().findViewById(R.id.rvMenuList);
        // The menu list is checked by item count only: two entries once loaded.
        TestSupport.waitUntil(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 2);
        tabs.getTabAt(6).select();
        // Only checks that the Memories page becomes visible; its content is not examined.
        shown(details.getChildFragmentManager(), ItemAffiliateMemoriesFragment.class);
        tabTexts(details, tabs, 7, "Free Dessert");
    }

    @Test
    public void anOrganizersProfileHasNoGlobalOffersOrRewardsTab() {
        HomeTabActivity home = home(null);
        // Position 0 is the organizer, whose profile leaves out the global offers and rewards
        // tabs.
        AffiliateDetailsFragment details = openFromList(home, 0);
        TabLayout tabs = details.requireView().findViewById(R.id.tabLayoutAffiliateDetails);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(tabs.getTabAt(i).getText().toString());
        }
        // The tab labels differ by profile kind: "Menu" here versus "Our menu" on the store.
        assertEquals(List.of("Info", "Coupons", "Events", "Menu", "Reviews", "Memories"), names);
        assertEquals(View.GONE, details.requireView().findViewById(R.id.rlTwitter).getVisibility());
        // Without the global offers tab the indices shift: Menu is 3 and Reviews 4, where the
        // store has them at 4 and 5.
        tabs.getTabAt(3).select();
        shown(details.getChildFragmentManager(), ItemAffiliateMenuFragment.class);
        tabs.getTabAt(4).select();
        ItemAffiliateReviewFragment reviews = shown(details.getChildFragmentManager(), ItemAffiliateReviewFragment.class);

        // ten reviews a page: the profile scrolled to its end brings the eleventh, once
        RecyclerView list = reviews.requireView().findViewById(R.id.rvReViews);
        // The first page holds exactly ten reviews.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        ((NestedScrollView) details.requireView().findViewById(R.id.svMain)).scrollTo(0, Integer.MAX_VALUE);
        TestSupport.waitUntil(() -> TestSupport.texts(reviews.requireView()).contains("Night 11 was great."));
        // A count of exactly 11 shows the second page was fetched a single time and its one review
        // added once.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void writeAReviewAndSeeItAfterTheReload() {
        // Signed in as user 1302, who can write a review on this store.
        HomeTabActivity home = home("1302");
        AffiliateDetailsFragment details = openFromList(home, 1);
        TabLayout tabs = details.requireView().findViewById(R.id.tabLayoutAffiliateDetails);
        ItemAffiliateReviewFragment reviews = openReviewSheet(details, tabs);
        View sheet = reviews.getChildFragmentManager().findFragmentByTag("Bottom Sheet").requireView();
        ((RatingBar) sheet.findViewById(R.id.ratingBarAffiliate)).setRating(5);
        ((TextView) sheet.findViewById(R.id.etYourReview)).setText("Great burgers, quick service.");
        sheet.findViewById(R.id.tvReviewSubmit).performClick();

        TestSupport.waitUntil(() -> TestSupport.texts(reviews.requireView()).contains("Great burgers, quick service."));
        TextView count = details.requireView().findViewById(R.id.tvAffiliateRatingCount);
        // openReviewSheet waited for the one existing review, so the count goes from 1 to "2
        // reviews" once the profile reloads with the new one.
        TestSupport.waitUntil(() -> count.getText().toString().equals("2 reviews"));
        // The reload keeps all eight tabs.
        assertEquals(8, tabs.getTabCount());
        // Once this user has reviewed the store, the add-review button is hidden.
        assertEquals(View.GONE, reviews.requireView().findViewById(R.id.ivAddReview).getVisibility());
    }

    @Test
    public void aReviewNeedsARatingAndAText() {
        HomeTabActivity home = home("1301");
        AffiliateDetailsFragment details = openFromList(home, 1);
        ItemAffiliateReviewFragment reviews = openReviewSheet(details,
                details.requireView().findViewById(R.id.tabLayoutAffiliateDetails));
        Fragment sheet = reviews.getChildFragmentManager().findFragmentByTag("Bottom Sheet");
        // Submitting with neither field set reports the missing rating first; the text is checked
        // only after a rating is given.
        sheet.requireView().findViewById(R.id.tvReviewSubmit).performClick();
        snackbar(home, "Please select rating.");
        ((RatingBar) sheet.requireView().findViewById(R.id.ratingBarAffiliate)).setRating(3);
        sheet.requireView().findViewById(R.id.tvReviewSubmit).performClick();
        snackbar(home, "Please enter review.");
        // The sheet stays added after both refusals.
        assertTrue(sheet.isAdded());
    }

    /** HomeTabActivity as the user (users_id), or as a guest for null. */
    public static HomeTabActivity home(String usersId) {
        // Preferences are written before the activity is built, so the new HomeTabActivity starts
        // with this user's session.
        Application app = RuntimeEnvironment.getApplication();
        if (usersId != null) {
            PrefUtil.setPreference(app, PrefUtil.USER_ID, usersId);
            // The encrypted-id preference is given a test value derived from the id, for example
            // "2001" gives "enc_u_2001".
            PrefUtil.setPreference(app, PrefUtil.ENC_USER_ID, "enc_u_" + usersId);
            PrefUtil.setPreference(app, PrefUtil.IS_LOGGED_IN, true);
        }
        // setup() takes the activity through create, start and resume; idle() then runs what those
        // callbacks posted.
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        idle();
        return home;
    }

    /** Drawer → Affiliates → the affiliate at position; returns its profile once its tabs show. */
    private static AffiliateDetailsFragment openFromList(HomeTabActivity home, int position) {
        home.findViewById(R.id.tvAffiliate).performClick();
        AffiliateFragment list = shown(home.getSupportFragmentManager(), AffiliateFragment.class);
        RecyclerView grid = list.requireView().findViewById(R.id.rvAffilcates);
        // The row's view holder exists only once the row is laid out, so the wait guards the click
        // below from a null holder.
        TestSupport.waitUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rlRoot).performClick();
        AffiliateDetailsFragment details = shown(home.getSupportFragmentManager(), AffiliateDetailsFragment.class);
        TabLayout tabs = details.requireView().findViewById(R.id.tabLayoutAffiliateDetails);
        // The tabs are added once the profile data has loaded, so an empty TabLayout means the
        // profile is not ready yet.
        TestSupport.waitUntil(() -> tabs.getTabCount() > 0);
        return details;
    }

    /**
     * Selects tab 5, which on a store profile holds ItemAffiliateReviewFragment, and waits for the
     * existing review so the page has loaded before tapping the add button. idle() then commits
     * the bottom sheet so the caller can find it by its "Bottom Sheet" tag.
     */
    private static ItemAffiliateReviewFragment openReviewSheet(AffiliateDetailsFragment details, TabLayout tabs) {
        tabs.getTabAt(5).select();
        ItemAffiliateReviewFragment reviews = shown(details.getChildFragmentManager(), ItemAffiliateReviewFragment.class);
        TestSupport.waitUntil(() -> TestSupport.texts(reviews.requireView()).contains("Best jerk chicken in town."));
        reviews.requireView().findViewById(R.id.ivAddReview).performClick();
        idle();
        return reviews;
    }

    /** Selects the tab and returns the texts of its page once they hold the text. */
    private static List<String> tabTexts(AffiliateDetailsFragment details, TabLayout tabs, int position, String text) {
        tabs.getTabAt(position).select();
        // Every tab's page is shown inside frameMain, so collecting texts from it covers whichever
        // page is selected.
        View frame = details.requireView().findViewById(R.id.frameMain);
        TestSupport.waitUntil(() -> TestSupport.texts(frame).contains(text));
        // The texts are collected again after the wait, so the caller gets the full page rather
        // than the snapshot that first matched.
        return TestSupport.texts(frame);
    }

    /** Waits for a visible fragment of the type among those of the manager and returns it. */
    public static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        // A list carries the match out of the lambda; only the first visible instance is kept.
        List<T> found = new ArrayList<>();
        TestSupport.waitUntil(() -> {
            // getFragments lists only fragments added to this manager, so a profile's tab pages
            // must be looked up through its child manager.
            for (Fragment fragment : manager.getFragments()) {
                if (type.isInstance(fragment) && fragment.isVisible()) {
                    found.add(type.cast(fragment));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    /** The visible text view under root whose text is text, or null. */
    public static View withText(View root, String text) {
        // A subtree that is invisible or gone is skipped whole, so text in hidden views is never
        // matched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The search is depth first and returns the first exact, untrimmed match.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits for the snackbar with the message. The app shows no bar while it counts one as showing,
     * and here none times out, so the last one is let go before and after.
     */
    public static void snackbar(Activity activity, String message) {
        KotlinExtentionKtKt.setFlashbar(null);
        // The whole decor view is searched, so the bar is found wherever it is attached in the
        // window.
        TestSupport.waitUntil(() -> TestSupport.texts(activity.getWindow().getDecorView()).contains(message));
        KotlinExtentionKtKt.setFlashbar(null);
    }

    public static void idle() {
        // Runs every task posted to the main looper that is due now; delayed tasks stay queued
        // until the clock is advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
