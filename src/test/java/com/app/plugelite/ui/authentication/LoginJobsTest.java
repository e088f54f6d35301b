/*
 * Tests e-mail login, Facebook and Google sign-in, and logout under Robolectric. Results are read
 * from the preferences that PrefUtil stores and from the activity intents Robolectric records.
 * logIn() types the credentials and presses Login. waitForStart() waits until the app asks to
 * start a given screen and returns that intent, which the test uses to build the next activity.
 * signIn() builds the sign-in screen from the intent the app started for a result and feeds its
 * result back. RegistrationJobsTest reuses these package-level helpers.
 */
package com.app.plugelite.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.plugelite.R;
import com.app.plugelite.TestSupport;
import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.ui.authentication.login.LoginActivity;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** Login by e-mail (with the guest cart moved to the user), by Facebook and Google, and logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void logsInWithEmailAndTakesTheGuestCartAlong() {
        // A guest id is stored before Login opens, so the guest's cart is loaded and has to be
        // carried over.
        PrefUtil.setPreference(app, PrefUtil.GUEST_USER_ID, "1001");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The guest cart must be loaded before logging in, since the replace-cart confirmation
        // checked below depends on it.
        TestSupport.waitUntil(() -> login.getViewModel().getLoginRepository().getCartListResponseMutableLiveData().getValue() != null);

        logIn(login, "alex@plugelite.test", "Alex@1234");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Items in cart will be replaced. Are you sure you want to continue?",
                ((TextView) confirm.findViewById(R.id.tvMessage)).getText().toString());
        confirm.findViewById(R.id.btnDone).performClick();

        Intent next = waitForStart(HomeTabActivity.class);
        // User 2 is the account for this e-mail.
        assertEquals("2", PrefUtil.getPreference(app, PrefUtil.USER_ID, ""));
        assertTrue(PrefUtil.getPreference(app, PrefUtil.IS_LOGGED_IN, false));
        // The default "x" makes this fail if the key were simply absent, so the guest id must have
        // been set to an empty string.
        assertEquals("", PrefUtil.getPreference(app, PrefUtil.GUEST_USER_ID, "x"));
        // the drawer's cart badge: the guest's two rows are now the user's
        TextView badge = openDrawer(Robolectric.buildActivity(HomeTabActivity.class, next).setup().get())
                .findViewById(R.id.tvCartCounts);
        // Two is the guest's two cart rows, now counted for the user in the drawer badge.
        TestSupport.waitUntil(() -> badge.isShown() && "2".contentEquals(badge.getText()));
    }

    @Test
    public void logsInWithFacebookAndWithGoogle() {
        // The Facebook id is set as a system property before the Facebook button is clicked.
        System.setProperty("stub.facebook.id", "fb-10002");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ivFb).performClick();
        signIn(login, FacebookActivity.class);
        waitForStart(HomeTabActivity.class);
        assertEquals("2", PrefUtil.getPreference(app, PrefUtil.USER_ID, ""));

        // System.nanoTime gives a Google id and e-mail that no earlier sign-in has used.
        String id = "g-" + System.nanoTime();
        System.setProperty("stub.google.id", id);
        System.setProperty("stub.google.email", id + "@plugelite.test");
        // GET_ACCOUNTS is granted before the Google button is clicked.
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        // A new LoginActivity is built for the Google half of the test.
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        second.findViewById(R.id.ivGoogle).performClick();
        signIn(second, SignInHubActivity.class);
        waitForStart(HomeTabActivity.class);
        assertEquals(id + "@plugelite.test", PrefUtil.getPreference(app, PrefUtil.USER_MAIL, ""));
        System.clearProperty("stub.facebook.id");
        System.clearProperty("stub.google.id");
        System.clearProperty("stub.google.email");
    }

    @Test
    public void logsOutFromTheDrawer() {
        PrefUtil.setPreference(app, PrefUtil.USER_ID, "1");
        PrefUtil.setPreference(app, PrefUtil.IS_LOGGED_IN, true);
        HomeTabActivity home = openDrawer(Robolectric.buildActivity(HomeTabActivity.class).setup().get());
        assertTrue(home.findViewById(R.id.tvLogout).isShown());

        home.findViewById(R.id.tvLogout).performClick();
        // The logout confirmation must be accepted before the preferences are cleared.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        assertEquals("", PrefUtil.getPreference(app, PrefUtil.USER_ID, ""));
        assertFalse(PrefUtil.getPreference(app, PrefUtil.IS_LOGGED_IN, false));
        Intent restart = shadowOf(home).getNextStartedActivity();
        // Logout restarts HomeTabActivity; building it from that intent shows the guest view.
        assertEquals(HomeTabActivity.class.getName(), restart.getComponent().getClassName());
        HomeTabActivity guest = Robolectric.buildActivity(HomeTabActivity.class, restart).setup().get();
        assertEquals(View.GONE, guest.findViewById(R.id.tvLogout).getVisibility());
    }

    @Test
    public void refusesAnEmptyOrMalformedEmailAndAWrongPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "", "Demo@1234");
        // The empty e-mail is refused on the screen, before any request is made.
        assertTrue(snackbars(login).contains(login.getString(R.string.alert_enter_email_address)));
        // Advancing the clock three seconds lets the previous bar go, since the app shows no new
        // bar while one still counts as showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        logIn(login, "demo@plugelite", "Demo@1234");
        assertTrue(snackbars(login).contains(login.getString(R.string.alert_enter_valid_email_address)));
        // The login LiveData stays null, which shows that neither invalid e-mail reached the
        // server.
        assertNull(login.getViewModel().getLoginRepository().getLoginMutableData().getValue());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        logIn(login, "demo@plugelite.test", "Wrong@1234");
        // A well-formed e-mail with the wrong password is refused by the server, so its message is
        // waited for.
        TestSupport.waitUntil(() -> snackbars(login).contains("Invalid email or password"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    static void logIn(LoginActivity login, String email, String password) {
        ((TextView) login.findViewById(R.id.etEmailAddress)).setText(email);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.tvLogin).performClick();
    }

    static List<String> snackbars(Activity activity) {
        // Returns every text in the window, not just the snackbar's, so callers check with
        // contains().
        return TestSupport.texts(activity.getWindow().getDecorView());
    }

    static Intent waitForStart(Class<? extends Activity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        // peekNextStartedActivity leaves the intent queued, so waiting drops nothing; only the
        // head of the queue is checked.
        TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null
                && screen.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
        // The matched intent is consumed here and returned for building the next screen.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Runs the stand-in sign-in screen the app started and hands its result back. */
    static void signIn(Activity activity, Class<? extends Activity> screen) {
        // getNextStartedActivityForResult takes the sign-in request the button click recorded.
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(screen, started.intent).setup().get();
        // Passing the request's own intent lets the activity match the result to the request it
        // made.
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static HomeTabActivity openDrawer(HomeTabActivity home) {
        // The menu icon is shown only once the home layout is ready, so clicking earlier would
        // miss the drawer.
        TestSupport.waitUntil(() -> home.findViewById(R.id.ivMenu) != null && home.findViewById(R.id.ivMenu).isShown());
        home.findViewById(R.id.ivMenu).performClick();
        return home;
    }
}
