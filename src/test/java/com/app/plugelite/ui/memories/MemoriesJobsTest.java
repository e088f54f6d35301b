/*
 * Robolectric tests for the memories photo lists, the gallery video and sharing on the event and
 * coupon detail screens of HomeTabActivity. setUp signs one user in through preferences, grants
 * camera and storage permissions and builds a single activity per test. Each test pushes a details
 * fragment with open, selects a tab and drives its lists, popups and bottom sheets, idling the
 * main looper after clicks so fragment transactions and posted work finish. Uploads go through
 * pick, which writes a small PNG to a temp file, puts its path in a system property before the
 * picker activity runs and hands the picker's result back to home; tearDown clears both
 * properties.
 */
package com.app.plugelite.ui.memories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.plugelite.R;
import com.app.plugelite.TestSupport;
import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.data.model.GalleryData;
import com.app.plugelite.ui.core.BaseFragment;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.app.plugelite.ui.coupons.CouponsViewModel;
import com.app.plugelite.ui.coupons.offerdetails.CouponDetailsTabFragment;
import com.app.plugelite.ui.event.eventdetails.EventDetailTabFragment;
import com.app.plugelite.ui.imageviewer.ViewImagesActivity;
import com.app.plugelite.ui.videoplayers.YoutubePlayerActivity;
import com.app.plugelite.utility.extension.KotlinExtentionKtKt;
import com.google.android.material.tabs.TabLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.ImageIO;

import net.alhazmy13.mediapicker.Image.ImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Memories on an event and a coupon (J28), the gallery's video, sharing them (J29); as mia (1201). */
@RunWith(RobolectricTestRunner.class)
public class MemoriesJobsTest {
    /**
     * Built once per test in setUp and used by every helper that starts or reads activities.
     */
    private HomeTabActivity home;

    @Before
    public void setUp() {
        TestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();
        PrefUtil.setPreference(app, PrefUtil.USER_ID, "1201");
        // All login preferences are written before the activity is built on the next lines.
        PrefUtil.setPreference(app, PrefUtil.ENC_USER_ID, "enc_u_1201");
        PrefUtil.setPreference(app, PrefUtil.IS_LOGGED_IN, true);
        // Both permissions are granted before any test clicks the camera or gallery option.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        // System properties outlive a test in the same JVM, so an image path from one test is
        // cleared before the next runs.
        System.clearProperty("stub.camera.image");
        System.clearProperty("stub.gallery.image");
        TestSupport.tearDown();
    }

    @Test
    public void eventMemoriesFilterUploadByCameraDeleteAndViewFullScreen() throws Exception {
        // Tab 3 of the event details; its page is the fragment in frameMain of the tab's child
        // manager.
        Fragment tab = open(EventDetailTabFragment.Companion.getInstance("1201", false), R.id.tabLayoutEventDetails, 3);
        View memories = tab.getChildFragmentManager().findFragmentById(R.id.frameMain).requireView();
        RecyclerView list = memories.findViewById(R.id.rvEventPhotoGraph);
        assertEquals(3, waitForRows(list, 3));

        memories.findViewById(R.id.ivFilterEventPhotoGraph).performClick();
        idle();
        // The filter list lives in a popup window, read through the application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView filters = popup.getContentView().findViewById(R.id.rvFilter);
        // The filter rows exist only once laid out; child 0 is the first filter.
        layout(filters);
        filters.getChildAt(0).findViewById(R.id.checkbox).performClick(); // "All photos" (Others) off
        // Filtering leaves one row, the user's own photo, whose delete button shows.
        waitForRows(list, 1);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.rlDelete).getVisibility());

        pick(memories.findViewById(R.id.ivAddEventPhotoGraph), R.id.llPickCamera, "stub.camera.image");
        // The camera upload adds a row: 1 becomes 2.
        waitForRows(list, 2);

        // Deleting needs the confirmation dialog's btnDone; the list drops back to 1 row.
        row(list, 0).findViewById(R.id.rlDelete).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        snackbar("Photograph deleted successfully");
        waitForRows(list, 1);

        row(list, 0).findViewById(R.id.ivPhotoGraphs).performClick();
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewImagesActivity.class.getName(), viewer.getComponent().getClassName());
        ArrayList<GalleryData> images = viewer.getParcelableArrayListExtra("gallery_data");
        // The expected URL comes from the backend's base URL with "/WS/" replaced by
        // "/files/photo.png"; a base ending in ".../WS/" gives ".../files/photo.png".
        assertEquals(TestSupport.backend().baseUrl().replace("/WS/", "/files/photo.png"), images.get(0).getImageUrl());
        Activity full = Robolectric.buildActivity(ViewImagesActivity.class, viewer).setup().get();
        // The viewer's pager is the first child of its content view and holds one page per image
        // passed.
        ViewPager pager = (ViewPager) ((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, pager.getAdapter().getCount());
    }

    @Test
    public void couponMemoriesUploadFromTheGalleryAndRefuseDeletingAnothersPhoto() throws Exception {
        Fragment tab = open(CouponDetailsTabFragment.Companion.getInstance("3", "enc_o_3"), R.id.tabLayoutOfferDetails, 2);
        Fragment memories = tab.getChildFragmentManager().findFragmentById(R.id.frameMain);
        RecyclerView list = memories.requireView().findViewById(R.id.rvOfferPhotoGraph);
        assertEquals(2, waitForRows(list, 2));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.rlDelete).getVisibility()); // 1206, not mine

        pick(memories.requireView().findViewById(R.id.ivAddOfferPhotoGraph), R.id.llPickImage, "stub.gallery.image");
        waitForRows(list, 3);
        // The gallery upload makes 3 rows, and the new one at position 0 has its delete button
        // shown.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.rlDelete).getVisibility());

        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", "1201");
        params.put("photo_id", "1206");
        // Called on the view model directly because the other user's row hides its delete button;
        // the snackbar shows the server's refusal.
        new ViewModelProvider(memories).get(CouponsViewModel.class).callDeleteUserMemoriesAPi(params);
        snackbar("You can delete only your own photographs");
    }

    @Test
    public void aGalleryVideoOpensItsPlayer() {
        Fragment tab = open(EventDetailTabFragment.Companion.getInstance("1201", false), R.id.tabLayoutEventDetails, 2);
        RecyclerView gallery = tab.getChildFragmentManager().findFragmentById(R.id.frameMain).requireView().findViewById(R.id.rvEventGallery);
        assertEquals(2, waitForRows(gallery, 2));
        // Row 1 is the video entry and shows a play icon.
        View video = row(gallery, 1).findViewById(R.id.ivVideoIcon);
        assertEquals(View.VISIBLE, video.getVisibility());
        video.performClick();
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("aqz-KE-bpKQ", player.getStringExtra("youtube_video_id"));
    }

    @Test
    public void shareAnEventByTheChooserAndByMail() {
        Fragment tab = open(EventDetailTabFragment.Companion.getInstance("1201", false), R.id.tabLayoutEventDetails, 0);
        Fragment sheet = openShareSheet(tab);
        // More starts a chooser whose wrapped intent carries the event link as EXTRA_TEXT.
        sheet.requireView().findViewById(R.id.tvMore).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://events.example/sunset-jam", send.getStringExtra(Intent.EXTRA_TEXT));

        // A fresh share sheet is opened and its mail option chosen.
        Fragment mail = openMailSheet(tab);
        // Submitting with no address added only raises the add-email snackbar.
        mail.requireView().findViewById(R.id.tvSubmit).performClick();
        snackbar(home.getString(R.string.please_add_email_address));
        addEmail(mail, "ana@example.test");
        addEmail(mail, "ben@example.test");
        mail.requireView().findViewById(R.id.tvSubmit).performClick();
        snackbar("Shared by email with ana@example.test, ben@example.test");
        // After a successful send the mail sheet is no longer added.
        assertFalse(mail.isAdded());
    }

    @Test
    public void shareACouponOnFacebookAndByMail() {
        Fragment tab = open(CouponDetailsTabFragment.Companion.getInstance("3", "enc_o_3"), R.id.tabLayoutOfferDetails, 0);
        Fragment sheet = openShareSheet(tab);
        // The coupon's share sheet hides the Instagram option.
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.tvInstagram).getVisibility());
        sheet.requireView().findViewById(R.id.tvFacebook).performClick();
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://facebook.example/grill241", browser.getDataString());

        Fragment mail = openMailSheet(tab);
        addEmail(mail, "cara@example.test");
        mail.requireView().findViewById(R.id.tvSubmit).performClick();
        snackbar("Shared by email with cara@example.test");
    }

    /** Pushes the details screen as the lists do, waits for its details, then selects the tab. */
    private Fragment open(BaseFragment details, int tabs, int position) {
        // The fragment is pushed the way the lists push it, then the looper is idled so it gets
        // added.
        home.pushFragment(details);
        idle();
        // The first tab's page is put in place once the details have arrived.
        TestSupport.waitUntil(() -> details.isAdded() && details.getChildFragmentManager().findFragmentById(R.id.frameMain) != null);
        ((TabLayout) details.requireView().findViewById(tabs)).getTabAt(position).select();
        // Lets the selected tab's page be attached before the caller looks it up.
        idle();
        return details;
    }

    /** The add-photo sheet's option, the picker's result handed back to the app with a new image file. */
    private void pick(View add, int option, String property) throws Exception {
        File image = File.createTempFile("memory", ".png");
        image.deleteOnExit();
        // A 4 by 3 RGB PNG, so the file holds a real image.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", image);
        System.setProperty(property, image.getPath());
        add.performClick();
        idle();
        // The add-photo sheet is held by home, not by the memories fragment.
        home.getAddPhotoBottomDialogFragment().requireView().findViewById(option).performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // Only create is run on the picker; its result code and intent are then read and delivered
        // to home as its activity result.
        Activity picker = Robolectric.buildActivity(ImageActivity.class, request.intent).create().get();
        shadowOf(home).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private Fragment openShareSheet(Fragment tab) {
        tab.requireView().findViewById(R.id.ivShare).performClick();
        idle();
        return tab.getChildFragmentManager().findFragmentByTag("Custom Bottom Sheet");
    }

    private Fragment openMailSheet(Fragment tab) {
        openShareSheet(tab).requireView().findViewById(R.id.tvMail).performClick();
        idle();
        // The mail sheet is looked up under the same tag in the tab's child manager.
        return tab.getChildFragmentManager().findFragmentByTag("Custom Bottom Sheet");
    }

    private static void addEmail(Fragment mail, String email) {
        ((TextView) mail.requireView().findViewById(R.id.etShareMail)).setText(email);
        // tvAdd adds the typed address to the mail sheet's recipient list.
        mail.requireView().findViewById(R.id.tvAdd).performClick();
        idle();
    }

    /** Waits until the list has that many rows, lays them out, returns the count. */
    private static int waitForRows(RecyclerView list, int count) {
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // A 720 by 4000 layout is tall enough for every row in these tests to be bound, so row can
        // find their holders.
        layout(list);
        return list.getAdapter().getItemCount();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
    }

    private static View row(RecyclerView list, int position) {
        // Returns the holder's view, which exists only for a position laid out by waitForRows or
        // layout; otherwise this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the snackbar with the message (the last one is let go first, see AccountScreensTest). */
    private void snackbar(String message) {
        KotlinExtentionKtKt.setFlashbar(null);
        TestSupport.waitUntil(() -> TestSupport.texts(home.getWindow().getDecorView()).contains(message));
    }

    private static void idle() {
        // Runs the tasks due on the main looper now; delayed tasks stay queued until the clock
        // moves.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
