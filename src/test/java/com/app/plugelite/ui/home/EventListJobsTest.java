/*
 * Robolectric tests that drive the Events tab of HomeTabActivity. setUp opens the tab through its
 * bottom bar view, waits for the ViewPager of category pages to get an adapter, and keeps that
 * pager for the tests. page reads a category page from the ViewPagerAdapter by position. The
 * shared helpers shown, loaded, click and idle from HomeShellJobsTest find the visible fragment,
 * wait for lists to fill and click views in rows. One test walks the category tabs, the filter
 * sheet and an event's details; the other runs two searches on the first page and checks its empty
 * state.
 */
package com.app.plugelite.ui.home;

import static com.app.plugelite.ui.home.HomeShellJobsTest.click;
import static com.app.plugelite.ui.home.HomeShellJobsTest.idle;
import static com.app.plugelite.ui.home.HomeShellJobsTest.loaded;
import static com.app.plugelite.ui.home.HomeShellJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.plugelite.R;
import com.app.plugelite.TestSupport;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.app.plugelite.ui.event.EventFragment;
import com.app.plugelite.ui.event.ItemEventFragment;
import com.app.plugelite.ui.event.eventdetails.EventDetailTabFragment;
import com.app.plugelite.utility.views.ViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Browse, filter and search events (Events tab), and an event's details from the list (guest). */
@RunWith(RobolectricTestRunner.class)
public class EventListJobsTest {
    /**
     * Built fresh in setUp for each test.
     */
    private HomeTabActivity home;
    /**
     * Pager of category pages inside EventFragment; page reads its fragments from this pager's
     * adapter.
     */
    private ViewPager pager;

    @Before
    public void setUp() throws IllegalAccessException {
        TestSupport.backend();
        // Sets every tutorial flag in PrefUtil before the activity is built, so the flags are in
        // place when its screens first show.
        HomeShellJobsTest.tutorialsSeen();
        home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        // Opens the Events tab; idle then runs the posted fragment transaction so that shown can
        // find EventFragment.
        home.findViewById(R.id.flEvent).performClick();
        idle();
        EventFragment events = (EventFragment) shown(home);
        pager = events.requireView().findViewById(R.id.vwPagerEvents);
        // page casts and calls the adapter, so the tests need it set before they run; waitUntil
        // holds until it is.
        TestSupport.waitUntil(() -> pager.getAdapter() != null);
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void tabsFiltersAndAnEventsDetailsFromTheList() {
        // Searches from the root view above the pager's parent, which covers the whole window
        // hierarchy, to find the category tabs.
        TabLayout tabs = ((View) pager.getParent()).getRootView().findViewById(R.id.tabLayoutCategories);
        // Four tabs; page(0) and page(3) read the pages at the same positions, 3 being Family.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Family", tabs.getTabAt(3).getText().toString());
        // The list of the first page is kept; after the filter is applied, the same RecyclerView
        // instance is checked.
        RecyclerView all = loaded(page(0).requireView(), R.id.rvEvent);

        tabs.getTabAt(3).select();
        idle();
        // The Family page's own list must hold exactly one event once it has loaded.
        RecyclerView family = loaded(page(3).requireView(), R.id.rvEvent);
        assertEquals(1, family.getAdapter().getItemCount());

        tabs.getTabAt(0).select();
        // The filter sheet goes to the first page's child fragment manager under the tag looked up
        // below; idle lets that commit run first.
        page(0).requireView().findViewById(R.id.ivFilter).performClick();
        idle();
        Fragment sheet = page(0).getChildFragmentManager().findFragmentByTag("Custom Bottom Sheet");
        sheet.requireView().findViewById(R.id.frameAffiliate).performClick();
        // Picks one affiliate and then a date range; pick idles first so the rows of each list
        // exist before they are searched.
        pick(sheet.requireView().findViewById(R.id.rvAffilcates), "Island Grill");
        sheet.requireView().findViewById(R.id.frameDate).performClick();
        pick(sheet.requireView().findViewById(R.id.rvDate), home.getString(R.string.next_week));
        sheet.requireView().findViewById(R.id.tvApply).performClick();
        // Waiting on the kept list shows the filter reached the first page, narrowing it to one
        // event.
        TestSupport.waitUntil(() -> all.getAdapter().getItemCount() == 1);

        // Opening the one filtered event puts the details screen in the shell container in place
        // of EventFragment.
        click(all, 0, R.id.ivEvent);
        EventDetailTabFragment details = (EventDetailTabFragment) shown(home);
        TextView name = details.requireView().findViewById(R.id.tvEventName);
        // The details load after the screen shows, so the name is awaited before the tab count is
        // read.
        TestSupport.waitUntil(() -> "Port Royal History Walk".contentEquals(name.getText()));
        // no refund policy: no refund tab
        assertEquals(4, ((TabLayout) details.requireView().findViewById(R.id.tabLayoutEventDetails)).getTabCount());
    }

    @Test
    public void aSearchFindsRunningEventsNotEndedOnesAndNoMatchShowsTheEmptyState() {
        ItemEventFragment all = page(0);
        // Waits until the list has items before searching, so a count of zero later comes from the
        // search.
        RecyclerView list = loaded(all.requireView(), R.id.rvEvent);
        // the running festival is listed; the fair that ended is not, so its search finds nothing
        search(all, "reggae");
        // Each search replaces the list contents, so both waits read the same kept adapter.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        search(all, "art fair");
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // With zero results the page shows its no-data view.
        assertEquals(View.VISIBLE, all.requireView().findViewById(R.id.tvNoData).getVisibility());
    }

    private ItemEventFragment page(int position) {
        // position 0 is the page kept as the list of all events; 3 is the Family page in the tab
        // test.
        return (ItemEventFragment) ((ViewPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private static void search(ItemEventFragment page, String text) {
        EditText field = page.requireView().findViewById(R.id.etEventSearch);
        field.setText(text);
        // Sends IME_ACTION_SEARCH through onEditorAction after setting the text, as the keyboard's
        // search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Ticks the row of the filter list that shows the text. */
    private static void pick(RecyclerView list, String text) {
        idle();
        // Only rows now laid out as children are searched, so a row scrolled out of view is not
        // found and ends in the AssertionError, which lists every text of the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (TestSupport.texts(row).contains(text)) {
                // Clicks the radio view of the first matching row, not the row itself, and stops
                // there.
                row.findViewById(R.id.rbTitle).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + TestSupport.texts(list));
    }
}
