/*
 * Hosts five preference tabs and swaps the matching preference fragment into frameMain when a tab
 * is chosen. The constructor builds the five fragments once. onCreate sets the layout and toolbar,
 * adds the tabs, and shows the categories tab. Only after that does it register the tab listener,
 * which routes later selections through setTab. The system back key and the toolbar back icon both
 * finish the activity rather than stepping back through the fragment back stack.
 */
package com.app.plugelite.ui.profile.preference;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.plugelite.R;
import com.app.plugelite.ui.core.BaseActivity;
import com.app.plugelite.utility.views.CustomToolbar;
import com.app.plugelite.utility.views.ToolbarConfig;
import com.google.android.material.tabs.TabLayout;

public final class ManagePreferenceActivity extends BaseActivity {
    /**
     * Each fragment is created once per activity and reused on every switch to its tab, so a tab's
     * fragment instance keeps its own fields across switches.
     */
    private final PreferenceActivityFragment preferenceActivityFragment;
    private final PreferenceCategoriesFragment preferenceCategoriesFragment;
    private final PreferenceDrinkFragment preferenceDrinkFragment;
    private final PreferenceFoodFragment preferenceFoodFragment;
    private final PreferenceLikesFragment preferenceLikesFragment;
    /**
     * Not final and never assigned, so it is 0, matching the first tab added. The constants below
     * give positions 1 to 4 in the same order as the addTab calls in setUpTabLayout.
     */
    private int TAB_CATEGORIES;
    private final int TAB_ACTIVITY = 4;
    private final int TAB_DRINKS = 3;
    private final int TAB_FOOD = 2;
    private final int TAB_LIKES = 1;

    /**
     * Fills the final fragment fields through each fragment's Companion.getInstance before any
     * lifecycle method runs.
     */
    public ManagePreferenceActivity() {
        PreferenceCategoriesFragment categoriesFragment = PreferenceCategoriesFragment.Companion.getInstance();
        this.preferenceCategoriesFragment = categoriesFragment;
        PreferenceLikesFragment likesFragment = PreferenceLikesFragment.Companion.getInstance();
        this.preferenceLikesFragment = likesFragment;
        PreferenceFoodFragment foodFragment = PreferenceFoodFragment.Companion.getInstance();
        this.preferenceFoodFragment = foodFragment;
        PreferenceDrinkFragment drinkFragment = PreferenceDrinkFragment.Companion.getInstance();
        this.preferenceDrinkFragment = drinkFragment;
        PreferenceActivityFragment activityFragment = PreferenceActivityFragment.Companion.getInstance();
        this.preferenceActivityFragment = activityFragment;
    }

    private final void initView() {
        // The toolbar is handed to the base activity first, then given its title and a visible
        // back button.
        overrideToolbar((CustomToolbar) findViewById(R.id.customToolbar));
        ((CustomToolbar) findViewById(R.id.customToolbar)).setConfig(new ToolbarConfig().setTitle(getString(R.string.my_preferences)).setShowBackBtn(true));
    }

    private final void replaceFragment(Fragment fragment, String str) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // Each switch replaces the container's content and records a back-stack entry under the
        // same tag. Because onBackPressed finishes the activity, these entries are not popped by
        // the back key.
        beginTransaction.replace(R.id.frameMain, fragment, str).addToBackStack(str).commit();
    }

    private final void setTab(int i) {
        // Keeps the visible tab in step with the fragment. During onCreate this runs before the
        // listener exists, so it does not trigger a second replace.
        TabLayout.Tab tabAt = ((TabLayout) findViewById(R.id.tabLayoutPreferenceDetails)).getTabAt(i);
        if (tabAt != null) {
            tabAt.select();
        }
        if (i == this.TAB_CATEGORIES) {
            PreferenceCategoriesFragment fragment = this.preferenceCategoriesFragment;
            // The tag is the simple name of the companion object's class, used both as the
            // fragment tag and as the back-stack name.
            String simpleName = PreferenceCategoriesFragment.Companion.getClass().getSimpleName();
            replaceFragment(fragment, simpleName);
        } else if (i == this.TAB_LIKES) {
            PreferenceLikesFragment fragment = this.preferenceLikesFragment;
            String simpleName = PreferenceLikesFragment.Companion.getClass().getSimpleName();
            replaceFragment(fragment, simpleName);
        } else if (i == this.TAB_FOOD) {
            PreferenceFoodFragment fragment = this.preferenceFoodFragment;
            String simpleName = PreferenceFoodFragment.Companion.getClass().getSimpleName();
            replaceFragment(fragment, simpleName);
        } else if (i == this.TAB_DRINKS) {
            PreferenceDrinkFragment fragment = this.preferenceDrinkFragment;
            String simpleName = PreferenceDrinkFragment.Companion.getClass().getSimpleName();
            replaceFragment(fragment, simpleName);
        } else if (i == this.TAB_ACTIVITY) {
            PreferenceActivityFragment fragment = this.preferenceActivityFragment;
            String simpleName = PreferenceActivityFragment.Companion.getClass().getSimpleName();
            replaceFragment(fragment, simpleName);
        }
    }

    /**
     * The order of these addTab calls fixes the positions that setTab compares against the TAB_
     * constants.
     */
    private final void setUpTabLayout() {
        ((TabLayout) findViewById(R.id.tabLayoutPreferenceDetails)).addTab(((TabLayout) findViewById(R.id.tabLayoutPreferenceDetails)).newTab().setText(getString(R.string.categories)));
        ((TabLayout) findViewById(R.id.tabLayoutPreferenceDetails)).addTab(((TabLayout) findViewById(R.id.tabLayoutPreferenceDetails)).newTab().setText(getString(R.string.likes)));
        ((TabLayout) findViewById(R.id.tabLayoutPreferenceDetails)).addTab(((TabLayout) findViewById(R.id.tabLayoutPreferenceDetails)).newTab().setText(getString(R.string.food)));
        ((TabLayout) findViewById(R.id.tabLayoutPreferenceDetails)).addTab(((TabLayout) findViewById(R.id.tabLayoutPreferenceDetails)).newTab().setText(getString(R.string.drink)));
        ((TabLayout) findViewById(R.id.tabLayoutPreferenceDetails)).addTab(((TabLayout) findViewById(R.id.tabLayoutPreferenceDetails)).newTab().setText(getString(R.string.activity)));
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of popping the fragment entries added by
        // replaceFragment.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_manage_preference);
        initView();
        setUpTabLayout();
        // Shows categories first; the listener is added afterwards, so this selection is not
        // handled twice.
        setTab(this.TAB_CATEGORIES);
        ((TabLayout) findViewById(R.id.tabLayoutPreferenceDetails)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tab falls back to position 0, the categories tab.
                ManagePreferenceActivity.this.setTab(tab != null ? tab.getPosition() : 0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public boolean onToolbarClick(View view) {
        // Only the back icon closes the screen; the method returns true for every view, including
        // ones it does not act on.
        if (view.getId() == R.id.ivBack) {
            finish();
        }
        return true;
    }
}
