/*
 * Tests sign-up under Robolectric, starting from LoginActivity's Register link. open() builds
 * RegistrationActivity from the intent Login started. fill() sets the birth date and country code
 * through their pickers, types the fields, ticks the terms and presses Register. Outcomes are read
 * from the latest dialog, the window's texts, the preferences and the screens the app asks to
 * start. LoginJobsTest's helpers are reused for logging in, Google sign-in and waiting on started
 * activities. The e-mail addresses and Google ids use System.nanoTime so each run signs up a new
 * account.
 */
package com.app.plugelite.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.app.plugelite.R;
import com.app.plugelite.TestSupport;
import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.ui.authentication.login.LoginActivity;
import com.app.plugelite.ui.authentication.registration.RegistrationActivity;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;
import org.robolectric.shadows.ShadowDialog;

/** Sign-up from Login's Register link (by e-mail, then login; with Google, signed in at once); a taken e-mail is refused. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {
    @Before
    public void setUp() {
        TestSupport.backend();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void registersAndLogsInWithTheNewAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String email = "new" + System.nanoTime() + "@plugelite.test";
        RegistrationActivity registration = signUp(login, email);
        // The latest dialog is the picker or progress dialog until the server answers, so the wait
        // lasts until one with a Done button is shown.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnDone) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) done.findViewById(R.id.tvMessage)).getText().toString().startsWith("Registration successful"));
        done.findViewById(R.id.btnDone).performClick();
        // Accepting the success dialog finishes Registration and returns to the original Login
        // screen.
        assertTrue(registration.isFinishing());

        // Logging in with the password just registered confirms the account exists.
        LoginJobsTest.logIn(login, email, "Fresh@1234");
        LoginJobsTest.waitForStart(HomeTabActivity.class);
        assertEquals(email, PrefUtil.getPreference(login, PrefUtil.USER_MAIL, ""));
    }

    @Test
    public void refusesAnEmailAlreadyRegistered() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This e-mail is already registered, so the server refuses the sign-up.
        RegistrationActivity registration = signUp(login, "demo@plugelite.test");
        TestSupport.waitUntil(() -> LoginJobsTest.snackbars(registration).contains("Email already registered"));
    }

    @Test
    public void signsUpWithGoogleAndLandsOnHomeSignedIn() {
        String id = "g-" + System.nanoTime();
        // The Google id, e-mail and name are set as system properties before the Google button is
        // clicked.
        System.setProperty("stub.google.id", id);
        System.setProperty("stub.google.email", id + "@plugelite.test");
        System.setProperty("stub.google.name", "Kim Lee");
        // GET_ACCOUNTS is granted before the Google button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegistrationActivity registration = open(login);
        registration.findViewById(R.id.ivGoogle).performClick();
        LoginJobsTest.signIn(registration, SignInHubActivity.class);
        // The Google result fills the e-mail field.
        assertEquals(id + "@plugelite.test", ((TextView) registration.findViewById(R.id.etEmailAddress)).getText().toString());
        // Only the phone number is typed; the other fields are left as the Google sign-in set
        // them.
        fill(registration, new int[]{R.id.etPhoneNumber}, "8765550188");

        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class, LoginJobsTest.waitForStart(HomeTabActivity.class)).setup().get();
        assertTrue(PrefUtil.getPreference(home, PrefUtil.IS_LOGGED_IN, false));
        LoginJobsTest.openDrawer(home);
        // The drawer shows the name from the Google profile.
        assertEquals("Kim Lee", ((TextView) home.findViewById(R.id.tvUserName)).getText().toString());
        String usersId = PrefUtil.getPreference(home, PrefUtil.USER_ID, "");

        // Clearing the stored id makes the check below depend only on the second sign-in, which
        // must find the account just created rather than make another.
        PrefUtil.setPreference(home, PrefUtil.USER_ID, "");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.findViewById(R.id.ivGoogle).performClick();
        LoginJobsTest.signIn(again, SignInHubActivity.class);
        LoginJobsTest.waitForStart(HomeTabActivity.class);
        assertEquals(usersId, PrefUtil.getPreference(again, PrefUtil.USER_ID, ""));
        System.clearProperty("stub.google.id");
        System.clearProperty("stub.google.email");
        System.clearProperty("stub.google.name");
    }

    @Test
    public void aPhoneHintLosesTheDialingCodeOfTheSimsCountry() {
        System.setProperty("stub.google.phone", "+18765550123");
        // The SIM country is set to "jm", whose dialing code "+1876" is the one the country picker
        // shows in fill().
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimCountryIso("jm");
        RegistrationActivity registration = open(Robolectric.buildActivity(LoginActivity.class).setup().get());
        // The hint is requested only after the progress dialog has gone.
        TestSupport.waitUntil(() -> registration.getSupportFragmentManager().findFragmentByTag("RegistrationActivity") == null);
        // Focusing the phone field makes the activity send a hint request through an IntentSender.
        registration.findViewById(R.id.etPhoneNumber).requestFocus();
        IntentSenderRequest hint = shadowOf(registration).getLastIntentSenderRequest();
        // The sign-in screen is built from the intent saved in the request's pending intent.
        Activity picker = Robolectric.buildActivity(SignInHubActivity.class,
                shadowOf(((RoboIntentSender) hint.intentSender).getPendingIntent()).getSavedIntent()).setup().get();
        // The result is sent back with the request's own code so the activity treats it as the
        // phone hint.
        shadowOf(registration).callOnActivityResult(hint.requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The hint "+18765550123" loses "+1876", leaving "5550123".
        assertEquals("5550123", ((TextView) registration.findViewById(R.id.etPhoneNumber)).getText().toString());
        System.clearProperty("stub.google.phone");
    }

    /** Opens Registration from Login, fills the form (country code and birth date from their pickers) and sends it. */
    private static RegistrationActivity signUp(LoginActivity login, String email) {
        RegistrationActivity registration = open(login);
        fill(registration, new int[]{R.id.etFirstName, R.id.etLastName, R.id.etEmailAddress, R.id.etPhoneNumber, R.id.etPassword, R.id.etConfirmPassword},
                "Nia", "Reid", email, "8765550123", "Fresh@1234", "Fresh@1234");
        return registration;
    }

    private static RegistrationActivity open(LoginActivity login) {
        // The Register link starts RegistrationActivity; its recorded intent is used to build it.
        login.findViewById(R.id.tvRegister).performClick();
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the birth date field's click debounce
        return registration;
    }

    /** Picks the birth date and the country code, sets the fields to the values, ticks the terms and sends the form. */
    private static void fill(RegistrationActivity registration, int[] fields, String... values) {
        registration.findViewById(R.id.tvDOB).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 means May.
        picker.updateDate(1995, 4, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the progress dialog stays until the country list has come
        TestSupport.waitUntil(() -> registration.getSupportFragmentManager().findFragmentByTag("RegistrationActivity") == null);
        // The country-code sheet opens with a selection already made; Save keeps it.
        registration.findViewById(R.id.tvCode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) registration.getSupportFragmentManager().findFragmentByTag("Custom Bottom Sheet"))
                .requireView().findViewById(R.id.tvSave).performClick();
        assertEquals("+1876", ((TextView) registration.findViewById(R.id.tvCode)).getText().toString());

        // values are matched to fields by position, so both must be given in the same order.
        for (int i = 0; i < fields.length; i++) {
            ((TextView) registration.findViewById(fields[i])).setText(values[i]);
        }
        ((CheckBox) registration.findViewById(R.id.cbTerms)).setChecked(true);
        // Register is pressed only after the terms box is ticked.
        registration.findViewById(R.id.tvRegister).performClick();
    }
}
