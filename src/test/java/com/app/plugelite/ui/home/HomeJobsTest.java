/*
 * Robolectric tests of the Home dashboard that the shell shows after setup; setUp builds
 * HomeTabActivity and keeps that HomeFragment. One test checks the banners, the three card rows, a
 * banner link, a pull-to-refresh and each View all link; another opens an event card's details and
 * steps through its five tabs; the third checks the map intents from a card and from the details.
 * tab reads the details screen's current page from its child container, and viewIntent from
 * HomeShellJobsTest picks out started view intents. The file has its own idle with the same body
 * as the shared one.
 */
package com.app.plugelite.ui.home;

import static com.app.plugelite.ui.home.HomeShellJobsTest.click;
import static com.app.plugelite.ui.home.HomeShellJobsTest.loaded;
import static com.app.plugelite.ui.home.HomeShellJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.plugelite.R;
import com.app.plugelite.TestSupport;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.app.plugelite.ui.coupons.CouponsFragment;
import com.app.plugelite.ui.event.EventFragment;
import com.app.plugelite.ui.event.eventdetails.EventDetailTabFragment;
import com.app.plugelite.ui.event.eventdetails.EventDetailsFragment;
import com.app.plugelite.ui.event.eventdetails.gallery.EventGalleryFragment;
import com.app.plugelite.ui.event.eventdetails.memories.EventMemoriesFragment;
import com.app.plugelite.ui.event.eventdetails.refundpolicy.EventRefundPolicyFragment;
import com.app.plugelite.ui.event.eventdetails.ticketsandoffers.EventTicketsAndOfferFragment;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Home dashboard, an event's details from a Home card, and directions to an event (guest). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private HomeTabActivity home;
    private HomeFragment dashboard;

    @Before
    public void setUp() throws IllegalAccessException {
        TestSupport.backend();
        HomeShellJobsTest.tutorialsSeen();
        home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        // The cast fails if the shell does not start on HomeFragment.
        dashboard = (HomeFragment) shown(home);
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void theDashboardShowsBannersAndItsThreeRowsOpensTheirListsAndRefreshes() throws Exception {
        View root = dashboard.requireView();
        ViewPager banners = root.findViewById(R.id.upComingEventViewPager);
        // Banners are ready once the pager has an adapter holding two pages.
        TestSupport.waitUntil(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 2);
        RecyclerView events = loaded(root, R.id.rvHomeEvents);
        // Both offer rows are awaited so they have items before the texts are collected.
        loaded(root, R.id.rvHomeEventOffer);
        loaded(root, R.id.rvHomeGeneralOffer);
        // upcoming public events starting today or later, four at most; active offers by type
        assertEquals(4, events.getAdapter().getItemCount());
        // texts covers the whole dashboard view tree, so the event title and both offer titles
        // must appear there, and the excluded offer must not.
        List<String> texts = TestSupport.texts(root);
        assertTrue(texts.contains("Kingston Jazz Night"));
        assertTrue(texts.contains("10% off Jazz Night tickets"));
        assertTrue(texts.contains("2-for-1 Burgers"));
        assertFalse(texts.contains("Spring Sale 20%"));

        // Clicks the first image view found in the banner pager; the banner link opens as a view
        // intent.
        banners.findViewById(R.id.image).performClick();
        Intent link = HomeShellJobsTest.viewIntent(home);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://events.example/jazz-night", link.getDataString());

        // A ViewModelProvider for the same owner returns the HomeViewModel that owner already
        // holds, so this repository is the one the screen uses.
        HomeRepository repository = new ViewModelProvider(dashboard).get(HomeViewModel.class).getHomeRepository();
        // Kept to check that the refresh stores a new event list value.
        Object before = repository.getEventListResponseMutableLiveData().getValue();
        SwipeRefreshLayout swipe = root.findViewById(R.id.swipeToRefreshHome);
        // The refresh listener is read from the private mListener field by reflection and called
        // directly, doing the work of a swipe; setRefreshing(true) first puts the layout in the
        // refreshing state.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The wait holds until refreshing is cleared; the value must then be a different object
        // holding the same four events.
        TestSupport.waitUntil(() -> !swipe.isRefreshing());
        assertNotSame(before, repository.getEventListResponseMutableLiveData().getValue());
        assertEquals(4, events.getAdapter().getItemCount());

        // "View all" of each row, each from a Home of its own
        Object[][] viewAll = {{R.id.tvViewAllEvent, EventFragment.class}, {R.id.tvViewAllEventOffer, CouponsFragment.class},
            {R.id.tvViewAllGeneralOffer, CouponsFragment.class}};
        for (Object[] item : viewAll) {
            // Each View all link gets a freshly built activity, so every link is clicked on a Home
            // screen of its own.
            HomeTabActivity other = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
            shown(other).requireView().findViewById((int) item[0]).performClick();
            idle();
            assertEquals(item[1], shown(other).getClass());
        }
    }

    @Test
    public void anEventCardOpensItsDetailsWithTheirTabs() {
        RecyclerView events = loaded(dashboard.requireView(), R.id.rvHomeEvents);
        // Card 0 opens the details of the event named below; shown then returns the details screen
        // in place of Home.
        click(events, 0, R.id.ivEvent);
        EventDetailTabFragment details = (EventDetailTabFragment) shown(home);
        View root = details.requireView();
        TextView name = root.findViewById(R.id.tvEventName);
        TestSupport.waitUntil(() -> "Kingston Jazz Night".contentEquals(name.getText()));
        assertEquals("Emancipation Park, Kingston", ((TextView) root.findViewById(R.id.tvLocation)).getText().toString());
        // tvPrice shows the plain number 25 with no currency text.
        assertEquals("25", ((TextView) root.findViewById(R.id.tvPrice)).getText().toString());
        // The first tab's page is the details page.
        assertTrue(tab(details) instanceof EventDetailsFragment);

        TabLayout tabs = root.findViewById(R.id.tabLayoutEventDetails);
        // Five tabs because this event has a refund policy; EventListJobsTest expects four for an
        // event without one.
        assertEquals(5, tabs.getTabCount());
        // Each select swaps the page in frameMain; tab idles so the swap is committed before the
        // lookup.
        tabs.getTabAt(1).select();
        assertTrue(tab(details) instanceof EventTicketsAndOfferFragment);
        tabs.getTabAt(2).select();
        Fragment gallery = tab(details);
        assertTrue(gallery instanceof EventGalleryFragment);
        // The gallery page lists one image for this event.
        assertEquals(1, ((RecyclerView) gallery.requireView().findViewById(R.id.rvEventGallery)).getAdapter().getItemCount());
        tabs.getTabAt(3).select();
        assertTrue(tab(details) instanceof EventMemoriesFragment);
        tabs.getTabAt(4).select();
        Fragment refund = tab(details);
        assertTrue(refund instanceof EventRefundPolicyFragment);
        assertTrue(((TextView) refund.requireView().findViewById(R.id.tvEventRefundPolicy)).getText().toString()
                .contains("Refunds up to 7 days before the event."));
    }

    @Test
    public void theMapIconsStartMapsAtTheEventsPlace() {
        RecyclerView events = loaded(dashboard.requireView(), R.id.rvHomeEvents);
        // The map icon of card 0 starts a view intent at the event's latitude and longitude.
        click(events, 0, R.id.ivLocation);
        // viewIntent consumes started intents until a view intent, so permission requests started
        // alongside it are skipped.
        Intent map = HomeShellJobsTest.viewIntent(home);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("http://maps.google.com/maps?q=loc:18.0123,-76.7836", map.getDataString());

        click(events, 0, R.id.ivEvent);
        View root = shown(home).requireView();
        TestSupport.waitUntil(() -> "Kingston Jazz Night".contentEquals(((TextView) root.findViewById(R.id.tvEventName)).getText()));
        // The details screen's own map icon must build the same URL, and the activity stays open
        // after starting it.
        root.findViewById(R.id.ivEventLocation).performClick();
        assertEquals("http://maps.google.com/maps?q=loc:18.0123,-76.7836", HomeShellJobsTest.viewIntent(home).getDataString());
        assertFalse(home.isFinishing());
    }

    /** The tab page the details screen shows. */
    private static Fragment tab(EventDetailTabFragment details) {
        // Runs posted tab switches before the container is read.
        idle();
        return details.getChildFragmentManager().findFragmentById(R.id.frameMain);
    }

    /**
     * Same body as HomeShellJobsTest.idle, which this file does not import statically.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
