/*
 * Robolectric tests that drive HomeTabActivity through coupon lists, coupon details, adding and
 * favouriting offers, the profile's offer lists and the global offers. They run against the
 * backend that TestSupport prepares for each test. start builds the activity into the shared home
 * field. Every wait goes through waitFor, which moves the main looper's clock forward 50 ms per
 * poll, so the app's delayed posts run while a test waits. Rows are found by their title inside
 * layoutChild views, and fragments by being visible in home's fragment tree.
 */
package com.app.plugelite.ui.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.app.plugelite.R;
import com.app.plugelite.TestSupport;
import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.ui.affiliate.affiliatedetails.AffiliateDetailsFragment;
import com.app.plugelite.ui.authentication.login.LoginActivity;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.app.plugelite.ui.coupons.favoriteoffer.FavoriteCouponsFragment;
import com.app.plugelite.ui.coupons.offerdetails.CouponDetailsTabFragment;
import com.app.plugelite.ui.globaloffers.GlobalOfferFragment;
import com.app.plugelite.ui.home.HomeFragment;
import com.app.plugelite.ui.profile.ProfileFragment;
import com.app.plugelite.ui.profile.mycoupons.MyCouponsFragment;
import com.app.plugelite.ui.profile.myglobaloffers.MyGlobalOffersFragment;
import com.app.plugelite.utility.extension.KotlinExtentionKtKt;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Coupons, extra perks, global offers and favourite offers (J21-J27), as a guest and as i11 users. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp") // tall enough for every row of a list to be laid out
public class OfferJobsTest {
    /**
     * Replaced by every start call; shown, snackbar and the clicks through home read it.
     */
    private HomeTabActivity home;

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void browsesCouponsByTabAndSearchAndExtraPerksFromHomesViewAll() {
        // flOffer is the bottom bar's coupons tab.
        start(null);
        click(home.findViewById(R.id.flOffer));
        CouponsFragment coupons = shown(CouponsFragment.class);
        // The pager adapters are null until the coupons screen has set them up.
        waitFor(() -> coupons.getGeneralOfferViewPagerAdapter() != null);
        View all = page(coupons.getGeneralOfferViewPagerAdapter().getItem(0));
        // rowTexts returns every text in the coupon's row, including its out-of-stock marker.
        assertTrue(rowTexts(all, "Sunset Yoga Class").contains(home.getString(R.string.out_of_stock)));
        assertTrue(texts(all).contains("Half-price Coffee"));

        ((ViewPager) coupons.requireView().findViewById(R.id.vwPagerGeneralOffers)).setCurrentItem(2);
        View food = page(coupons.getGeneralOfferViewPagerAdapter().getItem(2)); // "Food & Culture": categories 2 and 4
        assertTrue(texts(food).contains("Half-price Coffee"));
        assertFalse(texts(food).contains("Sunset Yoga Class"));

        // The search applies to the "All" page only; waiting for Yoga to drop out shows that the
        // filtered list arrived.
        search(all, "coffee");
        waitFor(() -> !texts(all).contains("Sunset Yoga Class"));
        assertTrue(texts(all).contains("Half-price Coffee"));
        run(200); // the page looks at its tutorials 100 ms after each answer, while it is shown

        click(home.findViewById(R.id.ivHome));
        HomeFragment homeTab = shown(HomeFragment.class);
        // The view-all link is clicked only once it is actually shown.
        waitFor(() -> homeTab.requireView().findViewById(R.id.tvViewAllEventOffer).isShown());
        click(homeTab.requireView().findViewById(R.id.tvViewAllEventOffer));
        CouponsFragment perks = shown(CouponsFragment.class);
        waitFor(() -> perks.getEventOfferViewPagerAdapter() != null);
        // The event-offer pager lists extra perks, so a general coupon such as the coffee one must
        // not appear in it.
        View perksPage = page(perks.getEventOfferViewPagerAdapter().getItem(0));
        assertTrue(rowTexts(perksPage, "Race Day Smoothie").contains("Blue Note Kingston"));
        assertTrue(texts(perksPage).contains("VIP Lounge Upgrade"));
        assertFalse(texts(perksPage).contains("Half-price Coffee"));
    }

    @Test
    public void filtersCouponsByACategoryFromTheSheetAndASearchWithNoMatchShowsTheEmptyList() {
        start(null);
        click(home.findViewById(R.id.flOffer));
        CouponsFragment coupons = shown(CouponsFragment.class);
        waitFor(() -> coupons.getGeneralOfferViewPagerAdapter() != null);
        Fragment allPage = coupons.getGeneralOfferViewPagerAdapter().getItem(0);
        View all = page(allPage);
        click(all.findViewById(R.id.ivGeneralOfferFilter));
        // The filter sheet is a child of the page fragment, not of the coupons screen.
        View sheet = allPage.getChildFragmentManager().findFragmentByTag("Custom Bottom Sheet").requireView();
        // The sheet's categories arrive asynchronously, so "Sports" is awaited before clicking it.
        waitFor(() -> withText(sheet, "Sports") != null);
        click(withText(sheet, "Sports"));
        click(sheet.findViewById(R.id.tvApply));
        waitFor(() -> !texts(all).contains("Half-price Coffee"));
        assertTrue(texts(all).contains("Sunset Yoga Class"));

        search(all, "no such offer");
        // A search that matches nothing shows the empty-list view instead of rows.
        waitFor(() -> all.findViewById(R.id.tvNoGeneralOfferData).isShown());
        assertFalse(texts(all).contains("Sunset Yoga Class"));
    }

    @Test
    public void aCouponsDetailsShowItsTermsValidityAndStoreWhichOpensTheMapAndTheAffiliate() {
        CouponDetailsTabFragment details = openCoupon(null, "Half-price Coffee");
        List<String> texts = texts(details.requireView());
        assertTrue(texts.contains("One use per member; show the code in store."));
        assertTrue(texts.contains("Island Grill"));
        // One text is a count in parentheses; another starts with a two-digit day, a three-letter
        // month, a comma and a four-digit year.
        assertTrue(texts.stream().anyMatch(t -> t.matches("\\(\\d+ .*\\)")));
        assertTrue(texts.stream().anyMatch(t -> t.matches("\\d\\d \\w{3}, \\d{4} .*")));

        click(details.requireView().findViewById(R.id.ivOfferLocation));
        Intent map = shadowOf(home).getNextStartedActivity();
        // The location button starts a maps intent whose data holds the store's latitude and
        // longitude.
        assertEquals("http://maps.google.com/maps?q=loc:18.0179,-76.8099", map.getDataString());

        click(details.requireView().findViewById(R.id.tvStoreName));
        shown(AffiliateDetailsFragment.class);
    }

    @Test
    public void addsACouponAfterTheConfirmAndFindsItUnderMyOffers() {
        // addCoupon clicks through the confirm dialog; the snackbar then reports the outcome.
        CouponDetailsTabFragment details = openCoupon("1101", "Half-price Coffee");
        addCoupon(details);
        snackbar("Coupon added to your account");

        openFromAccount(R.id.tvMyOffers);
        MyCouponsFragment mine = shown(MyCouponsFragment.class);
        waitFor(() -> texts(mine.requireView()).contains("Half-price Coffee"));
    }

    @Test
    public void aGuestIsSentToLoginInsteadOfAddingACoupon() {
        CouponDetailsTabFragment details = openCoupon(null, "Half-price Coffee");
        // Waits out the add button's debounce, so that the click below is accepted.
        run(1000);
        click(details.requireView().findViewById(R.id.cvAddOffer));
        assertTrue(texts(home.getWindow().getDecorView()).contains(home.getString(R.string.please_login_to_perform_this_action)));
        // The login screen is started only after a further delay following the message.
        run(2000);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCouponWithNothingLeftOrAlreadyClaimedIsRefused() {
        CouponDetailsTabFragment yoga = openCoupon("1101", "Sunset Yoga Class");
        // The remaining count is zero, so adding is refused without a confirm dialog.
        assertTrue(texts(yoga.requireView()).contains("(0 " + home.getString(R.string.remainng) + ")"));
        run(1000);
        click(yoga.requireView().findViewById(R.id.cvAddOffer));
        assertTrue(texts(home.getWindow().getDecorView()).contains(home.getString(R.string.you_cannot_add_more_coupon_to_your_account)));

        CouponDetailsTabFragment burgers = openCoupon("1101", "2-for-1 Burgers");
        // This user already holds the burgers coupon, so the add is refused after the confirm.
        addCoupon(burgers);
        snackbar("You have already added this coupon to your account");
    }

    @Test
    public void myOffersAndMyGlobalOffersListTheAvailableAndTheArchived() {
        start("1101");
        openFromAccount(R.id.tvMyOffers);
        MyCouponsFragment mine = shown(MyCouponsFragment.class);
        click(mine.requireView().findViewById(R.id.frameMyArchivedCoupons));
        waitFor(() -> texts(mine.requireView()).contains("GRILL241-1104"));

        // A second start replaces home, so the global offers are reached from a fresh activity.
        start("1101");
        openFromAccount(R.id.tvMyGlobalOffers);
        MyGlobalOffersFragment global = shown(MyGlobalOffersFragment.class);
        waitFor(() -> texts(global.requireView()).contains("Members 15% at Blue Note"));
        assertFalse(texts(global.requireView()).contains("Half-price Coffee"));
        click(global.requireView().findViewById(R.id.frameMyOffersArchived));
        waitFor(() -> texts(global.requireView()).contains("Members Summer Special"));
    }

    @Test
    public void favouritesAnOfferFromTheListAndUnfavouritesItFromItsDetails() {
        start("1102");
        click(home.findViewById(R.id.flOffer));
        CouponsFragment coupons = shown(CouponsFragment.class);
        waitFor(() -> coupons.getGeneralOfferViewPagerAdapter() != null);
        View all = page(coupons.getGeneralOfferViewPagerAdapter().getItem(0));
        // The heart starts unselected for this user, and selecting it is awaited on a freshly
        // found row each poll.
        View heart = row(all, "Half-price Coffee").findViewById(R.id.ivFav);
        assertFalse(heart.isSelected());
        click(heart);
        waitFor(() -> row(all, "Half-price Coffee").findViewById(R.id.ivFav).isSelected());

        click(row(all, "Half-price Coffee").findViewById(R.id.ivEventOffer));
        CouponDetailsTabFragment details = shown(CouponDetailsTabFragment.class);
        View detailHeart = details.requireView().findViewById(R.id.ivFav);
        // The details screen reflects the favourite made in the list, so its heart starts
        // selected.
        waitFor(detailHeart::isSelected);
        click(detailHeart);
        waitFor(() -> !detailHeart.isSelected());
    }

    @Test
    public void myFavouriteOffersListTheUpcomingAndTheArchived() {
        start("1101");
        openFromAccount(R.id.tvFavoriteOffers);
        FavoriteCouponsFragment favourites = shown(FavoriteCouponsFragment.class);
        waitFor(() -> texts(favourites.requireView()).contains("VIP Lounge Upgrade"));
        assertFalse(texts(favourites.requireView()).contains("Winter Wine Tasting"));
        click(favourites.requireView().findViewById(R.id.frameArchived));
        waitFor(() -> texts(favourites.requireView()).contains("Winter Wine Tasting"));
    }

    @Test
    public void browsesGlobalOffersFromTheDrawerAndOpensOne() {
        start(null);
        // The menu button is clicked only once it is shown.
        waitFor(() -> home.findViewById(R.id.ivMenu).isShown());
        click(home.findViewById(R.id.ivMenu));
        click(home.findViewById(R.id.tvGlobalOffer));
        GlobalOfferFragment global = shown(GlobalOfferFragment.class);
        waitFor(() -> texts(global.requireView()).contains("Members 15% at Blue Note"));
        assertFalse(texts(global.requireView()).contains("Half-price Coffee"));

        click(row(global.requireView(), "Members 15% at Blue Note").findViewById(R.id.ivEventOffer));
        CouponDetailsTabFragment details = shown(CouponDetailsTabFragment.class);
        waitFor(() -> texts(details.requireView()).contains("15% off drinks for members."));
        // Global offers show no add button in their details.
        assertFalse(details.requireView().findViewById(R.id.cvAddOffer).isShown());
    }

    /** Home as a guest (usersId null) or as the seed user; tutorials count as seen. */
    private void start(String usersId) {
        // All three preferences are written even for a guest, which clears any user left from a
        // previous start.
        Application app = RuntimeEnvironment.getApplication();
        PrefUtil.setPreference(app, PrefUtil.USER_ID, usersId == null ? "" : usersId);
        PrefUtil.setPreference(app, PrefUtil.ENC_USER_ID, usersId == null ? "" : "enc_u_" + usersId);
        PrefUtil.setPreference(app, PrefUtil.IS_LOGGED_IN, usersId != null);
        home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        // Lets the activity's first 100 ms of posted work run.
        run(100);
    }

    /** Coupons tab → the coupon's row in "All" → its details, loaded. */
    private CouponDetailsTabFragment openCoupon(String usersId, String name) {
        start(usersId);
        click(home.findViewById(R.id.flOffer));
        CouponsFragment coupons = shown(CouponsFragment.class);
        waitFor(() -> coupons.getGeneralOfferViewPagerAdapter() != null);
        View all = page(coupons.getGeneralOfferViewPagerAdapter().getItem(0));
        click(row(all, name).findViewById(R.id.ivEventOffer));
        CouponDetailsTabFragment details = shown(CouponDetailsTabFragment.class);
        // The details count as loaded once both the coupon's name and its store's name are shown.
        waitFor(() -> texts(details.requireView()).contains(name) && texts(details.requireView()).contains("Island Grill"));
        return details;
    }

    private void addCoupon(CouponDetailsTabFragment details) {
        // Waits out the add button's click debounce.
        run(1000); // past the add button's click debounce
        click(details.requireView().findViewById(R.id.cvAddOffer));
        // The click above idles the looper, so the confirm dialog is already the latest one here.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDone));
    }

    private void openFromAccount(int item) {
        click(home.findViewById(R.id.flAccount));
        ProfileFragment profile = shown(ProfileFragment.class);
        // item is the id of an entry in the profile screen.
        click(profile.requireView().findViewById(item));
    }

    /** The page's view once its list has loaded (a page loads when its tab is selected). */
    private View page(Fragment page) {
        // Waits for the list to have at least one laid-out row, not only for the view to exist.
        waitFor(() -> page.getView() != null && list(page.getView()).getChildCount() > 0);
        return page.requireView();
    }

    private static ViewGroup list(View page) {
        // General pages use rvGeneral; event-offer pages have none, so rvEvent is used instead.
        View general = page.findViewById(R.id.rvGeneral);
        return (ViewGroup) (general != null ? general : page.findViewById(R.id.rvEvent));
    }

    private static void search(View page, String text) {
        TextView field = page.findViewById(R.id.etGeneralOfferSearch);
        field.setText(text);
        // Fires the search IME action directly, which runs the field's editor action listener as
        // the keyboard would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The list row showing the title (waits for it). */
    private View row(View root, String title) {
        View[] found = new View[1];
        // Polls until the row appears, since lists fill asynchronously.
        waitFor(() -> (found[0] = find(root, title)) != null);
        return found[0];
    }

    private List<String> rowTexts(View root, String title) {
        return texts(row(root, title));
    }

    /**
     * Matches only layoutChild views holding the title, descending only into visible groups; it
     * returns the first match in depth-first order and never scrolls.
     */
    private static View find(View view, String title) {
        if (view.getId() == R.id.layoutChild && texts(view).contains(title)) return view;
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Exact text match; unlike find, it also searches hidden views.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private <T extends Fragment> T shown(Class<T> type) {
        Object[] found = new Object[1];
        // Polls until a visible fragment of the type is present in home's fragment tree.
        waitFor(() -> (found[0] = find(home.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    /**
     * Returns the first visible match in depth-first order, checking a fragment before its
     * children; children are searched only under added fragments.
     */
    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) return fragment;
            if (fragment.isAdded()) {
                Fragment found = find(fragment.getChildFragmentManager(), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void snackbar(String message) {
        // Matches any text in home's window, where the snackbar is drawn.
        waitFor(() -> texts(home.getWindow().getDecorView()).contains(message));
    }

    private static List<String> texts(View root) {
        return TestSupport.texts(root);
    }

    /** Clicks, with the last snackbar forgotten so that the click may show its own. */
    private static void click(View view) {
        KotlinExtentionKtKt.setFlashbar(null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void run(long millis) {
        // Moves the main looper's clock forward by millis, running every task that falls due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Like TestSupport.waitUntil, but the app's delayed posts (page loads after 500 ms) run too. */
    private static void waitFor(BooleanSupplier condition) {
        // Every poll advances the clock 50 ms before checking, so waiting alone lets delayed posts
        // such as page loads run.
        TestSupport.waitUntil(() -> {
            run(50);
            return condition.getAsBoolean();
        });
    }
}
