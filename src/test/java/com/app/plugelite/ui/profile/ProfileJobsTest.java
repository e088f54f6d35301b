/*
 * Robolectric tests that drive the profile area of the home screen: each test logs a user in
 * through PrefUtil, opens the Account tab, then works through the summary, the edit form, phone
 * verification, the preference tabs, tickets and purchase history. Results are checked through
 * view text, started intents, activity results and snackbars. TestSupport.backend() is called
 * before every test and TestSupport.tearDown() after it. The home field and the myProfile intent
 * are shared by the helpers and set by openProfile and openMyProfile, so openProfile has to run
 * first. Loads finish asynchronously, so the code either idles the main looper or polls a
 * condition with TestSupport.waitUntil.
 */
package com.app.plugelite.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.TestSupport;
import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.app.plugelite.ui.coupons.favoriteoffer.FavoriteCouponsFragment;
import com.app.plugelite.ui.profile.favoriteevent.FavoriteEventFragment;
import com.app.plugelite.ui.profile.membershipdetails.mymembership.MemberShipFragment;
import com.app.plugelite.ui.profile.mycoupons.MyCouponsFragment;
import com.app.plugelite.ui.profile.myglobaloffers.MyGlobalOffersFragment;
import com.app.plugelite.ui.profile.myprofile.MyProfileActivity;
import com.app.plugelite.ui.profile.myticket.MyTicketFragment;
import com.app.plugelite.ui.profile.preference.ManagePreferenceActivity;
import com.app.plugelite.ui.profile.transactionHistory.EventTransactionHistoryFragment;
import com.app.plugelite.utility.dialog.BottomSheetListAdapter;
import com.app.plugelite.utility.extension.KotlinExtentionKtKt;
import com.app.plugelite.utility.views.androidtagview.TagContainerLayout;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import net.alhazmy13.mediapicker.Image.ImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Profile summary, edit, phone verification, preferences, tickets and purchase history (J35-J40). */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * Tag used to look up the app's bottom sheets in a fragment manager; most sheet lookups here
     * depend on it, so they all fail together if the app's tag differs.
     */
    private static final String SHEET = "Custom Bottom Sheet";
    /**
     * Built by the latest openProfile call; started activities are read from its shadow, so it is
     * null until openProfile has run.
     */
    private HomeTabActivity home;
    /** The intent the summary last started MyProfileActivity with (for its result). */
    private Intent myProfile;

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void summaryShowsTheUserAndEachRowOpensItsScreen() {
        Fragment profile = openProfile("1402");
        View view = profile.requireView();
        assertEquals("Omar Hines", text(view, R.id.tvFullName));
        assertEquals("i14-omar@plugelite.test", text(view, R.id.tvEmail));
        assertEquals("Gold", text(view, R.id.tvMembership));
        // The expected expiry is computed from today's date plus 200 days with the pattern dd MMM,
        // yyyy: a two-digit day, a short month name, a comma and a four-digit year.
        assertEquals(LocalDate.now().plusDays(200).format(DateTimeFormatter.ofPattern("dd MMM, yyyy")), text(view, R.id.tvLastDate));
        // Compares the resource ids the drawables were created from, not the drawable objects, so
        // two separately inflated copies of tick_green still match.
        assertEquals(shadowOf(home.getDrawable(R.drawable.tick_green)).getCreatedFromResId(),
                shadowOf(((ImageView) view.findViewById(R.id.ivUserVerified)).getDrawable()).getCreatedFromResId());

        // Each row pairs a clickable view id with the fragment class it should show in home; the
        // ids are boxed in an Object array, hence the Integer cast below.
        Object[][] rows = {{R.id.tvFavoriteEvents, FavoriteEventFragment.class}, {R.id.tvFavoriteOffers, FavoriteCouponsFragment.class},
                {R.id.tvMyTickets, MyTicketFragment.class}, {R.id.tvMyOffers, MyCouponsFragment.class},
                {R.id.rlMemberShip, MemberShipFragment.class}, {R.id.tvHistory, EventTransactionHistoryFragment.class},
                {R.id.tvMyGlobalOffers, MyGlobalOffersFragment.class}};
        for (Object[] row : rows) {
            view.findViewById((Integer) row[0]).performClick();
            shown(home, (Class<?>) row[1]);
            // Going back and idling returns to the summary before the next row, so each fragment
            // check starts from the same screen.
            home.onBackPressed();
            idle();
        }
        // The last three rows show no fragment: two start activities, read from home's
        // started-activity queue, and change password opens a sheet in the profile's child
        // fragment manager.
        view.findViewById(R.id.tvProfile).performClick();
        assertEquals(MyProfileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        view.findViewById(R.id.tvManagePreference).performClick();
        assertEquals(ManagePreferenceActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        view.findViewById(R.id.tvChangePassword).performClick();
        idle();
        assertNotNull(profile.getChildFragmentManager().findFragmentByTag(SHEET));
    }

    @Test
    public void editsTheProfileAndTheSummaryShowsIt() {
        Fragment profile = openProfile("1401");
        MyProfileActivity edit = openMyProfile(profile);
        setText(edit, R.id.etFirstName, "Ivy-Mae");
        // The code and the country are both chosen by country name; choosing the country loads a
        // state list, and the wait holds until its first state carries country id "2" so "New
        // York" is present when it is picked.
        pick(edit, R.id.tvCode, "United States");
        pick(edit, R.id.tvCountry, "United States");
        ProfileViewModel editModel = new ViewModelProvider(edit).get(ProfileViewModel.class);
        TestSupport.waitUntil(() -> editModel.getProfileRepository().getStateListResponseMutableLiveData().getValue() != null
                && "2".equals(editModel.getProfileRepository().getStateListResponseMutableLiveData().getValue().getData().get(0).getMcCountryId()));
        pick(edit, R.id.tvState, "New York");
        pick(edit, R.id.tvOccupation, "Others");
        setText(edit, R.id.etRole, "Photographer");
        click(edit.findViewById(R.id.tvGender));
        // The gender sheet lives in the activity's own fragment manager, not in a fragment's child
        // manager.
        click(edit.getSupportFragmentManager().findFragmentByTag(SHEET).requireView().findViewById(R.id.tvMale));
        click(edit.findViewById(R.id.tvDateOfBirth));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 7 is August, which the reopened form shows as
        // "20/08/1995".
        date.updateDate(1995, 7, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        photo(edit, R.id.ivAddProfile, R.id.llPickCamera, "stub.camera.image");
        photo(edit, R.id.ivProof, R.id.llPickImage, "stub.gallery.image");

        // A successful update sets RESULT_OK; the test then delivers that result to home through
        // the saved intent so the summary reloads the profile.
        click(edit.findViewById(R.id.tvUpdate));
        snackbar(edit, "Profile updated successfully");
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        shadowOf(home).receiveResult(myProfile, Activity.RESULT_OK, null);
        TextView name = profile.requireView().findViewById(R.id.tvFullName);
        // The new first name is joined with the surname already stored for the user.
        TestSupport.waitUntil(() -> "Ivy-Mae Reyes".contentEquals(name.getText()));

        MyProfileActivity again = openMyProfile(profile);
        assertEquals(Arrays.asList("+1", "United States", "New York", "Others", "Photographer", "Male", "20/08/1995"),
                Arrays.asList(text(again, R.id.tvCode), text(again, R.id.tvCountry), text(again, R.id.tvState),
                        text(again, R.id.tvOccupation), text(again, R.id.etRole), text(again, R.id.tvGender), text(again, R.id.tvDateOfBirth)));
        // The summary's own model holds the refreshed profile; both image URLs are checked for the
        // "/files/upload-" path.
        ProfileViewModel model = new ViewModelProvider(profile).get(ProfileViewModel.class);
        assertTrue(model.getProfileRepository().getProfileMutableData().getValue().getData().getOriginalProfileImage().contains("/files/upload-"));
        assertTrue(model.getProfileRepository().getProfileMutableData().getValue().getData().getIdentityProofUrl().contains("/files/upload-"));
    }

    @Test
    public void theProfileFormAsksForAFirstNameAndADateOfBirth() {
        MyProfileActivity edit = openMyProfile(openProfile("1402"));
        setText(edit, R.id.etFirstName, "");
        click(edit.findViewById(R.id.tvUpdate));
        // Validation reports the first name before the date of birth; once the name is filled, the
        // date-of-birth message appears for this user.
        snackbar(edit, edit.getString(R.string.please_enter_first_name));
        setText(edit, R.id.etFirstName, "Omar");
        click(edit.findViewById(R.id.tvUpdate));
        snackbar(edit, edit.getString(R.string.please_select_dob));
        // Neither validation failure finishes the activity.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void verifiesTheMobileNumberWithTheCodeTheBackendSent() {
        MyProfileActivity edit = openMyProfile(openProfile("1401"));
        // A number other than the stored one makes the verify link visible.
        setText(edit, R.id.etPhone, "8765559999");
        View verify = edit.findViewById(R.id.tvVerifyNumber);
        assertEquals(View.VISIBLE, verify.getVisibility());
        click(verify);
        TestSupport.waitUntil(() -> edit.getSupportFragmentManager().findFragmentByTag(SHEET) != null);
        View sheet = edit.getSupportFragmentManager().findFragmentByTag(SHEET).requireView();
        String first = TestSupport.backend().otp("1401");

        ((TextView) sheet.findViewById(R.id.pinView)).setText(String.format("%04d", (Integer.parseInt(first) + 1) % 10000));
        click(sheet.findViewById(R.id.tvConfirm));
        snackbar(edit, "Invalid OTP");
        // A wrong code leaves the number unverified, so the verify link stays.
        assertEquals(View.VISIBLE, verify.getVisibility());

        // Resend issues a new code, so the OTP is read from the backend again instead of reusing
        // first.
        click(sheet.findViewById(R.id.tvResend));
        snackbar(edit, "An OTP has been sent to " + text(edit, R.id.tvCode) + " 8765559999");
        ((TextView) sheet.findViewById(R.id.pinView)).setText(TestSupport.backend().otp("1401"));
        click(sheet.findViewById(R.id.tvConfirm));
        TestSupport.waitUntil(() -> verify.getVisibility() == View.GONE);
        snackbar(edit, "Mobile number verified successfully");
    }

    @Test
    public void managesPreferencesWithCustomEntriesAndReopensWithThem() {
        Fragment profile = openProfile("1401");
        profile.requireView().findViewById(R.id.tvManagePreference).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // The preferences activity is built from the very intent the summary started, so it gets
        // the same extras.
        ManagePreferenceActivity prefs = Robolectric.buildActivity(ManagePreferenceActivity.class, open).setup().get();
        TextView count = prefs.findViewById(R.id.tvCategorySelectedCount);
        // The count text begins with the number of selected categories; this user starts with one.
        TestSupport.waitUntil(() -> count.getText().toString().startsWith("1 "));
        RecyclerView categories = prefs.findViewById(R.id.rvCategory);
        // Selecting the third category row raises the count to two.
        clickItem(categories, 2, R.id.rlRoot);
        assertTrue(count.getText().toString().startsWith("2 "));
        click(prefs.findViewById(R.id.tvNext));
        snackbar(prefs, prefs.getString(R.string.user_categoried_updated_successfully));

        // Tab positions one to four each get an existing entry to tick and a custom entry to add;
        // saved[i] is the snackbar expected for tab i + 1.
        String[][] tabs = {{"Outdoors", "Reggae"}, {"Seafood", "Ackee"}, {"Coffee", "Sorrel"}, {"Hiking", "Snorkelling"}};
        String[] saved = {prefs.getString(R.string.user_tag_updated_success_fully), "Food updated successfully",
                "Drinks updated successfully", "Activities updated successfully"};
        for (int i = 0; i < tabs.length; i++) {
            choose(tab(prefs, i + 1), tabs[i][0], tabs[i][1]);
            snackbar(prefs, saved[i]);
        }

        // A second activity from the same intent loads everything again, so the checks below read
        // what was saved.
        ManagePreferenceActivity reopened = Robolectric.buildActivity(ManagePreferenceActivity.class, open).setup().get();
        TextView again = reopened.findViewById(R.id.tvCategorySelectedCount);
        TestSupport.waitUntil(() -> again.getText().toString().startsWith("2 "));
        Fragment likes = tab(reopened, 1);
        // The first tab keeps the entry it already had ("Live music") next to the two added ones;
        // the other tabs hold only their two.
        TestSupport.waitUntil(() -> tags(likes).equals(Arrays.asList("Live music", "Outdoors", "Reggae")));
        for (int i = 1; i < tabs.length; i++) {
            Fragment tab = tab(reopened, i + 1);
            // A fresh local per pass, because the lambda needs an effectively final value.
            List<String> expected = Arrays.asList(tabs[i]);
            TestSupport.waitUntil(() -> tags(tab).equals(expected));
        }
    }

    @Test
    public void listsAvailableAndArchivedTicketsAndOpensTheLocation() {
        Fragment profile = openProfile("1402");
        profile.requireView().findViewById(R.id.tvMyTickets).performClick();
        Fragment tickets = shown(home, MyTicketFragment.class);
        // Waits for the adapter to report two upcoming tickets before their views are read.
        TestSupport.waitUntil(() -> count(tickets, R.id.rvUpcomingTickets) == 2);
        RecyclerView upcoming = tickets.requireView().findViewById(R.id.rvUpcomingTickets);
        // Laying out the list creates and binds its row views before their texts are read.
        layout(upcoming);
        assertTrue(TestSupport.texts(upcoming).containsAll(Arrays.asList("TKT-1401-A", "TKT-1401-B", "12 Jun, 2030", "Kingston Jazz Night")));
        clickItem(upcoming, 0, R.id.llEventLocation);
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map intent carries the first ticket's coordinates as loc:latitude,longitude.
        assertEquals("http://maps.google.com/maps?q=loc:18.0123,-76.7836", map.getDataString());

        // The archived tab fills a separate list, which is waited on the same way.
        tickets.requireView().findViewById(R.id.frameArchived).performClick();
        idle();
        TestSupport.waitUntil(() -> count(tickets, R.id.rvArchivedTickets) == 1);
        RecyclerView archived = tickets.requireView().findViewById(R.id.rvArchivedTickets);
        layout(archived);
        assertTrue(TestSupport.texts(archived).containsAll(Arrays.asList("TKT-1402-A", "Kingston Food Truck Friday")));
    }

    @Test
    public void purchaseHistoryFiltersByDateAndAsksForADate() {
        Fragment profile = openProfile("1402");
        profile.requireView().findViewById(R.id.tvHistory).performClick();
        Fragment history = shown(home, EventTransactionHistoryFragment.class);
        RecyclerView list = history.requireView().findViewById(R.id.rvTransactionHistory);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The total savings label puts the savings string and the amount inside square brackets.
        assertEquals("[" + home.getString(R.string.savings) + " $5.00]", text(history.requireView(), R.id.tvTotalSavings));

        history.requireView().findViewById(R.id.ivCalenderFilter).performClick();
        idle();
        View sheet = history.getChildFragmentManager().findFragmentByTag(SHEET).requireView();
        // Applying with no dates shows a dialog asking for both; it is dismissed so the next
        // getLatestDialog returns the date picker.
        sheet.findViewById(R.id.tvApply).performClick();
        idle();
        assertEquals(home.getString(R.string.please_select_from_end_date),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // A range from ten days ago to today leaves one of the two transactions.
        pickDate(sheet, R.id.tvFromDate, LocalDate.now().minusDays(10));
        pickDate(sheet, R.id.tvToDate, LocalDate.now());
        sheet.findViewById(R.id.tvApply).performClick();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        assertTrue(TestSupport.texts(list).contains("Kingston Jazz Night"));
    }

    // ---- helpers ----

    /** Logged in as the user: Account tab, waiting for the profile; returns the ProfileFragment. */
    private Fragment openProfile(String userId) {
        // Preferences are written before HomeTabActivity is built, so it starts already logged in
        // as this user.
        Application app = RuntimeEnvironment.getApplication();
        PrefUtil.setPreference(app, PrefUtil.USER_ID, userId);
        PrefUtil.setPreference(app, PrefUtil.IS_LOGGED_IN, true);
        home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        idle();
        home.findViewById(R.id.flAccount).performClick();
        Fragment profile = shown(home, ProfileFragment.class);
        ProfileViewModel model = new ViewModelProvider(profile).get(ProfileViewModel.class);
        // Returns only once the profile data has loaded, so callers can read the summary's views
        // straight away.
        TestSupport.waitUntil(() -> model.getProfileRepository().getProfileMutableData().getValue() != null);
        return profile;
    }

    /** Profile row → MyProfileActivity with the intent the summary made, its lists loaded. */
    private MyProfileActivity openMyProfile(Fragment profile) {
        profile.requireView().findViewById(R.id.tvProfile).performClick();
        // Stored in myProfile so a result can later be delivered back to home with this intent.
        myProfile = shadowOf(home).getNextStartedActivity();
        MyProfileActivity edit = Robolectric.buildActivity(MyProfileActivity.class, myProfile).setup().get();
        ProfileViewModel model = new ViewModelProvider(edit).get(ProfileViewModel.class);
        // The country and occupation lists must both be loaded, or pick would open sheets with no
        // entries.
        TestSupport.waitUntil(() -> model.getProfileRepository().getCountryListResponseMutableLiveData().getValue() != null
                && model.getProfileRepository().getOccupationListResponseMutableLiveData().getValue() != null);
        return edit;
    }

    /** Opens the sheet of the field, ticks the entry with that name and saves. */
    private static void pick(FragmentActivity activity, int field, String name) {
        click(activity.findViewById(field));
        View sheet = activity.getSupportFragmentManager().findFragmentByTag(SHEET).requireView();
        tick(sheet, name);
        click(sheet.findViewById(R.id.tvSave));
    }

    private static void tick(View sheet, String name) {
        RecyclerView rv = sheet.findViewById(R.id.rvList);
        BottomSheetListAdapter adapter = (BottomSheetListAdapter) rv.getAdapter();
        // Linear search by exact name; the first match's llMain row is clicked.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemAt(i).getName().equals(name)) {
                clickItem(rv, i, R.id.llMain);
                return;
            }
        }
        // A missing entry fails the test, naming the entry.
        throw new AssertionError("no " + name);
    }

    /** A preference tab: ticks one entry, adds a custom one, saves and waits for the reload. */
    private static void choose(Fragment tab, String name, String custom) {
        View view = tab.requireView();
        // The sheet is opened twice: once to tick an existing entry and save, then again to type
        // and add a custom one.
        openSheet(tab);
        View sheet = tab.getChildFragmentManager().findFragmentByTag(SHEET).requireView();
        tick(sheet, name);
        click(sheet.findViewById(R.id.tvSave));
        openSheet(tab);
        sheet = tab.getChildFragmentManager().findFragmentByTag(SHEET).requireView();
        ((TextView) sheet.findViewById(R.id.etSearch)).setText(custom);
        // The looper is advanced 300 ms after typing and 600 ms after Add, so delayed work from
        // the text change and from Add runs before the sheet's removal and the tags are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        click(sheet.findViewById(R.id.tvAdd));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(null, tab.getChildFragmentManager().findFragmentByTag(SHEET));
        assertTrue(tags(tab).containsAll(Arrays.asList(name, custom)));
        // The tab's own Add button saves its tags; the caller then waits for the snackbar.
        click(view.findViewById(R.id.tvAdd));
    }

    /** Taps "enter" until the list has loaded and its sheet shows. */
    private static void openSheet(Fragment tab) {
        // Each poll that finds no sheet taps the enter row again, because a tap shows the sheet
        // only once the list has loaded; the first poll that finds the tag ends the wait.
        TestSupport.waitUntil(() -> {
            if (tab.getChildFragmentManager().findFragmentByTag(SHEET) != null) return true;
            tab.requireView().findViewById(R.id.tvEnterTag).performClick();
            return false;
        });
        idle();
    }

    private static Fragment tab(ManagePreferenceActivity prefs, int position) {
        ((TabLayout) prefs.findViewById(R.id.tabLayoutPreferenceDetails)).getTabAt(position).select();
        idle();
        // After idling, frameMain holds the fragment of the tab just selected.
        return prefs.getSupportFragmentManager().findFragmentById(R.id.frameMain);
    }

    private static List<String> tags(Fragment tab) {
        return ((TagContainerLayout) tab.requireView().findViewById(R.id.tagLayout)).getTags();
    }

    /** The camera or gallery row of the add-photo sheet, with the stand-in picker given this image. */
    private static void photo(MyProfileActivity edit, int image, int row, String property) {
        // The image file's path goes into the system property the caller names; both permissions
        // are granted so the picker starts without a permission request.
        System.setProperty(property, new File("stubs/backend/files/avatar.png").getAbsolutePath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(edit.findViewById(image));
        click(edit.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment").requireView().findViewById(row));
        Intent pick = shadowOf(edit).getNextStartedActivity();
        // The picker activity runs with the intent the app started, and its result code and data
        // are delivered back to edit.
        ImageActivity picker = Robolectric.buildActivity(ImageActivity.class, pick).setup().get();
        shadowOf(edit).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private static void pickDate(View sheet, int field, LocalDate day) {
        sheet.findViewById(field).performClick();
        idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // LocalDate months run from 1 to 12 while DatePicker's start at 0, so March, month 3, is
        // passed as 2.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The visible fragment of that class in the activity, once there is one. */
    private static Fragment shown(FragmentActivity activity, Class<?> type) {
        // A one-element array lets the lambda store its match; the last visible instance found in
        // the list is returned.
        Fragment[] found = new Fragment[1];
        TestSupport.waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isVisible()) found[0] = f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The number of rows of the list under the fragment's view, -1 while it has none. */
    private static int count(Fragment fragment, int id) {
        RecyclerView rv = fragment.requireView().findViewById(id);
        // Gives -1 while the list or its adapter is missing, so a wait for a row count does not
        // pass on a list that has not been set up.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static void layout(RecyclerView rv) {
        // An exact 1080 by 4000 size makes the list create view holders for as many rows as fit.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    private static void clickItem(RecyclerView rv, int position, int id) {
        layout(rv);
        // The holder is null for a row that is not laid out, which is why layout runs first.
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle();
    }

    /** A tap after the debounce window of the app's click helper; the last snackbar is let go. */
    private static void click(View view) {
        // Advancing one second of looper time lets repeated taps on the same view register instead
        // of being swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        KotlinExtentionKtKt.setFlashbar(null);
        view.performClick();
        idle();
    }

    private static void setText(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Waits for the snackbar with the message (the last one is let go first, as its timer died with a test). */
    private static void snackbar(Activity activity, String message) {
        KotlinExtentionKtKt.setFlashbar(null);
        // Passes once the window's text list contains the message as one exact entry.
        TestSupport.waitUntil(() -> TestSupport.texts(activity.getWindow().getDecorView()).contains(message));
    }

    private static void idle() {
        // Runs only tasks already due without advancing the clock; delayed work needs idleFor
        // instead.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
