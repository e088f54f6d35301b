/*
 * Robolectric tests of the favourite heart on event rows, on the details screen and on the
 * favourite events screen. Each test builds its own HomeTabActivity: logIn writes a user id and
 * the logged-in flag to PrefUtil before building it, while the guest test builds it without them.
 * heart reads the ivFav view of a laid-out row, detailsHeart waits until the details screen shows
 * a given title before returning its heart, tab reads the page the favourites screen shows, and
 * snackbars collects every text in the window so messages can be matched. The shared helpers from
 * HomeShellJobsTest do the waiting and clicking.
 */
package com.app.plugelite.ui.home;

import static com.app.plugelite.ui.home.HomeShellJobsTest.click;
import static com.app.plugelite.ui.home.HomeShellJobsTest.idle;
import static com.app.plugelite.ui.home.HomeShellJobsTest.loaded;
import static com.app.plugelite.ui.home.HomeShellJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.plugelite.R;
import com.app.plugelite.TestSupport;
import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.app.plugelite.ui.event.ItemEventFragment;
import com.app.plugelite.ui.profile.favoriteevent.FavoriteEventFragment;
import com.app.plugelite.utility.extension.KotlinExtentionKtKt;
import com.app.plugelite.utility.views.ViewPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Favourite events from Home, the list and the details; my favourite events; a guest's hearts. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteEventJobsTest {
    /**
     * Application context that logIn writes preferences to.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws IllegalAccessException {
        // Both steps run before any activity exists; logIn then adds its own preferences on top.
        TestSupport.backend();
        HomeShellJobsTest.tutorialsSeen();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void favouritesAndUnfavouritesFromHomeTheListAndTheDetails() {
        HomeTabActivity home = logIn("901");
        RecyclerView row = loaded(shown(home).requireView(), R.id.rvHomeEvents);
        // User 901's first Home event starts unfavourited; every later check depends on that
        // starting state.
        assertFalse(heart(row, 0).isSelected());
        click(row, 0, R.id.ivFav);
        // The heart changes once the request returns, so it is polled instead of read right after
        // the click.
        TestSupport.waitUntil(() -> heart(row, 0).isSelected());

        // the list, loaded anew, shows it; unfavourite it there
        home.findViewById(R.id.flEvent).performClick();
        idle();
        // shown now returns EventFragment, whose pager is awaited as in EventListJobsTest's setUp.
        ViewPager pager = shown(home).requireView().findViewById(R.id.vwPagerEvents);
        TestSupport.waitUntil(() -> pager.getAdapter() != null);
        // Item 0 of the pager adapter is the page of all events.
        ItemEventFragment all = (ItemEventFragment) ((ViewPagerAdapter) pager.getAdapter()).getItem(0);
        RecyclerView list = loaded(all.requireView(), R.id.rvEvent);
        assertTrue(heart(list, 0).isSelected());
        click(list, 0, R.id.ivFav);
        TestSupport.waitUntil(() -> !heart(list, 0).isSelected());

        // its details: favourite it again there, then open them anew
        click(list, 0, R.id.ivEvent);
        // The heart is only read once the details show this title.
        View fav = detailsHeart(home, "Kingston Jazz Night");
        assertFalse(fav.isSelected());
        fav.performClick();
        TestSupport.waitUntil(fav::isSelected);
        // Back pops the details screen; reopening them from the list gives a new details view,
        // whose heart must show the favourite set before.
        home.onBackPressed();
        idle();
        click(loaded(all.requireView(), R.id.rvEvent), 0, R.id.ivEvent);
        assertTrue(detailsHeart(home, "Kingston Jazz Night").isSelected());
    }

    @Test
    public void myFavouriteEventsUpcomingAndArchivedAndRemovingOne() {
        // User 902 has one upcoming favourite and an archived one, as the assertions below
        // require.
        HomeTabActivity home = logIn("902");
        home.findViewById(R.id.flAccount).performClick();
        idle();
        // The favourite events entry is on the screen that flAccount opens.
        shown(home).requireView().findViewById(R.id.tvFavoriteEvents).performClick();
        idle();
        FavoriteEventFragment favourites = (FavoriteEventFragment) shown(home);
        // tab idles first so the child fragment for the upcoming page is committed before it is
        // looked up.
        RecyclerView upcoming = loaded(tab(favourites).requireView(), R.id.rvUpcoming);
        assertTrue(TestSupport.texts(upcoming).contains("Treasure Beach Family Day"));
        assertEquals(1, upcoming.getAdapter().getItemCount());

        favourites.requireView().findViewById(R.id.frameArchived).performClick();
        idle();
        // Switching tabs puts another child fragment in frameLayoutFavoriteEvent, so the archived
        // list is read from that new fragment.
        RecyclerView archived = loaded(tab(favourites).requireView(), R.id.rvArchived);
        assertTrue(TestSupport.texts(archived).contains("Kingston Art Fair"));

        favourites.requireView().findViewById(R.id.frameUpcoming).performClick();
        idle();
        // Tapping the heart on the only upcoming favourite removes it; the list drops to zero and
        // the page's no-data view shows.
        click(upcoming, 0, R.id.ivFav);
        TestSupport.waitUntil(() -> upcoming.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, tab(favourites).requireView().findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void aGuestsHeartAsksForLoginAndTheServersRefusalReachesTheSnackbar() {
        // Built without logIn, so no user id or login flag is written in this test.
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        RecyclerView row = loaded(shown(home).requireView(), R.id.rvHomeEvents);
        click(row, 0, R.id.ivFav);
        // The row heart shows the string resource message and leaves the heart unselected.
        assertTrue(snackbars(home).contains(home.getString(R.string.oops_please_login_to_add_favorites)));
        assertFalse(heart(row, 0).isSelected());

        // the details screen has no login check: the server answers the guest's request
        click(row, 0, R.id.ivEvent);
        View fav = detailsHeart(home, "Kingston Jazz Night");
        // Resets the flashbar held by KotlinExtentionKtKt before the next message is expected, as
        // the shell test does before each click.
        KotlinExtentionKtKt.setFlashbar(null);
        fav.performClick();
        // This message comes from the server answer, not from a string resource, so it is matched
        // as literal text.
        TestSupport.waitUntil(() -> snackbars(home).contains("Please login to add favourites"));
        assertFalse(fav.isSelected());
    }

    /**
     * Both preferences are written before the activity is built, so they are in place when it is
     * created.
     */
    private HomeTabActivity logIn(String usersId) {
        PrefUtil.setPreference(app, PrefUtil.USER_ID, usersId);
        PrefUtil.setPreference(app, PrefUtil.IS_LOGGED_IN, true);
        return Robolectric.buildActivity(HomeTabActivity.class).setup().get();
    }

    private static View heart(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // makes this call throw.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivFav);
    }

    /** The details screen's heart, once the event with the title has loaded. */
    private static View detailsHeart(HomeTabActivity home, String title) {
        View root = shown(home).requireView();
        // The root is captured once, so the screen must not change while the name is polled.
        TestSupport.waitUntil(() -> title.contentEquals(((TextView) root.findViewById(R.id.tvEventName)).getText()));
        return root.findViewById(R.id.ivFav);
    }

    private static Fragment tab(FavoriteEventFragment favourites) {
        idle();
        // The favourites screen shows one page at a time in this container; idle commits a pending
        // switch first.
        return favourites.getChildFragmentManager().findFragmentById(R.id.frameLayoutFavoriteEvent);
    }

    private static java.util.List<String> snackbars(HomeTabActivity home) {
        // Collects texts from the whole window, so messages drawn over the screen are included.
        return TestSupport.texts(home.getWindow().getDecorView());
    }
}
