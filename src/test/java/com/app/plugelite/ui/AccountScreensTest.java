/*
 * Drives three account flows against the shared backend through real activities and fragments: the
 * forgot-password sheet from Login, the terms screen reached from sign-up, and the change-password
 * sheet in the Account tab. Helpers fill a sheet's fields and click its action, and snackbar waits
 * until a message appears among the window's visible texts. home holds the activity that
 * openChangePassword built, so snackbar can read its window. tearDown restores the URL that one
 * test changes and ends everything the tests left open.
 */
package com.app.plugelite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.plugelite.R;
import com.app.plugelite.TestSupport;
import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.ui.authentication.TermsAndConditionsActivity;
import com.app.plugelite.ui.authentication.login.LoginActivity;
import com.app.plugelite.ui.authentication.registration.RegistrationActivity;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.app.plugelite.ui.profile.ProfileFragment;
import com.app.plugelite.ui.profile.ProfileViewModel;
import com.app.plugelite.utility.extension.KotlinExtentionKtKt;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Forgot password (J4), the terms from sign-up (J5), change password from Account (J8). */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private HomeTabActivity home;

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    @After
    public void tearDown() throws Exception {
        // This runs even when a test changed the URL, so later tests reach the shared backend
        // again.
        TestSupport.useBaseUrl(TestSupport.backend().baseUrl());
        TestSupport.tearDown();
    }

    @Test
    public void forgotPasswordShowsTheServersMessageThenCloses() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgot).performClick();
        idle();
        // The sheet is looked up by the tag the login screen shows it under; send then needs its
        // view.
        Fragment sheet = login.getSupportFragmentManager().findFragmentByTag("Bottom Sheet");

        // An unknown address must leave the sheet open and show a snackbar. The known address then
        // opens the confirmation dialog.
        send(sheet, "nobody@plugelite.test");
        snackbar(login, "Email not registered");
        assertTrue(sheet.isAdded());

        send(sheet, "demo@plugelite.test");
        // Polls until the latest dialog has a tvMessage view, which marks the confirmation dialog.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Password reset instructions have been sent to demo@plugelite.test",
                ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        // Done closes the dialog, and after the idle the sheet must be gone as well.
        dialog.findViewById(R.id.btnDone).performClick();
        idle();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void theTermsLinkOnSignUpShowsTheTerms() {
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        registration.findViewById(R.id.tvTerms).performClick();
        Intent next = shadowOf(registration).getNextStartedActivity();
        assertEquals(TermsAndConditionsActivity.class.getName(), next.getComponent().getClassName());

        // The terms screen is started from the intent sign-up produced, and its content is polled
        // until a sentence from the seeded terms appears.
        Activity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class, next).setup().get();
        TextView content = terms.findViewById(R.id.tvContent);
        TestSupport.waitUntil(() -> content.getText().toString()
                .contains("Tickets are non-transferable unless the organizer allows it."));
    }

    @Test
    public void changePasswordFromAccountThenLogInWithTheNewOne() {
        Fragment sheet = openChangePassword();
        // The old password must match the one stored for user 3. The new one is used below to log
        // in.
        change(sheet, "Sam@1234", "Sam@5678");
        snackbar(home, "Password changed successfully");
        idle();
        assertFalse(sheet.isAdded());

        // A fresh LoginActivity checks that the server kept the change: logging in with the new
        // password finishes Login, starts HomeTabActivity and stores user id 3.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etEmailAddress)).setText("sam@plugelite.test");
        ((TextView) login.findViewById(R.id.etPassword)).setText("Sam@5678");
        login.findViewById(R.id.tvLogin).performClick();
        // Polls until the login answer has been handled and Login is finishing.
        TestSupport.waitUntil(login::isFinishing);
        assertEquals(HomeTabActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3", PrefUtil.getPreference(login, PrefUtil.USER_ID, ""));
    }

    @Test
    public void changePasswordShowsAWrongOldPasswordAndAnUnreachableServer() throws Exception {
        Fragment sheet = openChangePassword();
        change(sheet, "Wrong@1234", "Sam@9999");
        snackbar(home, "Old password is incorrect");
        assertTrue(sheet.isAdded());

        // Opening a ServerSocket on port 0 and closing it leaves a port with nothing listening, so
        // the next request fails to connect.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        TestSupport.useBaseUrl("http://127.0.0.1:" + closed + "/WS/");
        change(sheet, "Sam@1234", "Sam@9999");
        // A connection failure shows the app's generic string resource rather than a message from
        // the server, and the sheet stays open.
        snackbar(home, home.getString(R.string.somethig_wrong));
        assertTrue(sheet.isAdded());
    }

    /** Logged in as sam (users_id 3): Account tab → Change password; returns the sheet. */
    private Fragment openChangePassword() {
        Application app = RuntimeEnvironment.getApplication();
        // The logged-in session is stored before HomeTabActivity is built, so the home screen
        // opens for user 3.
        PrefUtil.setPreference(app, PrefUtil.USER_ID, "3");
        PrefUtil.setPreference(app, PrefUtil.IS_LOGGED_IN, true);
        home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        idle();
        home.findViewById(R.id.flAccount).performClick();
        idle();
        Fragment profile = null;
        // Keeps the last visible ProfileFragment. If none is visible, profile stays null and the
        // ViewModelProvider line throws.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment && fragment.isVisible()) {
                profile = fragment;
            }
        }
        // ViewModelProvider with the fragment as owner returns the instance the fragment uses, so
        // the wait sees the profile it loads.
        ProfileViewModel model = new ViewModelProvider(profile).get(ProfileViewModel.class);
        TestSupport.waitUntil(() -> model.getProfileRepository().getProfileMutableData().getValue() != null);
        profile.requireView().findViewById(R.id.tvChangePassword).performClick();
        idle();
        // The sheet belongs to the profile fragment, so it is found in that fragment's child
        // manager under its tag.
        return profile.getChildFragmentManager().findFragmentByTag("Custom Bottom Sheet");
    }

    private static void send(Fragment sheet, String email) {
        ((TextView) sheet.requireView().findViewById(R.id.etEmailAddress)).setText(email);
        sheet.requireView().findViewById(R.id.tvSend).performClick();
    }

    private static void change(Fragment sheet, String oldPassword, String newPassword) {
        View view = sheet.requireView();
        ((TextView) view.findViewById(R.id.etOldPassword)).setText(oldPassword);
        ((TextView) view.findViewById(R.id.etNewPassword)).setText(newPassword);
        ((TextView) view.findViewById(R.id.etConfirmPassword)).setText(newPassword);
        view.findViewById(R.id.tvChange).performClick();
    }

    /**
     * Waits for the snackbar with the message. The app skips a bar while its last one shows, which
     * a test's end leaves showing for good (its timer goes with the looper), so that one is let go.
     */
    private static void snackbar(Activity activity, String message) {
        KotlinExtentionKtKt.setFlashbar(null);
        TestSupport.waitUntil(() -> TestSupport.texts(activity.getWindow().getDecorView()).contains(message));
    }

    /**
     * Runs every task due on the main looper now. Unlike waitUntil, it does not wait for work that
     * other threads post later.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
