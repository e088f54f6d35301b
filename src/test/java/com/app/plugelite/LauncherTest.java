/*
 * Follows the first launch. The test checks that the package's launch intent resolves to
 * LoginActivity and waits for the login root to show. It then presses Skip and follows the started
 * intent into HomeTabActivity. setUp starts the shared backend before any activity is built, and
 * tearDown ends whatever the test left running.
 */
package com.app.plugelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.ui.authentication.login.LoginActivity;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.app.plugelite.ui.home.HomeFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher is the login screen, and Skip leads into the app as a guest. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Before
    public void setUp() {
        TestSupport.backend();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void startsOnTheLoginScreenAndSkipOpensHomeAsAGuest() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.app.plugelite");
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // waitUntil runs the main looper and polls for up to 10 s, because the root is not checked
        // as visible right after setup.
        TestSupport.waitUntil(() -> login.findViewById(R.id.llRoot).getVisibility() == View.VISIBLE);
        for (int id : new int[] {R.id.etEmailAddress, R.id.etPassword, R.id.tvLogin, R.id.tvRegister, R.id.tvForgot, R.id.tvSkip}) {
            assertTrue(login.findViewById(id).isShown());
        }

        login.findViewById(R.id.tvSkip).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeTabActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so this passes only if Skip stored false.
        assertFalse(PrefUtil.getPreference(login, PrefUtil.IS_LOGGED_IN, true));

        // The intent Skip started is replayed into a real HomeTabActivity, so the home screen gets
        // the same extras.
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class, next).setup().get();
        TestSupport.waitUntil(() -> currentFragment(home) instanceof HomeFragment);
        // a guest's drawer has no Account, Rewards or Logout
        assertEquals(View.GONE, home.findViewById(R.id.tvLogout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tvAccount).getVisibility());
    }

    /**
     * Returns the first visible fragment in the manager's order, or null if none is visible.
     * waitUntil keeps polling on null, because the instanceof test fails.
     */
    private static Fragment currentFragment(HomeTabActivity home) {
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
