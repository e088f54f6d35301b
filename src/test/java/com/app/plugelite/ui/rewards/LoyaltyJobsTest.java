/*
 * Robolectric tests for the rewards screens, built on static helpers from AffiliateJobsTest that
 * create the home activity for a user, find shown fragments, wait for snackbars and find views by
 * text. Two tests open the rewards tab as one user, search for an affiliate, claim rewards, and
 * follow the affiliate's sub-screens and its details page. The third checks that the loyalty
 * explainer selects one tab at a time and swaps its image. The home field is kept so snackbars can
 * be awaited on it.
 */
package com.app.plugelite.ui.rewards;

import static com.app.plugelite.ui.affiliate.AffiliateJobsTest.home;
import static com.app.plugelite.ui.affiliate.AffiliateJobsTest.idle;
import static com.app.plugelite.ui.affiliate.AffiliateJobsTest.shown;
import static com.app.plugelite.ui.affiliate.AffiliateJobsTest.snackbar;
import static com.app.plugelite.ui.affiliate.AffiliateJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.TestSupport;
import com.app.plugelite.ui.affiliate.affiliatedetails.AffiliateDetailsFragment;
import com.app.plugelite.ui.affiliate.affiliatedetails.rewards.ItemAffiliateRewardsFragment;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.app.plugelite.ui.loyaltypointsrewards.LoyaltyPointsAndRewardsFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Loyalty with each affiliate and claiming rewards (J33), the loyalty explainer (J34). */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyJobsTest {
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
    public void claimARewardThenSeeItUnderMyRewardsAndOnTheAffiliatesTab() {
        RewardsFragment rewards = islandGrillRewards();
        View screen = rewards.requireView();
        // The header counts belong to the affiliate picked by the search.
        assertEquals("120", text(screen, R.id.tvAffiliateLoyaltyPoints));
        assertEquals("3", text(screen, R.id.tvStoreVisitCount));
        assertEquals("4", text(screen, R.id.tvStampOutCount));

        View pane = shown(rewards.getChildFragmentManager(), LoyaltyRewardsFragment.class).requireView();
        claim(pane, "Free Dessert");
        snackbar(home, "Reward claimed successfully");
        // A claimed reward leaves the default list and reappears under the Bookmarked filter.
        TestSupport.waitUntil(() -> !TestSupport.texts(pane).contains("Free Dessert"));
        pane.findViewById(R.id.ivRewardsFilter).performClick();
        // The filter menu is a popup window, so its content is taken from the application shadow's
        // latest popup, and the wait covers its items appearing.
        View filters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.waitUntil(() -> withText(filters, "Bookmarked") != null);
        withText(filters, "Bookmarked").performClick();
        TestSupport.waitUntil(() -> TestSupport.texts(pane.findViewById(R.id.rvLoyaltyUserRewards)).contains("Free Dessert"));

        // The header rows swap the child fragment of the rewards screen in turn: history,
        // stamp-out and terms.
        screen.findViewById(R.id.rlTransactionHistory).performClick();
        View history = shown(rewards.getChildFragmentManager(), LoyaltyTransactionFragment.class).requireView();
        TestSupport.waitUntil(() -> TestSupport.texts(history).contains("Claimed reward: Free Dessert"));
        screen.findViewById(R.id.rlStampOutCount).performClick();
        View stamps = shown(rewards.getChildFragmentManager(), LoyaltyStampOutPointsFragment.class).requireView();
        TestSupport.waitUntil(() -> TestSupport.texts(stamps).contains("Free Burger"));
        screen.findViewById(R.id.rlTermsAndConditions).performClick();
        View terms = shown(rewards.getChildFragmentManager(), LoyaltyTermAndConditionsFragment.class).requireView();
        assertTrue(text(terms, R.id.tvTermsAndConditions).startsWith("Earn 1 point for each dollar spent."));

        screen.findViewById(R.id.tvAffiliateStoreName).performClick();
        AffiliateDetailsFragment details = shown(home.getSupportFragmentManager(), AffiliateDetailsFragment.class);
        TabLayout tabs = details.requireView().findViewById(R.id.tabLayoutAffiliateDetails);
        // The details page fills its tabs asynchronously; the code waits for eight and then
        // selects the last, which shows the rewards.
        TestSupport.waitUntil(() -> tabs.getTabCount() == 8);
        tabs.getTabAt(7).select();
        View tab = shown(details.getChildFragmentManager(), ItemAffiliateRewardsFragment.class).requireView();
        TestSupport.waitUntil(() -> row(tab, "Free Dessert") != null);
        // The claimed reward reads "Bookmarked" and an unclaimed one "Bookmark".
        assertEquals("Bookmarked", text(row(tab, "Free Dessert"), R.id.tvClaimNow));
        assertEquals("Bookmark", text(row(tab, "Dinner for Two"), R.id.tvClaimNow));
    }

    @Test
    public void aClaimNeedsEnoughPointsAndTheMembershipTheRewardAsks() {
        RewardsFragment rewards = islandGrillRewards();
        View pane = shown(rewards.getChildFragmentManager(), LoyaltyRewardsFragment.class).requireView();
        claim(pane, "Dinner for Two");
        // The expected message includes the balance read from the header, so the check holds for
        // whatever balance the affiliate shows.
        snackbar(home, "Not enough loyalty points: this reward needs 500, you have "
                + text(rewards.requireView(), R.id.tvAffiliateLoyaltyPoints) + ".");
        claim(pane, "Chef's Table");
        snackbar(home, home.getString(R.string.you_need_to_be_gold_member_to_claim_rewards));
        // A refused claim keeps the reward listed.
        assertTrue(TestSupport.texts(pane).contains("Chef's Table"));
    }

    @Test
    public void theLoyaltyExplainerSwapsItsPictureByTab() {
        home = home(null);
        home.findViewById(R.id.tvLoyaltyPointsRewards).performClick();
        View screen = shown(home.getSupportFragmentManager(), LoyaltyPointsAndRewardsFragment.class).requireView();
        // The explainer opens on the plug points tab; the loop ends on that same tab, which is why
        // loyalty points is unselected afterwards.
        assertTrue(screen.findViewById(R.id.tvPlugPoints).isSelected());
        ImageView picture = screen.findViewById(R.id.ivPoints);
        for (int tab : new int[]{R.id.tvLoyaltyPoints, R.id.tvRewardPoints, R.id.tvPlugPoints}) {
            Drawable before = picture.getDrawable();
            screen.findViewById(tab).performClick();
            assertTrue(screen.findViewById(tab).isSelected());
            // Each tab click must replace the drawable instance, not just select the tab.
            assertNotSame(before, picture.getDrawable());
        }
        assertFalse(screen.findViewById(R.id.tvLoyaltyPoints).isSelected());
    }

    /** Lee (1301) → bottom Rewards → search "island grill"; returns the screen once its rewards show. */
    private RewardsFragment islandGrillRewards() {
        home = home("1301");
        home.findViewById(R.id.flRewards).performClick();
        RewardsFragment rewards = shown(home.getSupportFragmentManager(), RewardsFragment.class);
        View screen = rewards.requireView();
        // The screen first shows another affiliate; the IME search action then switches it to the
        // searched one.
        TestSupport.waitUntil(() -> text(screen, R.id.tvAffiliateStoreName).equals("Blue Note Kingston"));
        TextView search = screen.findViewById(R.id.etAffiliateSearch);
        search.setText("island grill");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("Island Grill", text(screen, R.id.tvAffiliateStoreName));
        TestSupport.waitUntil(() -> TestSupport.texts(screen.findViewById(R.id.frameMain)).contains("Free Dessert"));
        return rewards;
    }

    private static void claim(View pane, String title) {
        row(pane, title).findViewById(R.id.tvClaimNow).performClick();
    }

    /** The list row that shows the title, or null. */
    private static View row(View root, String title) {
        View view = withText(root, title);
        // Climbs from the matching text to the view whose parent is the RecyclerView, which is the
        // row itself; null comes back when withText finds nothing.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
