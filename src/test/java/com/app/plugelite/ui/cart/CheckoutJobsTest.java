/*
 * Robolectric tests that drive HomeTabActivity through an event's tickets, the cart and checkout,
 * against the backend that TestSupport prepares before each test and tears down after it. Each
 * test first builds the activity with open or cartOf. It then reaches screens through the helpers:
 * waitFor and find locate resumed fragments, sheet finds a fragment's bottom sheet, and tap, row
 * and clickRow reach list rows. Every helper polls with TestSupport.waitUntil and idles the main
 * looper after a click, so the app's queued work runs before the next step. The shared home field
 * holds the latest activity, and started, stripeAnswers, shows and waitFor read it.
 */
package com.app.plugelite.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.PaidStripe;
import com.app.plugelite.R;
import com.app.plugelite.TestSupport;
import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.data.model.response.BottomSheetModel;
import com.app.plugelite.ui.core.HomeTabActivity;
import com.app.plugelite.ui.event.eventdetails.EventDetailTabFragment;
import com.app.plugelite.ui.event.eventdetails.ticketsandoffers.EventTicketsAndOfferFragment;
import com.app.plugelite.ui.home.HomeFragment;
import com.app.plugelite.ui.imageviewer.ViewImagesActivity;
import com.app.plugelite.ui.paymentconfirmed.PaymentConfirmedFragment;
import com.app.plugelite.utility.extension.KotlinExtentionKtKt;
import com.app.plugelite.utility.views.ToolbarConfig;
import com.google.android.material.tabs.TabLayout;
import com.stripe.android.view.PaymentRelayActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Tickets, the cart and checkout (J14-J20), from an event's details and the cart, as a guest and as i10 seed users. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {
    /**
     * Set by every open call, which replaces any earlier activity; helpers that read it need open
     * (or cartOf) to have run first in the test.
     */
    private HomeTabActivity home;

    @Before
    public void setUp() {
        // Runs before each test so every test starts from the backend state that TestSupport sets
        // up.
        TestSupport.backend();
    }

    @After
    public void tearDown() {
        // Undoes what setUp prepared, so tests do not share state.
        TestSupport.tearDown();
    }

    @Test
    public void aGuestAddsTicketsThenEditsThemAndBuys() {
        // No user id is written, so Home opens as a guest; the guest id checked below is stored
        // only once the tickets are added.
        open(null);
        Fragment tickets = ticketsOf("2", "Ocho Rios Food Festival");
        ((RadioGroup) tickets.requireView().findViewById(R.id.radioGroup)).getChildAt(1).performClick(); // All days
        click(tickets, R.id.tvBuyTicket);
        // The sheet opened by the buy button belongs to the tickets fragment's child manager,
        // which is where sheet looks for it.
        click(sheet(tickets), R.id.tvAddCart);
        shows("Tickets added to your cart");
        assertFalse(PrefUtil.getPreference(home, PrefUtil.GUEST_USER_ID, "").isEmpty());
        // The buy button's label turns into the edit label only after the cart holds the tickets,
        // so clicking it again before this would not open the sheet in edit mode.
        TestSupport.waitUntil(() -> home.getString(R.string.edit_ticket).equals(text(tickets, R.id.tvBuyTicket)));

        click(tickets, R.id.tvBuyTicket);
        Fragment edit = sheet(tickets);
        // The edit sheet starts from the quantity already in the cart, so one ivPlus click moves
        // it from 1 to 2, which is the quantity the cart row must show.
        assertEquals("1", ((TextView) row(edit, R.id.rvTicket, 0).findViewById(R.id.tvCount)).getText().toString());
        row(edit, R.id.rvTicket, 0).findViewById(R.id.ivPlus).performClick();
        click(edit, R.id.tvBuyTicket);
        CartFragment cart = waitFor(CartFragment.class);
        TestSupport.waitUntil(() -> "USD 84.00".equals(text(cart, R.id.tvAmountToPayValve)));
        assertEquals("2", ((TextView) row(cart, R.id.rvCart, 0).findViewById(R.id.tvQuality)).getText().toString());
    }

    @Test
    public void aPerkClaimedFromHomeOpensTheTicketsAndDiscountsTheCartAndOneFromTheEvent() {
        open("1001");
        // tap searches the whole window for the list row with this text, so the perk is claimed
        // from Home's own list; the claim is stored as the offer data read below.
        tap(home.getWindow().getDecorView(), "10% off Jazz Night tickets", R.id.ivEventOffer);
        shows("Offer added, use it on your tickets");
        Fragment tickets = waitFor(EventTicketsAndOfferFragment.class);
        assertEquals("1", PrefUtil.getOfferData(home).getUoOfferId());
        click(tickets, R.id.tvBuyTicket);
        click(sheet(tickets), R.id.tvBuyTicket);
        CartFragment cart = waitFor(CartFragment.class);
        // The promo code appears only once the claimed perk has been applied to the cart, so the
        // discount and total are read after it.
        TestSupport.waitUntil(() -> "JAZZ10".equals(text(cart, R.id.tvPromoCode)));
        assertEquals("2.50", text(cart, R.id.tvDiscountCost));
        assertEquals("USD 23.63", text(cart, R.id.tvAmountToPayValve));

        // A second open builds a new HomeTabActivity as the same user, and home now points at it.
        open("1001");
        Fragment other = ticketsOf("2", "Ocho Rios Food Festival");
        // tap returns the row, so the same row can be watched until its claim button is hidden.
        View offer = tap(other.requireView(), "Free drink with a Festival Pass", R.id.tvBuyOffer);
        TestSupport.waitUntil(() -> offer.findViewById(R.id.tvBuyOffer).getVisibility() == View.GONE);
        // Claiming the festival perk overwrites the stored offer, whose id goes from 1 to 2.
        assertEquals("2", PrefUtil.getOfferData(home).getUoOfferId());
    }

    @Test
    public void aGuestGetsAFreeTicketAfterGivingTheirDetails() {
        open(null);
        Fragment tickets = ticketsOf("2", "Ocho Rios Food Festival");
        tap(tickets.requireView(), "Kids Pass", R.id.rlTicket);
        // Selecting the Kids Pass row turns the buy button into the get-it-now label.
        assertEquals(home.getString(R.string.get_it_now), text(tickets, R.id.tvBuyTicket));
        click(tickets, R.id.tvBuyTicket);
        Fragment sheet = sheet(tickets);
        // A date is chosen from the sheet's date list before the get-it-now button is clicked.
        row(sheet, R.id.rvDate, 0).findViewById(R.id.llDate).performClick();
        click(sheet, R.id.tvGetNowIt);
        // The guest details sheet is a child of the ticket sheet, not of the tickets fragment, so
        // the ticket sheet is passed.
        asGuest(sheet, "i10-kid@plugelite.test");
        PaymentConfirmedFragment done = waitFor(PaymentConfirmedFragment.class);
        TestSupport.waitUntil(() -> text(done, R.id.tvOrderId).startsWith("ORD"));
        // The free ticket confirms an order with a zero amount.
        assertEquals("USD 0.00", text(done, R.id.tvAmountToPayValve));
    }

    @Test
    public void aSingleDayEventsSheetHasOneRowWhoseQuantityReachesTheCart() {
        open(null);
        Fragment tickets = ticketsOf("1", "Kingston Jazz Night");
        click(tickets, R.id.tvBuyTicket);
        Fragment sheet = sheet(tickets);
        // A single-day event gives the sheet exactly one ticket row.
        assertEquals(1, ((RecyclerView) sheet.requireView().findViewById(R.id.rvTicket)).getAdapter().getItemCount());
        // The row starts at 1, so two ivPlus clicks take it to 3, which the cart row must then
        // show.
        row(sheet, R.id.rvTicket, 0).findViewById(R.id.ivPlus).performClick();
        row(sheet, R.id.rvTicket, 0).findViewById(R.id.ivPlus).performClick();
        click(sheet, R.id.tvBuyTicket);
        CartFragment cart = waitFor(CartFragment.class);
        TestSupport.waitUntil(() -> "3".equals(text(row(cart, R.id.rvCart, 0), R.id.tvQuality)));
    }

    @Test
    public void theCartChangesQuantitiesOfferGiftCardAndPointsAndEmpties() {
        open("1002");
        // This user's cart already holds two items, shown on Home's cart badge before the cart
        // opens.
        TestSupport.waitUntil(() -> "2".equals(text(waitFor(HomeFragment.class), R.id.tvCartCount)));
        CartFragment cart = toCart();
        amount(cart, "USD 126.00");
        // Row 1 is already at what is left, so its ivPlus is refused with a dialog and the total
        // stays unchanged.
        clickRow(cart, R.id.rvCart, 1, R.id.ivPlus);
        dialog("Only 2 Chef's Table tickets are left");
        clickRow(cart, R.id.rvCart, 0, R.id.ivPlus);
        // ivPlus on row 0 adds 15.75: 126.00 + 15.75 = 141.75. The same step shows up when rows
        // are removed further on.
        amount(cart, "USD 141.75");

        // An unknown gift card is refused; the valid one takes 10.00 off (141.75 → 131.75), and
        // removing it restores 141.75.
        type(cart, R.id.etGiftCard, "NOPE10");
        click(cart, R.id.tvApplyGiftCard);
        shows("Invalid gift card code");
        type(cart, R.id.etGiftCard, "I10GIFT10");
        click(cart, R.id.tvApplyGiftCard);
        amount(cart, "USD 131.75");
        assertEquals("I10GIFT10", text(cart, R.id.tvGiftCode));
        click(cart, R.id.tvRemoveGiftCode);
        dialog(home.getString(R.string.aler_remove_offer));
        amount(cart, "USD 141.75");

        // Claiming the perk from the cart's own list takes 5.25 off (141.75 → 136.50); removing it
        // again hides the promo code row.
        tap(cart.requireView(), "Free drink with a Festival Pass", R.id.tvBuyOffer);
        amount(cart, "USD 136.50");
        assertEquals("FOODIE", text(cart, R.id.tvPromoCode));
        click(cart, R.id.tvRemove);
        dialog(home.getString(R.string.aler_remove_offer));
        amount(cart, "USD 141.75");
        assertEquals(View.GONE, cart.requireView().findViewById(R.id.rlPromocode).getVisibility());

        // Points cover the whole total, so the pay button turns into the get-it-now label at USD
        // 0.00; the second click turns points off again before the removals.
        click(cart, R.id.switchLoyalty);
        assertEquals(home.getString(R.string.get_it_now), text(cart, R.id.tvPayNow));
        assertEquals("USD 0.00", text(cart, R.id.tvAmountToPayValve));
        click(cart, R.id.switchLoyalty);

        // Deleting row 1 leaves 47.25 = 3 × 15.75, so row 0 holds three units. Each ivMinus then
        // takes 15.75 off, and the third one, from a single unit, empties the cart.
        clickRow(cart, R.id.rvCart, 1, R.id.ivdelete);
        dialog(home.getString(R.string.are_you_sure_you_to_remove_item));
        amount(cart, "USD 47.25");
        clickRow(cart, R.id.rvCart, 0, R.id.ivMinus);
        amount(cart, "USD 31.50");
        clickRow(cart, R.id.rvCart, 0, R.id.ivMinus);
        amount(cart, "USD 15.75");
        clickRow(cart, R.id.rvCart, 0, R.id.ivMinus);
        TestSupport.waitUntil(() -> cart.requireView().findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        // Back returns to Home, whose cart badge is hidden once the cart is empty.
        home.onBackPressed();
        TestSupport.waitUntil(() -> waitFor(HomeFragment.class).requireView().findViewById(R.id.tvCartCount).getVisibility() == View.GONE);
    }

    @Test
    public void payingChecksTermsAndPastDatesAndPointsPayAWholeOrder() {
        // This cart holds a ticket whose date has passed; the wait lets its single row be laid out
        // before paying.
        CartFragment past = cartOf("1003");
        TestSupport.waitUntil(() -> past.requireView().findViewById(R.id.rvCart) instanceof RecyclerView
                && ((RecyclerView) past.requireView().findViewById(R.id.rvCart)).getChildCount() == 1);
        click(past, R.id.tvPayNow);
        // The terms are checked first: without cbTerms, only the terms message shows and the date
        // is not checked yet.
        shows(home.getString(R.string.please_accept_term_conditions));
        click(past, R.id.cbTerms);
        click(past, R.id.tvPayNow);
        shows(home.getString(R.string.selected) + " General Admission "
                + home.getString(R.string.cart_item_date_is_past_date_please_select_proper_date_or_remove_item_from_cart));

        // A second cartOf replaces home; this user's order is paid entirely with points.
        CartFragment cart = cartOf("1005");
        TestSupport.waitUntil(() -> cart.requireView().findViewById(R.id.rvCart) instanceof RecyclerView
                && ((RecyclerView) cart.requireView().findViewById(R.id.rvCart)).getChildCount() == 1);
        // The points switch is used only after its row is visible, that is, once the points have
        // loaded.
        TestSupport.waitUntil(() -> cart.requireView().findViewById(R.id.rlAvailableLoyaltyPoints).getVisibility() == View.VISIBLE);
        click(cart, R.id.switchLoyalty);
        click(cart, R.id.cbTerms);
        click(cart, R.id.tvPayNow);
        PaymentConfirmedFragment done = waitFor(PaymentConfirmedFragment.class);
        TestSupport.waitUntil(() -> text(done, R.id.tvOrderId).startsWith("ORD"));
    }

    /** Every row of the cart is checked before paying, not only the last: here the first asks for more than is left. */
    @Test
    public void payingChecksEveryRowOfTheCart() {
        CartFragment cart = cartOf("2501");
        // The saved card row showing means the cart has loaded before paying.
        TestSupport.waitUntil(() -> "XXXX XXXX XXXX 4242".equals(text(row(cart, R.id.rvStripeCards, 0), R.id.tvCardNumber)));
        click(cart, R.id.cbTerms);
        click(cart, R.id.tvPayNow);
        // Every dialog shown so far is searched, not only the latest one.
        TestSupport.waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.findViewById(R.id.tvMessage) != null
                && "Only 2 Chef's Table tickets are left".equals(((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString())));
    }

    @Test
    public void aCartWithAClaimedExtraPerkIsPaidWithPoints() {
        CartFragment cart = cartOf("1901");
        tap(cart.requireView(), "Free drink with a Festival Pass", R.id.tvBuyOffer);
        // Both the perk's promo code and the points row must be in place before points are
        // switched on.
        TestSupport.waitUntil(() -> "FOODIE".equals(text(cart, R.id.tvPromoCode))
                && cart.requireView().findViewById(R.id.rlAvailableLoyaltyPoints).getVisibility() == View.VISIBLE);
        click(cart, R.id.switchLoyalty);
        click(cart, R.id.cbTerms);
        click(cart, R.id.tvPayNow);
        PaymentConfirmedFragment done = waitFor(PaymentConfirmedFragment.class);
        TestSupport.waitUntil(() -> text(done, R.id.tvOrderId).startsWith("ORD"));
    }

    @Test
    public void aGuestsNewCardIsDeclinedAndNothingIsPaid() {
        // A guest id stored before open(null) makes the guest's existing cart load.
        PrefUtil.setPreference(RuntimeEnvironment.getApplication(), PrefUtil.GUEST_USER_ID, "1004");
        CartFragment cart = cartOf(null);
        amount(cart, "USD 26.25");
        click(cart, R.id.cbTerms);
        // The widget's first three children receive the number, the expiry and the CVC, in that
        // order.
        ViewGroup card = cart.requireView().findViewById(R.id.cardInputWidget);
        ((TextView) card.getChildAt(0)).setText("4242424242424242");
        ((TextView) card.getChildAt(1)).setText("12/30");
        ((TextView) card.getChildAt(2)).setText("123");
        click(cart, R.id.tvPayNow);
        // For a guest, Pay Now first asks for contact details in a sheet of the cart.
        asGuest(cart, "i10-declined@plugelite.test");
        // The declined result is relayed back to home; the cart stays resumed because no
        // confirmation screen replaced it.
        stripeAnswers();
        shows("Your card was declined.");
        assertTrue(cart.isResumed());
    }

    @Test
    public void theGuestSheetIsRebuiltWithItsCountriesWhenItsScreenIs() {
        // A plain AppCompatActivity hosts the sheet alone. recreate destroys it and rebuilds it,
        // and the sheet is restored under the tag "guest" with its country list still in place.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        BottomSheetModel jamaica = new BottomSheetModel();
        jamaica.setName("Jamaica");
        new GuestUserPayNowBottomSheet(new ArrayList<>(List.of(jamaica))).show(screen.get().getSupportFragmentManager(), "guest");
        idle();
        screen.recreate();
        idle();
        GuestUserPayNowBottomSheet again = (GuestUserPayNowBottomSheet) screen.get().getSupportFragmentManager().findFragmentByTag("guest");
        assertEquals("Jamaica", again.getCountryList().get(0).getName());
    }

    /**
     * PaidStripe is installed as a shadow, and instrumentedPackages makes Robolectric instrument
     * the Stripe library so that the shadow applies to its classes.
     */
    @Test
    @Config(shadows = PaidStripe.class, instrumentedPackages = "com.stripe.android")
    public void aSavedCardPaysThenTheTicketsDownloadAndBackGoesHome() throws Exception {
        CartFragment cart = cartOf("1006");
        TestSupport.waitUntil(() -> "XXXX XXXX XXXX 4242".equals(text(row(cart, R.id.rvStripeCards, 0), R.id.tvCardNumber)));
        click(cart, R.id.cbTerms);
        click(cart, R.id.tvPayNow);
        stripeAnswers();
        PaymentConfirmedFragment done = waitFor(PaymentConfirmedFragment.class);
        TestSupport.waitUntil(() -> "Show your ticket at the gate of Emancipation Park.".equals(text(done, R.id.tvInstructionData)));
        assertEquals("USD 26.25", text(done, R.id.tvAmountToPayValve));

        // Downloading writes one file into a folder named after the event under the app's Pictures
        // directory, then starts ViewImagesActivity, which is built from that intent.
        click(done, R.id.ivDownloadTickets);
        Intent viewer = started(ViewImagesActivity.class);
        File folder = new File(home.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Kingston Jazz Night");
        assertEquals(1, folder.listFiles().length);
        Robolectric.buildActivity(ViewImagesActivity.class, viewer).setup();

        // The toolbar's back button starts HomeTabActivity instead of popping the confirmation
        // screen.
        done.requireView().findViewById(R.id.customToolbar).findViewById(R.id.ivBack).performClick();
        started(HomeTabActivity.class);
    }

    // ---- the way there ----

    /** HomeTabActivity as the i10 seed user usersId, or as a guest (null). */
    private void open(String usersId) {
        // Preferences are written only for a user id, so a guest call leaves any stored ids, such
        // as a guest id set earlier, untouched.
        if (usersId != null) {
            Application app = RuntimeEnvironment.getApplication();
            PrefUtil.setPreference(app, PrefUtil.USER_ID, usersId);
            PrefUtil.setPreference(app, PrefUtil.ENC_USER_ID, "enc_u_" + usersId);
            PrefUtil.setPreference(app, PrefUtil.IS_LOGGED_IN, true);
        }
        // setup takes the activity through create, start and resume; idle then runs the work they
        // posted.
        home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        idle();
    }

    /** The event's details, pushed as Home's event card pushes them, → its Tickets & offers tab. */
    private Fragment ticketsOf(String eventId, String eventTitle) {
        // Pushes the details screen with the same toolbar config that Home's event card uses,
        // without the bottom bar.
        home.pushFragment(EventDetailTabFragment.Companion.getInstance(eventId, false).withToolbarConfig(
                new ToolbarConfig().setShowBackBtn(true).setTitle(eventTitle).setShowCartBtn(true)).withoutBottomBar());
        idle();
        EventDetailTabFragment details = waitFor(EventDetailTabFragment.class);
        // The first tab's page is put in place once the details have arrived.
        TestSupport.waitUntil(() -> details.getChildFragmentManager().findFragmentById(R.id.frameMain) != null);
        ((TabLayout) details.requireView().findViewById(R.id.tabLayoutEventDetails)).getTabAt(1).select();
        // Tab 1 is Tickets & offers; its page is resumed only after the tab is selected.
        return waitFor(EventTicketsAndOfferFragment.class);
    }

    /** The user's cart, from Home's toolbar cart button. */
    private CartFragment cartOf(String usersId) {
        open(usersId);
        return toCart();
    }

    private CartFragment toCart() {
        // Needs Home's fragment to be showing, since the cart button sits in its view.
        waitFor(HomeFragment.class).requireView().findViewById(R.id.ivCart).performClick();
        idle();
        return waitFor(CartFragment.class);
    }

    /** Fills the guest pay-now sheet that the fragment shows (Jamaica's code) and applies it. */
    private static void asGuest(Fragment parent, String email) {
        GuestUserPayNowBottomSheet guest = (GuestUserPayNowBottomSheet) sheet(parent);
        // tvCode opens a country picker built from this list, so the list must be loaded first.
        TestSupport.waitUntil(() -> !guest.getCountryList().isEmpty());
        type(guest, R.id.etEmailAddress, email);
        type(guest, R.id.etConfirmEmailAddress, email);
        type(guest, R.id.etPhoneNumber, "8765550199");
        click(guest, R.id.tvCode);
        // The picker is a nested sheet of the guest sheet; saving without picking sets the code
        // that the assertion expects.
        click(sheet(guest), R.id.tvSave);
        assertEquals("+1876", text(guest, R.id.tvCode));
        click(guest, R.id.tvApply);
    }

    /** Runs the Stripe stand-in's screen that the cart started and hands its answer back. */
    private void stripeAnswers() {
        // The relay activity is built from a copy of the started intent, and its result code and
        // data are handed to home as the result of that start; idle lets the cart handle it.
        Intent started = started(PaymentRelayActivity.class);
        Activity relay = Robolectric.buildActivity(PaymentRelayActivity.class, new Intent(started)).setup().get();
        shadowOf(home).receiveResult(started, shadowOf(relay).getResultCode(), shadowOf(relay).getResultIntent());
        idle();
    }

    /** The next activity of the class that Home started. */
    private Intent started(Class<? extends Activity> type) {
        // A one-slot array, because the lambda can only capture effectively final locals. Intents
        // started for other classes are taken off the queue and dropped while searching.
        Intent[] next = new Intent[1];
        TestSupport.waitUntil(() -> {
            while ((next[0] = shadowOf(home).getNextStartedActivity()) != null) {
                if (next[0].getComponent() != null && type.getName().equals(next[0].getComponent().getClassName())) return true;
            }
            return false;
        });
        return next[0];
    }

    // ---- screens ----

    private <T extends Fragment> T waitFor(Class<T> type) {
        // Polls until a resumed fragment of the type exists anywhere in home's fragment tree.
        Fragment[] found = new Fragment[1];
        TestSupport.waitUntil(() -> (found[0] = find(home.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    /**
     * Depth-first over each fragment and its children; later matches overwrite earlier ones, so
     * the last resumed match wins, and a nested match beats its parent. Only fragments with a view
     * count, and children are searched only under added fragments.
     */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        Fragment hit = null;
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) hit = f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) hit = inner;
        }
        return hit;
    }

    /** The newest bottom sheet the fragment shows. */
    private static Fragment sheet(Fragment parent) {
        Fragment[] sheet = new Fragment[1];
        // A sheet is only usable once it is resumed and has its view, so a fragment that merely
        // exists under the tag is not enough.
        TestSupport.waitUntil(() -> (sheet[0] = parent.getChildFragmentManager().findFragmentByTag("Custom Bottom Sheet")) != null
                && sheet[0].isResumed() && sheet[0].getView() != null);
        return sheet[0];
    }

    /** Clicks the view id in the list row that shows the text (scrolling lists until it shows); returns the row. */
    private static View tap(View root, String text, int id) {
        // Polls rowWith, which may scroll the lists between polls, until the row shows; then
        // clicks the id inside it.
        View[] row = new View[1];
        TestSupport.waitUntil(() -> (row[0] = rowWith(root, text, id)) != null);
        row[0].findViewById(id).performClick();
        idle();
        return row[0];
    }

    /**
     * Only visible groups are searched. A row matches only as a direct child of a RecyclerView
     * that shows the text and contains the id. A list with no match is scrolled by half its width
     * and height, so each later poll sees rows further on.
     */
    private static View rowWith(View view, String text, int id) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (view instanceof RecyclerView && TestSupport.texts(child).contains(text) && child.findViewById(id) != null) return child;
            View hit = rowWith(child, text, id);
            if (hit != null) return hit;
        }
        if (view instanceof RecyclerView) view.scrollBy(view.getWidth() / 2, view.getHeight() / 2);
        return null;
    }

    /**
     * position is the index among the laid-out children, not the adapter position; the wait covers
     * rows not bound yet.
     */
    private static View row(Fragment fragment, int listId, int position) {
        RecyclerView list = fragment.requireView().findViewById(listId);
        TestSupport.waitUntil(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    private static void clickRow(Fragment fragment, int listId, int position, int id) {
        // Forgets the last snackbar so that the click can show its own.
        KotlinExtentionKtKt.setFlashbar(null);
        row(fragment, listId, position).findViewById(id).performClick();
        idle();
    }

    private static void click(Fragment fragment, int id) {
        KotlinExtentionKtKt.setFlashbar(null);
        fragment.requireView().findViewById(id).performClick();
        idle();
    }

    /**
     * Sets the text without idling; the fragment reads it on the next click.
     */
    private static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.requireView().findViewById(id)).setText(text);
    }

    private static String text(Fragment fragment, int id) {
        return text(fragment.requireView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Polls until the amount-to-pay line reaches the expected value, since totals are recomputed
     * asynchronously.
     */
    private static void amount(CartFragment cart, String amount) {
        TestSupport.waitUntil(() -> amount.equals(text(cart, R.id.tvAmountToPayValve)));
    }

    /** Waits for the app's dialog with the message and taps its positive button. */
    private static void dialog(String message) {
        // Waits for the latest dialog to be showing with exactly this message, then confirms it
        // with btnDone and idles so the confirmation takes effect.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        idle();
    }

    private void shows(String message) {
        // Matches any text in home's window, which includes snackbars drawn there.
        TestSupport.waitUntil(() -> TestSupport.texts(home.getWindow().getDecorView()).contains(message));
    }

    private static void idle() {
        // Runs every task that is due now, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
