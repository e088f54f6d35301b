/*
 * Maps Android layout resource ids and root-view tags to binding objects for the data binding
 * framework. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from
 * 1 to 158. getDataBinder then sends that number to one of four private helpers, and the helper
 * checks the root view's tag string and creates the matching binding class. getLayoutId works the
 * other way, from a tag string through InnerLayoutIdLookup back to the resource id, while
 * convertBrIdToString reads InnerBrLookup. All tables are filled once in static initializers and
 * only read afterwards, and the three layout tables must list the same layouts for a tag, an id
 * and a binding to line up.
 */
package com.app.plugelite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.databinding.ActivityHomeTabBindingImpl;
import com.app.plugelite.databinding.ActivityManageCategoryBindingImpl;
import com.app.plugelite.databinding.ActivityManagePreferenceBindingImpl;
import com.app.plugelite.databinding.ActivityMyProfileBindingImpl;
import com.app.plugelite.databinding.ActivityMyProfileNewBindingImpl;
import com.app.plugelite.databinding.ActivitySelectTagBindingImpl;
import com.app.plugelite.databinding.ActivityTermsAndConditionsBindingImpl;
import com.app.plugelite.databinding.BottomSheetAddReviewBindingImpl;
import com.app.plugelite.databinding.BottomSheetCardVerificationBindingImpl;
import com.app.plugelite.databinding.BottomSheetChangePasswordBindingImpl;
import com.app.plugelite.databinding.BottomSheetDialogBindingImpl;
import com.app.plugelite.databinding.BottomSheetEventOfferDetailBindingImpl;
import com.app.plugelite.databinding.BottomSheetEventTicketDescriptionBindingImpl;
import com.app.plugelite.databinding.BottomSheetFilterBindingImpl;
import com.app.plugelite.databinding.BottomSheetGuestUserPayNowOptionBindingImpl;
import com.app.plugelite.databinding.BottomSheetSetDeliveryCardLocationBindingImpl;
import com.app.plugelite.databinding.BottomSheetShareMailOptionBindingImpl;
import com.app.plugelite.databinding.BottomSheetShareOptionsBindingImpl;
import com.app.plugelite.databinding.BottomSheetTagsBindingImpl;
import com.app.plugelite.databinding.BottomSheetTransactionHistoryBindingImpl;
import com.app.plugelite.databinding.BottomSheetVerifyOtpBindingImpl;
import com.app.plugelite.databinding.BottomViewLayoutBindingImpl;
import com.app.plugelite.databinding.BottomsheetAddTicketBindingImpl;
import com.app.plugelite.databinding.BottomsheetCustomBindingImpl;
import com.app.plugelite.databinding.BottomsheetForgotPasswordBindingImpl;
import com.app.plugelite.databinding.CustomToolbarBindingImpl;
import com.app.plugelite.databinding.FragmentAffiliateBindingImpl;
import com.app.plugelite.databinding.FragmentAffiliateDetailsBindingImpl;
import com.app.plugelite.databinding.FragmentAffiliateDetailsNewBindingImpl;
import com.app.plugelite.databinding.FragmentCartBindingImpl;
import com.app.plugelite.databinding.FragmentContactUsBindingImpl;
import com.app.plugelite.databinding.FragmentContactUsNewBindingImpl;
import com.app.plugelite.databinding.FragmentCouponDetailsTabBindingImpl;
import com.app.plugelite.databinding.FragmentCouponGalleryBindingImpl;
import com.app.plugelite.databinding.FragmentCouponMemoriesBindingImpl;
import com.app.plugelite.databinding.FragmentCouponsBindingImpl;
import com.app.plugelite.databinding.FragmentCouponsDetailBindingImpl;
import com.app.plugelite.databinding.FragmentDealsBindingImpl;
import com.app.plugelite.databinding.FragmentEventBindingImpl;
import com.app.plugelite.databinding.FragmentEventDetailTabBindingImpl;
import com.app.plugelite.databinding.FragmentEventDetailsBindingImpl;
import com.app.plugelite.databinding.FragmentEventGalleryBindingImpl;
import com.app.plugelite.databinding.FragmentEventMemoriesBindingImpl;
import com.app.plugelite.databinding.FragmentEventRefundPolicyBindingImpl;
import com.app.plugelite.databinding.FragmentEventTicketAndOfferBindingImpl;
import com.app.plugelite.databinding.FragmentEventTransactionHistoryBindingImpl;
import com.app.plugelite.databinding.FragmentFavoriteArchivedCouponsBindingImpl;
import com.app.plugelite.databinding.FragmentFavoriteArchivedEventsBindingImpl;
import com.app.plugelite.databinding.FragmentFavoriteCouponsBindingImpl;
import com.app.plugelite.databinding.FragmentFavoriteEventBindingImpl;
import com.app.plugelite.databinding.FragmentFavoriteUpcomingCouponsBindingImpl;
import com.app.plugelite.databinding.FragmentFavoriteUpcomingEventsBindingImpl;
import com.app.plugelite.databinding.FragmentGiftCardBindingImpl;
import com.app.plugelite.databinding.FragmentGiftCardDetailsBindingImpl;
import com.app.plugelite.databinding.FragmentGiftcardDetailsTabBindingImpl;
import com.app.plugelite.databinding.FragmentGlobalOfferBindingImpl;
import com.app.plugelite.databinding.FragmentHomeBindingImpl;
import com.app.plugelite.databinding.FragmentItemAffiliateEventBindingImpl;
import com.app.plugelite.databinding.FragmentItemAffiliateGlobalOffersBindingImpl;
import com.app.plugelite.databinding.FragmentItemAffiliateInfoBindingImpl;
import com.app.plugelite.databinding.FragmentItemAffiliateMenuBindingImpl;
import com.app.plugelite.databinding.FragmentItemAffiliateOfferBindingImpl;
import com.app.plugelite.databinding.FragmentItemAffiliatePhotoGraphsBindingImpl;
import com.app.plugelite.databinding.FragmentItemAffiliateReviewBindingImpl;
import com.app.plugelite.databinding.FragmentItemAffiliateRewardsBindingImpl;
import com.app.plugelite.databinding.FragmentItemCouponsBindingImpl;
import com.app.plugelite.databinding.FragmentItemEventBindingImpl;
import com.app.plugelite.databinding.FragmentItemExtraPerksBindingImpl;
import com.app.plugelite.databinding.FragmentItemGlobalOfferBindingImpl;
import com.app.plugelite.databinding.FragmentLoyaltyPointsRewardsBindingImpl;
import com.app.plugelite.databinding.FragmentLoyaltyRewardsBindingImpl;
import com.app.plugelite.databinding.FragmentLoyaltyStampOutCountsBindingImpl;
import com.app.plugelite.databinding.FragmentLoyaltyTermsAndConditionsBindingImpl;
import com.app.plugelite.databinding.FragmentLoyaltyTransactionsBindingImpl;
import com.app.plugelite.databinding.FragmentMemberActivityReportsBindingImpl;
import com.app.plugelite.databinding.FragmentMemberApprovalLogsBindingImpl;
import com.app.plugelite.databinding.FragmentMembershipBindingImpl;
import com.app.plugelite.databinding.FragmentMembershipDetailsBindingImpl;
import com.app.plugelite.databinding.FragmentMembershipPlainBindingImpl;
import com.app.plugelite.databinding.FragmentMyArchivedCouponsBindingImpl;
import com.app.plugelite.databinding.FragmentMyArchivedGlobalOffersBindingImpl;
import com.app.plugelite.databinding.FragmentMyArchivedTicketBindingImpl;
import com.app.plugelite.databinding.FragmentMyCouponsBindingImpl;
import com.app.plugelite.databinding.FragmentMyGlobalOffersBindingImpl;
import com.app.plugelite.databinding.FragmentMyTicketBindingImpl;
import com.app.plugelite.databinding.FragmentMyUpcomingCouponsBindingImpl;
import com.app.plugelite.databinding.FragmentMyUpcomingGlobalOffersBindingImpl;
import com.app.plugelite.databinding.FragmentMyUpcomingTicketsBindingImpl;
import com.app.plugelite.databinding.FragmentOtherServicesBindingImpl;
import com.app.plugelite.databinding.FragmentPaymentConfirmedBindingImpl;
import com.app.plugelite.databinding.FragmentPaymentConfirmedNewBindingImpl;
import com.app.plugelite.databinding.FragmentPreferenceActivityBindingImpl;
import com.app.plugelite.databinding.FragmentPreferenceCategoriesBindingImpl;
import com.app.plugelite.databinding.FragmentPreferenceDrinksBindingImpl;
import com.app.plugelite.databinding.FragmentPreferenceFoodsBindingImpl;
import com.app.plugelite.databinding.FragmentPreferenceLikesBindingImpl;
import com.app.plugelite.databinding.FragmentProfileBindingImpl;
import com.app.plugelite.databinding.FragmentRewardsBindingImpl;
import com.app.plugelite.databinding.FragmentStaticPagesBindingImpl;
import com.app.plugelite.databinding.FragmentSubcriptionHistoryBindingImpl;
import com.app.plugelite.databinding.FragmentSubscriptionPaymentBindingImpl;
import com.app.plugelite.databinding.FragmentSubscriptionPaymentConfirmationBindingImpl;
import com.app.plugelite.databinding.FragmentTransactionTabBindingImpl;
import com.app.plugelite.databinding.FragmentViewImagesBindingImpl;
import com.app.plugelite.databinding.InflateProgressViewBindingImpl;
import com.app.plugelite.databinding.ItemAddTicketBindingImpl;
import com.app.plugelite.databinding.ItemAffiliateBindingImpl;
import com.app.plugelite.databinding.ItemAffiliateGalleryBindingImpl;
import com.app.plugelite.databinding.ItemAffiliateMemoriesBindingImpl;
import com.app.plugelite.databinding.ItemAffiliateMenuBindingImpl;
import com.app.plugelite.databinding.ItemAffiliateReviewBindingImpl;
import com.app.plugelite.databinding.ItemAffiliateRewardsBindingImpl;
import com.app.plugelite.databinding.ItemBottomSheetBindingImpl;
import com.app.plugelite.databinding.ItemCartBindingImpl;
import com.app.plugelite.databinding.ItemCategoryBindingImpl;
import com.app.plugelite.databinding.ItemCouponGalleryBindingImpl;
import com.app.plugelite.databinding.ItemCustomerStripeCardsBindingImpl;
import com.app.plugelite.databinding.ItemDateBindingImpl;
import com.app.plugelite.databinding.ItemEventBindingImpl;
import com.app.plugelite.databinding.ItemEventExtraPerkBindingImpl;
import com.app.plugelite.databinding.ItemEventGalleryBindingImpl;
import com.app.plugelite.databinding.ItemExtraPerkBindingImpl;
import com.app.plugelite.databinding.ItemFilterBindingImpl;
import com.app.plugelite.databinding.ItemGalleryBindingImpl;
import com.app.plugelite.databinding.ItemGiftCardBindingImpl;
import com.app.plugelite.databinding.ItemHomeCouponsBindingImpl;
import com.app.plugelite.databinding.ItemHomeEventBindingImpl;
import com.app.plugelite.databinding.ItemHomeExtraPerksBindingImpl;
import com.app.plugelite.databinding.ItemLayaltyTransactionBindingImpl;
import com.app.plugelite.databinding.ItemLoyaltyAffiliateBindingImpl;
import com.app.plugelite.databinding.ItemLoyaltyClaimedRewardsBindingImpl;
import com.app.plugelite.databinding.ItemLoyaltyRewardsBindingImpl;
import com.app.plugelite.databinding.ItemMembershipApprovalLogBindingImpl;
import com.app.plugelite.databinding.ItemMyCouponsBindingImpl;
import com.app.plugelite.databinding.ItemMyGlobalOffersBindingImpl;
import com.app.plugelite.databinding.ItemMyTicketBindingImpl;
import com.app.plugelite.databinding.ItemOfferFilterBindingImpl;
import com.app.plugelite.databinding.ItemOrderEventTicketsBindingImpl;
import com.app.plugelite.databinding.ItemOtherServicesBindingImpl;
import com.app.plugelite.databinding.ItemRewardFilterBindingImpl;
import com.app.plugelite.databinding.ItemRewardsWiseStampCountBindingImpl;
import com.app.plugelite.databinding.ItemSubscriptionHistoryBindingImpl;
import com.app.plugelite.databinding.ItemSubscriptionPlanBindingImpl;
import com.app.plugelite.databinding.ItemTagBindingImpl;
import com.app.plugelite.databinding.ItemTicketBindingImpl;
import com.app.plugelite.databinding.ItemTransactionListBindingImpl;
import com.app.plugelite.databinding.ItemTrasactionHistoryBindingImpl;
import com.app.plugelite.databinding.ItemUpcomingEventViewpagerBindingImpl;
import com.app.plugelite.databinding.LayoutAddPhotoBottomsheetBindingImpl;
import com.app.plugelite.databinding.LayoutFilterPopupDialogBindingImpl;
import com.app.plugelite.databinding.LayoutRewardsFilterPopupDialogBindingImpl;
import com.app.plugelite.databinding.LayoutSelectDeliveryTypeBottomsheetBindingImpl;
import com.app.plugelite.databinding.LayoutSelectGenderBottomsheetBindingImpl;
import com.app.plugelite.databinding.TutorialAboveOfBottombarBindingImpl;
import com.app.plugelite.databinding.TutorialBelowOfToolbarBindingImpl;
import com.app.plugelite.databinding.TutorialCouponDetailsAddCouponBindingImpl;
import com.app.plugelite.databinding.TutorialCouponListTopBindingImpl;
import com.app.plugelite.databinding.TutorialEventListTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and answers its lookups for this module's 158 layouts;
 * collectDependencies names one further mapper for anything outside them. The class holds no
 * instance state, so every instance answers the same way and all tables are static. Static fields
 * of this class are initialized before any of its methods can run, so INTERNAL_LAYOUT_ID_LOOKUP is
 * already full when getDataBinder first reads it. The two nested lookup classes load separately,
 * on first use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants number the layouts densely from 1 upward with no gaps, so (id - 1) / 50
   * in getDataBinder can pick a helper method by division alone. Zero is deliberately absent
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not
   * above 0 as unknown. Example: activity_home_tab is 1, so (1 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0, and its case there is the first one in the switch.
   */
  private static final int LAYOUT_ACTIVITYHOMETAB = 1;

  private static final int LAYOUT_ACTIVITYMANAGECATEGORY = 2;

  private static final int LAYOUT_ACTIVITYMANAGEPREFERENCE = 3;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 4;

  private static final int LAYOUT_ACTIVITYMYPROFILENEW = 5;

  private static final int LAYOUT_ACTIVITYSELECTTAG = 6;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 7;

  /**
   * The numbering follows the layout file names in character order: every bottom_sheet_ layout
   * from 8 to 21 sits between the activity_ group and bottom_view_layout. Inserting a new layout
   * in the middle of this order would shift every later number by one, and any layout whose number
   * then crosses a multiple of 50 would need its case moved to the neighbouring helper method, or
   * its lookup would end in a switch with no matching case.
   */
  private static final int LAYOUT_BOTTOMSHEETADDREVIEW = 8;

  private static final int LAYOUT_BOTTOMSHEETCARDVERIFICATION = 9;

  private static final int LAYOUT_BOTTOMSHEETCHANGEPASSWORD = 10;

  private static final int LAYOUT_BOTTOMSHEETDIALOG = 11;

  private static final int LAYOUT_BOTTOMSHEETEVENTOFFERDETAIL = 12;

  private static final int LAYOUT_BOTTOMSHEETEVENTTICKETDESCRIPTION = 13;

  private static final int LAYOUT_BOTTOMSHEETFILTER = 14;

  private static final int LAYOUT_BOTTOMSHEETGUESTUSERPAYNOWOPTION = 15;

  private static final int LAYOUT_BOTTOMSHEETSETDELIVERYCARDLOCATION = 16;

  private static final int LAYOUT_BOTTOMSHEETSHAREMAILOPTION = 17;

  private static final int LAYOUT_BOTTOMSHEETSHAREOPTIONS = 18;

  private static final int LAYOUT_BOTTOMSHEETTAGS = 19;

  private static final int LAYOUT_BOTTOMSHEETTRANSACTIONHISTORY = 20;

  private static final int LAYOUT_BOTTOMSHEETVERIFYOTP = 21;

  /**
   * bottom_view_layout is 22 and comes before the bottomsheet_ layouts at 23 to 25 because,
   * comparing the names character by character, the underscore after bottom sorts before the
   * letter s of bottomsheet.
   */
  private static final int LAYOUT_BOTTOMVIEWLAYOUT = 22;

  /**
   * Constant names drop the underscores of the file name, so this constant for
   * bottomsheet_add_ticket reads much like the ones for the bottom_sheet_ files above. What ties
   * it to a layout is the put pairing it with R.layout.bottomsheet_add_ticket and its case
   * creating BottomsheetAddTicketBindingImpl, so a change should be checked against the file name
   * in those places rather than against the constant's spelling.
   */
  private static final int LAYOUT_BOTTOMSHEETADDTICKET = 23;

  private static final int LAYOUT_BOTTOMSHEETCUSTOM = 24;

  private static final int LAYOUT_BOTTOMSHEETFORGOTPASSWORD = 25;

  /**
   * custom_toolbar takes 26 purely by name order, between the bottomsheet_ files and the fragment_
   * files, and (26 - 1) / 50 = 0 routes it to the first helper.
   */
  private static final int LAYOUT_CUSTOMTOOLBAR = 26;

  /**
   * The fragment_ layouts run from 27 to 104 and therefore span three helper methods: 27 to 50
   * land in method 0, 51 to 100 in method 1 and 101 to 104 in method 2, all by (id - 1) / 50. The
   * helpers are divided by number, not by the kind of layout.
   */
  private static final int LAYOUT_FRAGMENTAFFILIATE = 27;

  private static final int LAYOUT_FRAGMENTAFFILIATEDETAILS = 28;

  private static final int LAYOUT_FRAGMENTAFFILIATEDETAILSNEW = 29;

  private static final int LAYOUT_FRAGMENTCART = 30;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 31;

  private static final int LAYOUT_FRAGMENTCONTACTUSNEW = 32;

  private static final int LAYOUT_FRAGMENTCOUPONDETAILSTAB = 33;

  private static final int LAYOUT_FRAGMENTCOUPONGALLERY = 34;

  private static final int LAYOUT_FRAGMENTCOUPONMEMORIES = 35;

  private static final int LAYOUT_FRAGMENTCOUPONS = 36;

  private static final int LAYOUT_FRAGMENTCOUPONSDETAIL = 37;

  private static final int LAYOUT_FRAGMENTDEALS = 38;

  private static final int LAYOUT_FRAGMENTEVENT = 39;

  private static final int LAYOUT_FRAGMENTEVENTDETAILTAB = 40;

  private static final int LAYOUT_FRAGMENTEVENTDETAILS = 41;

  private static final int LAYOUT_FRAGMENTEVENTGALLERY = 42;

  private static final int LAYOUT_FRAGMENTEVENTMEMORIES = 43;

  private static final int LAYOUT_FRAGMENTEVENTREFUNDPOLICY = 44;

  private static final int LAYOUT_FRAGMENTEVENTTICKETANDOFFER = 45;

  private static final int LAYOUT_FRAGMENTEVENTTRANSACTIONHISTORY = 46;

  private static final int LAYOUT_FRAGMENTFAVORITEARCHIVEDCOUPONS = 47;

  private static final int LAYOUT_FRAGMENTFAVORITEARCHIVEDEVENTS = 48;

  private static final int LAYOUT_FRAGMENTFAVORITECOUPONS = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 49 / 50 =
   * 0 in integer division. Its case must stay in that helper; placed in any other, getDataBinder
   * would still route 50 to method 0, whose switch would then match nothing and return null
   * without an error.
   */
  private static final int LAYOUT_FRAGMENTFAVORITEEVENT = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   * Changing this value to 50 or below would move the layout's dispatch to the first helper, which
   * has no case for it.
   */
  private static final int LAYOUT_FRAGMENTFAVORITEUPCOMINGCOUPONS = 51;

  private static final int LAYOUT_FRAGMENTFAVORITEUPCOMINGEVENTS = 52;

  private static final int LAYOUT_FRAGMENTGIFTCARD = 53;

  private static final int LAYOUT_FRAGMENTGIFTCARDDETAILS = 54;

  private static final int LAYOUT_FRAGMENTGIFTCARDDETAILSTAB = 55;

  private static final int LAYOUT_FRAGMENTGLOBALOFFER = 56;

  private static final int LAYOUT_FRAGMENTHOME = 57;

  /**
   * fragment_item__affiliate_global_offers has a double underscore, and because the underscore
   * sorts before the letter a its number, 58, comes before fragment_item_affiliate_event at 59.
   * The name is used exactly as it stands in R.layout, in the tag string its case compares and in
   * the getLayoutId key, so all three must keep that spelling.
   */
  private static final int LAYOUT_FRAGMENTITEMAFFILIATEGLOBALOFFERS = 58;

  private static final int LAYOUT_FRAGMENTITEMAFFILIATEEVENT = 59;

  private static final int LAYOUT_FRAGMENTITEMAFFILIATEINFO = 60;

  private static final int LAYOUT_FRAGMENTITEMAFFILIATEMENU = 61;

  private static final int LAYOUT_FRAGMENTITEMAFFILIATEOFFER = 62;

  private static final int LAYOUT_FRAGMENTITEMAFFILIATEPHOTOGRAPHS = 63;

  private static final int LAYOUT_FRAGMENTITEMAFFILIATEREVIEW = 64;

  private static final int LAYOUT_FRAGMENTITEMAFFILIATEREWARDS = 65;

  private static final int LAYOUT_FRAGMENTITEMCOUPONS = 66;

  private static final int LAYOUT_FRAGMENTITEMEVENT = 67;

  private static final int LAYOUT_FRAGMENTITEMEXTRAPERKS = 68;

  private static final int LAYOUT_FRAGMENTITEMGLOBALOFFER = 69;

  private static final int LAYOUT_FRAGMENTLOYALTYPOINTSREWARDS = 70;

  private static final int LAYOUT_FRAGMENTLOYALTYREWARDS = 71;

  private static final int LAYOUT_FRAGMENTLOYALTYSTAMPOUTCOUNTS = 72;

  private static final int LAYOUT_FRAGMENTLOYALTYTERMSANDCONDITIONS = 73;

  private static final int LAYOUT_FRAGMENTLOYALTYTRANSACTIONS = 74;

  private static final int LAYOUT_FRAGMENTMEMBERACTIVITYREPORTS = 75;

  private static final int LAYOUT_FRAGMENTMEMBERAPPROVALLOGS = 76;

  private static final int LAYOUT_FRAGMENTMEMBERSHIP = 77;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPDETAILS = 78;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPPLAIN = 79;

  private static final int LAYOUT_FRAGMENTMYARCHIVEDCOUPONS = 80;

  private static final int LAYOUT_FRAGMENTMYARCHIVEDGLOBALOFFERS = 81;

  private static final int LAYOUT_FRAGMENTMYARCHIVEDTICKET = 82;

  private static final int LAYOUT_FRAGMENTMYCOUPONS = 83;

  private static final int LAYOUT_FRAGMENTMYGLOBALOFFERS = 84;

  private static final int LAYOUT_FRAGMENTMYTICKET = 85;

  private static final int LAYOUT_FRAGMENTMYUPCOMINGCOUPONS = 86;

  private static final int LAYOUT_FRAGMENTMYUPCOMINGGLOBALOFFERS = 87;

  private static final int LAYOUT_FRAGMENTMYUPCOMINGTICKETS = 88;

  private static final int LAYOUT_FRAGMENTOTHERSERVICES = 89;

  private static final int LAYOUT_FRAGMENTPAYMENTCONFIRMED = 90;

  private static final int LAYOUT_FRAGMENTPAYMENTCONFIRMEDNEW = 91;

  private static final int LAYOUT_FRAGMENTPREFERENCEACTIVITY = 92;

  private static final int LAYOUT_FRAGMENTPREFERENCECATEGORIES = 93;

  private static final int LAYOUT_FRAGMENTPREFERENCEDRINKS = 94;

  private static final int LAYOUT_FRAGMENTPREFERENCEFOODS = 95;

  private static final int LAYOUT_FRAGMENTPREFERENCELIKES = 96;

  private static final int LAYOUT_FRAGMENTPROFILE = 97;

  private static final int LAYOUT_FRAGMENTREWARDS = 98;

  private static final int LAYOUT_FRAGMENTSTATICPAGES = 99;

  /**
   * 100 closes internalGetViewDataBinding1: (100 - 1) / 50 = 99 / 50 = 1, so this is the last case
   * in that helper's switch.
   */
  private static final int LAYOUT_FRAGMENTSUBCRIPTIONHISTORY = 100;

  /**
   * 101 opens internalGetViewDataBinding2, since (101 - 1) / 50 = 2; that helper therefore starts
   * with the fragment_subscription_payment case even though the layout belongs with the other
   * fragment_ files in the second helper by name.
   */
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENT = 101;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENTCONFIRMATION = 102;

  private static final int LAYOUT_FRAGMENTTRANSACTIONTAB = 103;

  private static final int LAYOUT_FRAGMENTVIEWIMAGES = 104;

  /**
   * inflate_progress_view sits at 105 only by name order, between the last fragment_ layout at 104
   * and the first item_ layout at 106, and (105 - 1) / 50 = 2 puts it in the third helper.
   */
  private static final int LAYOUT_INFLATEPROGRESSVIEW = 105;

  /**
   * The item_ layouts take 106 to 148, all inside internalGetViewDataBinding2, since both (106 -
   * 1) / 50 and (148 - 1) / 50 come to 2. This is the only prefix group that fits entirely within
   * one helper apart from the short groups at either end.
   */
  private static final int LAYOUT_ITEMADDTICKET = 106;

  private static final int LAYOUT_ITEMAFFILIATE = 107;

  private static final int LAYOUT_ITEMAFFILIATEGALLERY = 108;

  private static final int LAYOUT_ITEMAFFILIATEMEMORIES = 109;

  private static final int LAYOUT_ITEMAFFILIATEMENU = 110;

  private static final int LAYOUT_ITEMAFFILIATEREVIEW = 111;

  private static final int LAYOUT_ITEMAFFILIATEREWARDS = 112;

  private static final int LAYOUT_ITEMBOTTOMSHEET = 113;

  private static final int LAYOUT_ITEMCART = 114;

  private static final int LAYOUT_ITEMCATEGORY = 115;

  private static final int LAYOUT_ITEMCOUPONGALLERY = 116;

  private static final int LAYOUT_ITEMCUSTOMERSTRIPECARDS = 117;

  private static final int LAYOUT_ITEMDATE = 118;

  private static final int LAYOUT_ITEMEVENT = 119;

  private static final int LAYOUT_ITEMEVENTEXTRAPERK = 120;

  private static final int LAYOUT_ITEMEVENTGALLERY = 121;

  private static final int LAYOUT_ITEMEXTRAPERK = 122;

  private static final int LAYOUT_ITEMFILTER = 123;

  private static final int LAYOUT_ITEMGALLERY = 124;

  private static final int LAYOUT_ITEMGIFTCARD = 125;

  private static final int LAYOUT_ITEMHOMECOUPONS = 126;

  private static final int LAYOUT_ITEMHOMEEVENT = 127;

  private static final int LAYOUT_ITEMHOMEEXTRAPERKS = 128;

  private static final int LAYOUT_ITEMLAYALTYTRANSACTION = 129;

  private static final int LAYOUT_ITEMLOYALTYAFFILIATE = 130;

  private static final int LAYOUT_ITEMLOYALTYCLAIMEDREWARDS = 131;

  private static final int LAYOUT_ITEMLOYALTYREWARDS = 132;

  private static final int LAYOUT_ITEMMEMBERSHIPAPPROVALLOG = 133;

  private static final int LAYOUT_ITEMMYCOUPONS = 134;

  private static final int LAYOUT_ITEMMYGLOBALOFFERS = 135;

  private static final int LAYOUT_ITEMMYTICKET = 136;

  private static final int LAYOUT_ITEMOFFERFILTER = 137;

  private static final int LAYOUT_ITEMORDEREVENTTICKETS = 138;

  private static final int LAYOUT_ITEMOTHERSERVICES = 139;

  private static final int LAYOUT_ITEMREWARDFILTER = 140;

  private static final int LAYOUT_ITEMREWARDSWISESTAMPCOUNT = 141;

  private static final int LAYOUT_ITEMSUBSCRIPTIONHISTORY = 142;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPLAN = 143;

  private static final int LAYOUT_ITEMTAG = 144;

  private static final int LAYOUT_ITEMTICKET = 145;

  private static final int LAYOUT_ITEMTRANSACTIONLIST = 146;

  private static final int LAYOUT_ITEMTRASACTIONHISTORY = 147;

  private static final int LAYOUT_ITEMUPCOMINGEVENTVIEWPAGER = 148;

  /**
   * The layout_ group covers 149 to 153 and is the second group split between helpers: 149 and 150
   * give (id - 1) / 50 = 2 and stay in method 2, while 151 to 153 give 3 and go to method 3.
   */
  private static final int LAYOUT_LAYOUTADDPHOTOBOTTOMSHEET = 149;

  /**
   * 150 is the last value method 2 accepts: (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTFILTERPOPUPDIALOG = 150;

  /**
   * 151 is the first value in internalGetViewDataBinding3: (151 - 1) / 50 = 150 / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTREWARDSFILTERPOPUPDIALOG = 151;

  private static final int LAYOUT_LAYOUTSELECTDELIVERYTYPEBOTTOMSHEET = 152;

  private static final int LAYOUT_LAYOUTSELECTGENDERBOTTOMSHEET = 153;

  /**
   * The tutorial_ layouts fill 154 to 158 and all fall in method 3, because every one of them
   * gives (id - 1) / 50 = 3.
   */
  private static final int LAYOUT_TUTORIALABOVEOFBOTTOMBAR = 154;

  private static final int LAYOUT_TUTORIALBELOWOFTOOLBAR = 155;

  private static final int LAYOUT_TUTORIALCOUPONDETAILSADDCOUPON = 156;

  private static final int LAYOUT_TUTORIALCOUPONLISTTOP = 157;

  /**
   * 158 is the largest number and equals the count of layouts. It gives (158 - 1) / 50 = 3, the
   * last index getDataBinder's switch handles; a layout numbered 201 or more would give index 4,
   * match no case there and make getDataBinder return null for it.
   */
  private static final int LAYOUT_TUTORIALEVENTLISTTOP = 158;

  /**
   * Translates R.layout resource ids, which are large and scattered, into the dense LAYOUT_
   * numbers. SparseIntArray keeps its keys sorted and finds them by binary search, and 158 is only
   * its starting capacity, so a further put would still fit by growing the arrays. A key that was
   * never put reads back as 0, which getDataBinder uses as its not-found signal.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(158);

  static {
    // This block runs once, during class initialization, and follows the field declaration so that
    // the array already exists when the puts run. The puts can be in any order because
    // SparseIntArray sorts its keys itself; each R.layout id appears once, and a second put with
    // the same key would replace the first value rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_tab, LAYOUT_ACTIVITYHOMETAB);
    // Each put pairs the resource id that callers pass to getDataBinder with the number a helper's
    // switch compares. For activity_manage_category, getDataBinder with
    // R.layout.activity_manage_category reads 2 here, computes (2 - 1) / 50 = 0, and reaches the
    // second case of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_category, LAYOUT_ACTIVITYMANAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_preference, LAYOUT_ACTIVITYMANAGEPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile_new, LAYOUT_ACTIVITYMYPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_tag, LAYOUT_ACTIVITYSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_review, LAYOUT_BOTTOMSHEETADDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_card_verification, LAYOUT_BOTTOMSHEETCARDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_change_password, LAYOUT_BOTTOMSHEETCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog, LAYOUT_BOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_event_offer_detail, LAYOUT_BOTTOMSHEETEVENTOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_event_ticket_description, LAYOUT_BOTTOMSHEETEVENTTICKETDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter, LAYOUT_BOTTOMSHEETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_guest_user_pay_now_option, LAYOUT_BOTTOMSHEETGUESTUSERPAYNOWOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_set_delivery_card_location, LAYOUT_BOTTOMSHEETSETDELIVERYCARDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_share_mail_option, LAYOUT_BOTTOMSHEETSHAREMAILOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_share_options, LAYOUT_BOTTOMSHEETSHAREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_tags, LAYOUT_BOTTOMSHEETTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_transaction_history, LAYOUT_BOTTOMSHEETTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_verify_otp, LAYOUT_BOTTOMSHEETVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_view_layout, LAYOUT_BOTTOMVIEWLAYOUT);
    // The key is R.layout.bottomsheet_add_ticket, the file name without an underscore between
    // bottom and sheet, and its value 23 is the constant whose name most resembles the
    // bottom_sheet_ entries above it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_add_ticket, LAYOUT_BOTTOMSHEETADDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_custom, LAYOUT_BOTTOMSHEETCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_forgot_password, LAYOUT_BOTTOMSHEETFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_affiliate, LAYOUT_FRAGMENTAFFILIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_affiliate_details, LAYOUT_FRAGMENTAFFILIATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_affiliate_details_new, LAYOUT_FRAGMENTAFFILIATEDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us_new, LAYOUT_FRAGMENTCONTACTUSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_details_tab, LAYOUT_FRAGMENTCOUPONDETAILSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_gallery, LAYOUT_FRAGMENTCOUPONGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_memories, LAYOUT_FRAGMENTCOUPONMEMORIES);
    // fragment_coupons takes 36 and fragment_coupons_detail 37: when one file name is a prefix of
    // another, the shorter one sorts first, and the same rule orders fragment_affiliate_details
    // before fragment_affiliate_details_new.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons_detail, LAYOUT_FRAGMENTCOUPONSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deals, LAYOUT_FRAGMENTDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail_tab, LAYOUT_FRAGMENTEVENTDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_details, LAYOUT_FRAGMENTEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_gallery, LAYOUT_FRAGMENTEVENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_memories, LAYOUT_FRAGMENTEVENTMEMORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_refund_policy, LAYOUT_FRAGMENTEVENTREFUNDPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_ticket_and_offer, LAYOUT_FRAGMENTEVENTTICKETANDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_transaction_history, LAYOUT_FRAGMENTEVENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_archived_coupons, LAYOUT_FRAGMENTFAVORITEARCHIVEDCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_archived_events, LAYOUT_FRAGMENTFAVORITEARCHIVEDEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_coupons, LAYOUT_FRAGMENTFAVORITECOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_event, LAYOUT_FRAGMENTFAVORITEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_upcoming_coupons, LAYOUT_FRAGMENTFAVORITEUPCOMINGCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_upcoming_events, LAYOUT_FRAGMENTFAVORITEUPCOMINGEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_card, LAYOUT_FRAGMENTGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_card_details, LAYOUT_FRAGMENTGIFTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_giftcard_details_tab, LAYOUT_FRAGMENTGIFTCARDDETAILSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_global_offer, LAYOUT_FRAGMENTGLOBALOFFER);
    // fragment_home maps to 57, so a request for it is sent to internalGetViewDataBinding1 by (57
    // - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item__affiliate_global_offers, LAYOUT_FRAGMENTITEMAFFILIATEGLOBALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_affiliate_event, LAYOUT_FRAGMENTITEMAFFILIATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_affiliate_info, LAYOUT_FRAGMENTITEMAFFILIATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_affiliate_menu, LAYOUT_FRAGMENTITEMAFFILIATEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_affiliate_offer, LAYOUT_FRAGMENTITEMAFFILIATEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_affiliate_photo_graphs, LAYOUT_FRAGMENTITEMAFFILIATEPHOTOGRAPHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_affiliate_review, LAYOUT_FRAGMENTITEMAFFILIATEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_affiliate_rewards, LAYOUT_FRAGMENTITEMAFFILIATEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_coupons, LAYOUT_FRAGMENTITEMCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_event, LAYOUT_FRAGMENTITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_extra_perks, LAYOUT_FRAGMENTITEMEXTRAPERKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_global_offer, LAYOUT_FRAGMENTITEMGLOBALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_points_rewards, LAYOUT_FRAGMENTLOYALTYPOINTSREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_rewards, LAYOUT_FRAGMENTLOYALTYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_stamp_out_counts, LAYOUT_FRAGMENTLOYALTYSTAMPOUTCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_terms_and_conditions, LAYOUT_FRAGMENTLOYALTYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_transactions, LAYOUT_FRAGMENTLOYALTYTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_activity_reports, LAYOUT_FRAGMENTMEMBERACTIVITYREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_approval_logs, LAYOUT_FRAGMENTMEMBERAPPROVALLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership, LAYOUT_FRAGMENTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_details, LAYOUT_FRAGMENTMEMBERSHIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_plain, LAYOUT_FRAGMENTMEMBERSHIPPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_archived_coupons, LAYOUT_FRAGMENTMYARCHIVEDCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_archived_global_offers, LAYOUT_FRAGMENTMYARCHIVEDGLOBALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_archived_ticket, LAYOUT_FRAGMENTMYARCHIVEDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupons, LAYOUT_FRAGMENTMYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_global_offers, LAYOUT_FRAGMENTMYGLOBALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ticket, LAYOUT_FRAGMENTMYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_upcoming_coupons, LAYOUT_FRAGMENTMYUPCOMINGCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_upcoming_global_offers, LAYOUT_FRAGMENTMYUPCOMINGGLOBALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_upcoming_tickets, LAYOUT_FRAGMENTMYUPCOMINGTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_services, LAYOUT_FRAGMENTOTHERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_confirmed, LAYOUT_FRAGMENTPAYMENTCONFIRMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_confirmed_new, LAYOUT_FRAGMENTPAYMENTCONFIRMEDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference_activity, LAYOUT_FRAGMENTPREFERENCEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference_categories, LAYOUT_FRAGMENTPREFERENCECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference_drinks, LAYOUT_FRAGMENTPREFERENCEDRINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference_foods, LAYOUT_FRAGMENTPREFERENCEFOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference_likes, LAYOUT_FRAGMENTPREFERENCELIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_pages, LAYOUT_FRAGMENTSTATICPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subcription_history, LAYOUT_FRAGMENTSUBCRIPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_payment, LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_payment_confirmation, LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_tab, LAYOUT_FRAGMENTTRANSACTIONTAB);
    // fragment_view_images maps to 104, the last fragment_ number, which (104 - 1) / 50 = 2 routes
    // to the third helper rather than the second where most fragment_ layouts live.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_images, LAYOUT_FRAGMENTVIEWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_progress_view, LAYOUT_INFLATEPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_ticket, LAYOUT_ITEMADDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_affiliate, LAYOUT_ITEMAFFILIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_affiliate_gallery, LAYOUT_ITEMAFFILIATEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_affiliate_memories, LAYOUT_ITEMAFFILIATEMEMORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_affiliate_menu, LAYOUT_ITEMAFFILIATEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_affiliate_review, LAYOUT_ITEMAFFILIATEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_affiliate_rewards, LAYOUT_ITEMAFFILIATEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_gallery, LAYOUT_ITEMCOUPONGALLERY);
    // item_customer_stripe_cards maps to 117, which (117 - 1) / 50 = 2 routes to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_stripe_cards, LAYOUT_ITEMCUSTOMERSTRIPECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date, LAYOUT_ITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_extra_perk, LAYOUT_ITEMEVENTEXTRAPERK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_gallery, LAYOUT_ITEMEVENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extra_perk, LAYOUT_ITEMEXTRAPERK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_card, LAYOUT_ITEMGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_coupons, LAYOUT_ITEMHOMECOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_event, LAYOUT_ITEMHOMEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_extra_perks, LAYOUT_ITEMHOMEEXTRAPERKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layalty_transaction, LAYOUT_ITEMLAYALTYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loyalty_affiliate, LAYOUT_ITEMLOYALTYAFFILIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loyalty_claimed_rewards, LAYOUT_ITEMLOYALTYCLAIMEDREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loyalty_rewards, LAYOUT_ITEMLOYALTYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_membership_approval_log, LAYOUT_ITEMMEMBERSHIPAPPROVALLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_coupons, LAYOUT_ITEMMYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_global_offers, LAYOUT_ITEMMYGLOBALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_ticket, LAYOUT_ITEMMYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_filter, LAYOUT_ITEMOFFERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_event_tickets, LAYOUT_ITEMORDEREVENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_services, LAYOUT_ITEMOTHERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_filter, LAYOUT_ITEMREWARDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards_wise_stamp_count, LAYOUT_ITEMREWARDSWISESTAMPCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_history, LAYOUT_ITEMSUBSCRIPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_plan, LAYOUT_ITEMSUBSCRIPTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket, LAYOUT_ITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_list, LAYOUT_ITEMTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trasaction_history, LAYOUT_ITEMTRASACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcoming_event_viewpager, LAYOUT_ITEMUPCOMINGEVENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_photo_bottomsheet, LAYOUT_LAYOUTADDPHOTOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_popup_dialog, LAYOUT_LAYOUTFILTERPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rewards_filter_popup_dialog, LAYOUT_LAYOUTREWARDSFILTERPOPUPDIALOG);
    // layout_select_delivery_type_bottomsheet maps to 152; (152 - 1) / 50 = 3 sends it to the
    // fourth helper, although the layout_ file two places before it is handled by the third.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_delivery_type_bottomsheet, LAYOUT_LAYOUTSELECTDELIVERYTYPEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_gender_bottomsheet, LAYOUT_LAYOUTSELECTGENDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_above_of_bottombar, LAYOUT_TUTORIALABOVEOFBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_below_of_toolbar, LAYOUT_TUTORIALBELOWOFTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_coupon_details_add_coupon, LAYOUT_TUTORIALCOUPONDETAILSADDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_coupon_list_top, LAYOUT_TUTORIALCOUPONLISTTOP);
    // Last of the 158 puts. The same layouts must also appear as keys in InnerLayoutIdLookup, or
    // getLayoutId could return a resource id that getDataBinder then answers with null, or a tag
    // could never be resolved for a layout getDataBinder does support.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_event_list_top, LAYOUT_TUTORIALEVENTLISTTOP);
  }

  /**
   * Builds the binding for one inflated root view. The resource id is first turned into a LAYOUT_
   * number; unknown ids return null without touching view, and known ids need a non-null tag on
   * view before a helper compares that tag and creates the binding. Each call creates a new
   * binding object, with nothing cached here. Example: R.layout.fragment_home reads 57, (57 - 1) /
   * 50 = 1, and internalGetViewDataBinding1 returns a FragmentHomeBindingImpl when the tag is
   * layout/fragment_home_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when the resource id is not in the table, which covers layouts
    // without data binding and layouts that belong to the mapper returned by collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 158 are ever stored, so a positive value means this mapper owns the
    // layout; anything else skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the helper, which compares it against the one
      // string its case expects. getTag is called on view, so view must not be null once the
      // layout id is known.
      final Object tag = view.getTag();
      // A null tag is rejected here with a RuntimeException and a message of its own. Without this
      // check a null tag would still fail, but later in the helper, as an IllegalArgumentException
      // reading Received: null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across four methods of 50 ids each; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The switch lists indexes 0 to 3, one per helper. With 158 layouts the index never exceeds
      // (158 - 1) / 50 = 3, and an index outside 0 to 3 would leave the switch and reach return
      // null.
      switch(methodIndex) {
        case 0: {
          // Index 0 covers LAYOUT_ numbers 1 to 50, from activity_home_tab to
          // fragment_favorite_event. Whatever the helper returns, a binding or null, is returned
          // as is.
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Index 1 covers 51 to 100, from fragment_favorite_upcoming_coupons to
          // fragment_subcription_history.
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // Index 2 covers 101 to 150, from fragment_subscription_payment to
          // layout_filter_popup_dialog.
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          // Index 3 covers 151 to 158, from layout_rewards_filter_popup_dialog to
          // tutorial_event_list_top, so its helper has only eight cases.
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // With the current numbering this line is reached only when the resource id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP; for a known id the helper either returns a binding or throws. The
    // null result tells the caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Answers the reverse question: given a root view's tag string, which R.layout id produced it.
   * The lookup reads InnerLayoutIdLookup, whose map is built the first time this method reads it,
   * because a nested class's static initializer runs on its first use rather than together with
   * the outer class. Example: layout/fragment_home_0 returns R.layout.fragment_home, and that
   * value passed to getDataBinder leads back to FragmentHomeBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. No null key is stored in the map, so the answer would be 0
    // either way, and returning here also avoids loading the nested lookup class just to miss.
    if (tag == null) {
      return 0;
    }
    // The lookup needs the exact string, including the layout/ prefix and the _0 suffix; a tag
    // that differs in any character is simply not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key comes back as null, which is turned into 0 instead of being unboxed, since
    // unboxing null would throw NullPointerException. 0 is the same not-found value that
    // getDataBinder's own lookup produces.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only id 0 is stored, so
   * convertBrIdToString(0) returns "_all" and any other id returns null, the value SparseArray.get
   * gives for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys triggers that nested class's initialization, so its
    // single entry is in place before this get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers whose layouts this one does not cover. A new list holding a new baseAdapters
   * mapper is built on every call, so callers may keep or change the returned list without
   * affecting later calls; the capacity of 1 matches its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is written with its full package because its simple name, DataBinderMapperImpl, is
    // the same as this class's own name and could not also be imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Array form of getDataBinder, taking several root views for one layout id. It repeats the null,
   * empty and tag checks of the single-view form, but it has no dispatch to the helpers, so every
   * call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read, which for an empty array would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view form; a result of 0 means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements are not checked. A null first
      // element with a known layout id would throw NullPointerException from getTag.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag fails here with the same message as the
      // single-view form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets this far returns null, whether the layout is known to this mapper or
    // not.
    return null;
  }

  /**
   * Creates the binding for LAYOUT_ numbers 1 to 50. Each case accepts exactly one tag string and
   * otherwise throws IllegalArgumentException naming the layout and the tag it received, so a root
   * view from a different layout, passed with this layout's id, is rejected rather than handed to
   * the wrong binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The switch compares the dense number against the LAYOUT_ constants; a number outside 1 to 50
    // matches nothing and ends at the final return null.
    switch(localizedLayoutId) {
      // Every case ends in either a return or a throw, so control never falls through into the
      // next case; the braces only give each case its own block.
      case  LAYOUT_ACTIVITYHOMETAB: {
        // The comparison is written as constant.equals(tag), which gives false for a tag that is
        // not a String instead of throwing ClassCastException, and would also give false for null,
        // although getDataBinder has already rejected a null tag.
        if ("layout/activity_home_tab_0".equals(tag)) {
          // A new binding object is made on each matching call and passed back through
          // getDataBinder unchanged.
          return new ActivityHomeTabBindingImpl(bindingComponent, view);
        }
        // The message appends the received tag by string concatenation, which calls its toString,
        // so the text shows which tag was found; for example a root tagged layout/fragment_home_0
        // passed with R.layout.activity_home_tab would be named here.
        throw new IllegalArgumentException("The tag for activity_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGECATEGORY: {
        if ("layout/activity_manage_category_0".equals(tag)) {
          return new ActivityManageCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEPREFERENCE: {
        if ("layout/activity_manage_preference_0".equals(tag)) {
          return new ActivityManagePreferenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPROFILE: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPROFILENEW: {
        if ("layout/activity_my_profile_new_0".equals(tag)) {
          return new ActivityMyProfileNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTTAG: {
        if ("layout/activity_select_tag_0".equals(tag)) {
          return new ActivitySelectTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
        if ("layout/activity_terms_and_conditions_0".equals(tag)) {
          return new ActivityTermsAndConditionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
      }
      // bottom_sheet_add_review is number 8; (8 - 1) / 50 = 0 brings it to this helper, and its
      // root must carry layout/bottom_sheet_add_review_0.
      case  LAYOUT_BOTTOMSHEETADDREVIEW: {
        if ("layout/bottom_sheet_add_review_0".equals(tag)) {
          return new BottomSheetAddReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_review is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCARDVERIFICATION: {
        if ("layout/bottom_sheet_card_verification_0".equals(tag)) {
          return new BottomSheetCardVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_card_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCHANGEPASSWORD: {
        if ("layout/bottom_sheet_change_password_0".equals(tag)) {
          return new BottomSheetChangePasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOG: {
        if ("layout/bottom_sheet_dialog_0".equals(tag)) {
          return new BottomSheetDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEVENTOFFERDETAIL: {
        if ("layout/bottom_sheet_event_offer_detail_0".equals(tag)) {
          return new BottomSheetEventOfferDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_event_offer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEVENTTICKETDESCRIPTION: {
        if ("layout/bottom_sheet_event_ticket_description_0".equals(tag)) {
          return new BottomSheetEventTicketDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_event_ticket_description is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFILTER: {
        if ("layout/bottom_sheet_filter_0".equals(tag)) {
          return new BottomSheetFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETGUESTUSERPAYNOWOPTION: {
        if ("layout/bottom_sheet_guest_user_pay_now_option_0".equals(tag)) {
          return new BottomSheetGuestUserPayNowOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_guest_user_pay_now_option is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSETDELIVERYCARDLOCATION: {
        if ("layout/bottom_sheet_set_delivery_card_location_0".equals(tag)) {
          return new BottomSheetSetDeliveryCardLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_set_delivery_card_location is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSHAREMAILOPTION: {
        if ("layout/bottom_sheet_share_mail_option_0".equals(tag)) {
          return new BottomSheetShareMailOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_share_mail_option is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSHAREOPTIONS: {
        if ("layout/bottom_sheet_share_options_0".equals(tag)) {
          return new BottomSheetShareOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_share_options is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTAGS: {
        if ("layout/bottom_sheet_tags_0".equals(tag)) {
          return new BottomSheetTagsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTRANSACTIONHISTORY: {
        if ("layout/bottom_sheet_transaction_history_0".equals(tag)) {
          return new BottomSheetTransactionHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETVERIFYOTP: {
        if ("layout/bottom_sheet_verify_otp_0".equals(tag)) {
          return new BottomSheetVerifyOtpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_verify_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMVIEWLAYOUT: {
        if ("layout/bottom_view_layout_0".equals(tag)) {
          return new BottomViewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_view_layout is invalid. Received: " + tag);
      }
      // Number 23, the bottomsheet_add_ticket file. The case pairs that file's tag with
      // BottomsheetAddTicketBindingImpl, whose lowercase s follows the file name rather than the
      // BottomSheet spelling of the classes created just above.
      case  LAYOUT_BOTTOMSHEETADDTICKET: {
        if ("layout/bottomsheet_add_ticket_0".equals(tag)) {
          return new BottomsheetAddTicketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_add_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCUSTOM: {
        if ("layout/bottomsheet_custom_0".equals(tag)) {
          return new BottomsheetCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFORGOTPASSWORD: {
        if ("layout/bottomsheet_forgot_password_0".equals(tag)) {
          return new BottomsheetForgotPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_forgot_password is invalid. Received: " + tag);
      }
      // custom_toolbar, number 26, is the only layout in this helper outside the activity_, bottom
      // and fragment_ groups; a view tagged anything but layout/custom_toolbar_0 with its id
      // throws.
      case  LAYOUT_CUSTOMTOOLBAR: {
        if ("layout/custom_toolbar_0".equals(tag)) {
          return new CustomToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFFILIATE: {
        if ("layout/fragment_affiliate_0".equals(tag)) {
          return new FragmentAffiliateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_affiliate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFFILIATEDETAILS: {
        if ("layout/fragment_affiliate_details_0".equals(tag)) {
          return new FragmentAffiliateDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_affiliate_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFFILIATEDETAILSNEW: {
        if ("layout/fragment_affiliate_details_new_0".equals(tag)) {
          return new FragmentAffiliateDetailsNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_affiliate_details_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUSNEW: {
        if ("layout/fragment_contact_us_new_0".equals(tag)) {
          return new FragmentContactUsNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONDETAILSTAB: {
        if ("layout/fragment_coupon_details_tab_0".equals(tag)) {
          return new FragmentCouponDetailsTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_details_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONGALLERY: {
        if ("layout/fragment_coupon_gallery_0".equals(tag)) {
          return new FragmentCouponGalleryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONMEMORIES: {
        if ("layout/fragment_coupon_memories_0".equals(tag)) {
          return new FragmentCouponMemoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_memories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONS: {
        if ("layout/fragment_coupons_0".equals(tag)) {
          return new FragmentCouponsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONSDETAIL: {
        if ("layout/fragment_coupons_detail_0".equals(tag)) {
          return new FragmentCouponsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALS: {
        if ("layout/fragment_deals_0".equals(tag)) {
          return new FragmentDealsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENT: {
        if ("layout/fragment_event_0".equals(tag)) {
          return new FragmentEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTDETAILTAB: {
        if ("layout/fragment_event_detail_tab_0".equals(tag)) {
          return new FragmentEventDetailTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_detail_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTDETAILS: {
        if ("layout/fragment_event_details_0".equals(tag)) {
          return new FragmentEventDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTGALLERY: {
        if ("layout/fragment_event_gallery_0".equals(tag)) {
          return new FragmentEventGalleryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTMEMORIES: {
        if ("layout/fragment_event_memories_0".equals(tag)) {
          return new FragmentEventMemoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_memories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTREFUNDPOLICY: {
        if ("layout/fragment_event_refund_policy_0".equals(tag)) {
          return new FragmentEventRefundPolicyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_refund_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTTICKETANDOFFER: {
        if ("layout/fragment_event_ticket_and_offer_0".equals(tag)) {
          return new FragmentEventTicketAndOfferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_ticket_and_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTTRANSACTIONHISTORY: {
        if ("layout/fragment_event_transaction_history_0".equals(tag)) {
          return new FragmentEventTransactionHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEARCHIVEDCOUPONS: {
        if ("layout/fragment_favorite_archived_coupons_0".equals(tag)) {
          return new FragmentFavoriteArchivedCouponsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_archived_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEARCHIVEDEVENTS: {
        if ("layout/fragment_favorite_archived_events_0".equals(tag)) {
          return new FragmentFavoriteArchivedEventsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_archived_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITECOUPONS: {
        if ("layout/fragment_favorite_coupons_0".equals(tag)) {
          return new FragmentFavoriteCouponsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_coupons is invalid. Received: " + tag);
      }
      // The last case of this helper, number 50, since (50 - 1) / 50 = 0;
      // fragment_favorite_upcoming_coupons, next by name, is handled by the second helper.
      case  LAYOUT_FRAGMENTFAVORITEEVENT: {
        if ("layout/fragment_favorite_event_0".equals(tag)) {
          return new FragmentFavoriteEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_event is invalid. Received: " + tag);
      }
    }
    // Reached only if a number outside 1 to 50 is passed in, which getDataBinder's division never
    // does with the current numbering.
    return null;
  }

  /**
   * Creates the binding for numbers 51 to 100, the middle of the fragment_ group, with the same
   * one-tag-per-case rule and the same IllegalArgumentException for a mismatched tag as the first
   * helper.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first this helper accepts: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTFAVORITEUPCOMINGCOUPONS: {
        if ("layout/fragment_favorite_upcoming_coupons_0".equals(tag)) {
          return new FragmentFavoriteUpcomingCouponsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_upcoming_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEUPCOMINGEVENTS: {
        if ("layout/fragment_favorite_upcoming_events_0".equals(tag)) {
          return new FragmentFavoriteUpcomingEventsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_upcoming_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCARD: {
        if ("layout/fragment_gift_card_0".equals(tag)) {
          return new FragmentGiftCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCARDDETAILS: {
        if ("layout/fragment_gift_card_details_0".equals(tag)) {
          return new FragmentGiftCardDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCARDDETAILSTAB: {
        if ("layout/fragment_giftcard_details_tab_0".equals(tag)) {
          return new FragmentGiftcardDetailsTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giftcard_details_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLOBALOFFER: {
        if ("layout/fragment_global_offer_0".equals(tag)) {
          return new FragmentGlobalOfferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_offer is invalid. Received: " + tag);
      }
      // fragment_home, number 57. A root view tagged layout/fragment_home_0 returns a
      // FragmentHomeBindingImpl; any other tag passed with R.layout.fragment_home throws.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // The tag keeps the double underscore of the file name; a tag of
      // layout/fragment_item_affiliate_global_offers_0 with one underscore fails this equals and
      // throws.
      case  LAYOUT_FRAGMENTITEMAFFILIATEGLOBALOFFERS: {
        if ("layout/fragment_item__affiliate_global_offers_0".equals(tag)) {
          return new FragmentItemAffiliateGlobalOffersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item__affiliate_global_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMAFFILIATEEVENT: {
        if ("layout/fragment_item_affiliate_event_0".equals(tag)) {
          return new FragmentItemAffiliateEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_affiliate_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMAFFILIATEINFO: {
        if ("layout/fragment_item_affiliate_info_0".equals(tag)) {
          return new FragmentItemAffiliateInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_affiliate_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMAFFILIATEMENU: {
        if ("layout/fragment_item_affiliate_menu_0".equals(tag)) {
          return new FragmentItemAffiliateMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_affiliate_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMAFFILIATEOFFER: {
        if ("layout/fragment_item_affiliate_offer_0".equals(tag)) {
          return new FragmentItemAffiliateOfferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_affiliate_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMAFFILIATEPHOTOGRAPHS: {
        if ("layout/fragment_item_affiliate_photo_graphs_0".equals(tag)) {
          return new FragmentItemAffiliatePhotoGraphsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_affiliate_photo_graphs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMAFFILIATEREVIEW: {
        if ("layout/fragment_item_affiliate_review_0".equals(tag)) {
          return new FragmentItemAffiliateReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_affiliate_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMAFFILIATEREWARDS: {
        if ("layout/fragment_item_affiliate_rewards_0".equals(tag)) {
          return new FragmentItemAffiliateRewardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_affiliate_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMCOUPONS: {
        if ("layout/fragment_item_coupons_0".equals(tag)) {
          return new FragmentItemCouponsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMEVENT: {
        if ("layout/fragment_item_event_0".equals(tag)) {
          return new FragmentItemEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMEXTRAPERKS: {
        if ("layout/fragment_item_extra_perks_0".equals(tag)) {
          return new FragmentItemExtraPerksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_extra_perks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMGLOBALOFFER: {
        if ("layout/fragment_item_global_offer_0".equals(tag)) {
          return new FragmentItemGlobalOfferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_global_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYPOINTSREWARDS: {
        if ("layout/fragment_loyalty_points_rewards_0".equals(tag)) {
          return new FragmentLoyaltyPointsRewardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_points_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYREWARDS: {
        if ("layout/fragment_loyalty_rewards_0".equals(tag)) {
          return new FragmentLoyaltyRewardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYSTAMPOUTCOUNTS: {
        if ("layout/fragment_loyalty_stamp_out_counts_0".equals(tag)) {
          return new FragmentLoyaltyStampOutCountsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_stamp_out_counts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYTERMSANDCONDITIONS: {
        if ("layout/fragment_loyalty_terms_and_conditions_0".equals(tag)) {
          return new FragmentLoyaltyTermsAndConditionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYTRANSACTIONS: {
        if ("layout/fragment_loyalty_transactions_0".equals(tag)) {
          return new FragmentLoyaltyTransactionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERACTIVITYREPORTS: {
        if ("layout/fragment_member_activity_reports_0".equals(tag)) {
          return new FragmentMemberActivityReportsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_activity_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERAPPROVALLOGS: {
        if ("layout/fragment_member_approval_logs_0".equals(tag)) {
          return new FragmentMemberApprovalLogsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_approval_logs is invalid. Received: " + tag);
      }
      // fragment_membership, number 77: (77 - 1) / 50 = 1. The tags of fragment_membership_details
      // and fragment_membership_plain differ from this one, so a view from either is rejected by
      // this case.
      case  LAYOUT_FRAGMENTMEMBERSHIP: {
        if ("layout/fragment_membership_0".equals(tag)) {
          return new FragmentMembershipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERSHIPDETAILS: {
        if ("layout/fragment_membership_details_0".equals(tag)) {
          return new FragmentMembershipDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERSHIPPLAIN: {
        if ("layout/fragment_membership_plain_0".equals(tag)) {
          return new FragmentMembershipPlainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_plain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYARCHIVEDCOUPONS: {
        if ("layout/fragment_my_archived_coupons_0".equals(tag)) {
          return new FragmentMyArchivedCouponsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_archived_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYARCHIVEDGLOBALOFFERS: {
        if ("layout/fragment_my_archived_global_offers_0".equals(tag)) {
          return new FragmentMyArchivedGlobalOffersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_archived_global_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYARCHIVEDTICKET: {
        if ("layout/fragment_my_archived_ticket_0".equals(tag)) {
          return new FragmentMyArchivedTicketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_archived_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOUPONS: {
        if ("layout/fragment_my_coupons_0".equals(tag)) {
          return new FragmentMyCouponsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGLOBALOFFERS: {
        if ("layout/fragment_my_global_offers_0".equals(tag)) {
          return new FragmentMyGlobalOffersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_global_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTICKET: {
        if ("layout/fragment_my_ticket_0".equals(tag)) {
          return new FragmentMyTicketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYUPCOMINGCOUPONS: {
        if ("layout/fragment_my_upcoming_coupons_0".equals(tag)) {
          return new FragmentMyUpcomingCouponsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_upcoming_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYUPCOMINGGLOBALOFFERS: {
        if ("layout/fragment_my_upcoming_global_offers_0".equals(tag)) {
          return new FragmentMyUpcomingGlobalOffersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_upcoming_global_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYUPCOMINGTICKETS: {
        if ("layout/fragment_my_upcoming_tickets_0".equals(tag)) {
          return new FragmentMyUpcomingTicketsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_upcoming_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERSERVICES: {
        if ("layout/fragment_other_services_0".equals(tag)) {
          return new FragmentOtherServicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCONFIRMED: {
        if ("layout/fragment_payment_confirmed_0".equals(tag)) {
          return new FragmentPaymentConfirmedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_confirmed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCONFIRMEDNEW: {
        if ("layout/fragment_payment_confirmed_new_0".equals(tag)) {
          return new FragmentPaymentConfirmedNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_confirmed_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCEACTIVITY: {
        if ("layout/fragment_preference_activity_0".equals(tag)) {
          return new FragmentPreferenceActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCECATEGORIES: {
        if ("layout/fragment_preference_categories_0".equals(tag)) {
          return new FragmentPreferenceCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCEDRINKS: {
        if ("layout/fragment_preference_drinks_0".equals(tag)) {
          return new FragmentPreferenceDrinksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_drinks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCEFOODS: {
        if ("layout/fragment_preference_foods_0".equals(tag)) {
          return new FragmentPreferenceFoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_foods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCELIKES: {
        if ("layout/fragment_preference_likes_0".equals(tag)) {
          return new FragmentPreferenceLikesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_likes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDS: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new FragmentRewardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATICPAGES: {
        if ("layout/fragment_static_pages_0".equals(tag)) {
          return new FragmentStaticPagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_static_pages is invalid. Received: " + tag);
      }
      // Number 100, the last here. The tag string and the binding class keep the file's own
      // spelling, so the check matches this file only and not the fragment_subscription_ layouts
      // handled by the next helper.
      case  LAYOUT_FRAGMENTSUBCRIPTIONHISTORY: {
        if ("layout/fragment_subcription_history_0".equals(tag)) {
          return new FragmentSubcriptionHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subcription_history is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100, which getDataBinder does not send here.
    return null;
  }

  /**
   * Creates the binding for numbers 101 to 150: the last four fragment_ layouts,
   * inflate_progress_view, every item_ layout and the first two layout_ files, with the same tag
   * check per case.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101, the first in this helper: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENT: {
        if ("layout/fragment_subscription_payment_0".equals(tag)) {
          return new FragmentSubscriptionPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENTCONFIRMATION: {
        if ("layout/fragment_subscription_payment_confirmation_0".equals(tag)) {
          return new FragmentSubscriptionPaymentConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_payment_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONTAB: {
        if ("layout/fragment_transaction_tab_0".equals(tag)) {
          return new FragmentTransactionTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWIMAGES: {
        if ("layout/fragment_view_images_0".equals(tag)) {
          return new FragmentViewImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_images is invalid. Received: " + tag);
      }
      // inflate_progress_view, number 105; its root must be tagged layout/inflate_progress_view_0
      // like any other layout here.
      case  LAYOUT_INFLATEPROGRESSVIEW: {
        if ("layout/inflate_progress_view_0".equals(tag)) {
          return new InflateProgressViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inflate_progress_view is invalid. Received: " + tag);
      }
      // item_add_ticket, number 106, the first of the item_ layouts.
      case  LAYOUT_ITEMADDTICKET: {
        if ("layout/item_add_ticket_0".equals(tag)) {
          return new ItemAddTicketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAFFILIATE: {
        if ("layout/item_affiliate_0".equals(tag)) {
          return new ItemAffiliateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_affiliate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAFFILIATEGALLERY: {
        if ("layout/item_affiliate_gallery_0".equals(tag)) {
          return new ItemAffiliateGalleryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_affiliate_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAFFILIATEMEMORIES: {
        if ("layout/item_affiliate_memories_0".equals(tag)) {
          return new ItemAffiliateMemoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_affiliate_memories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAFFILIATEMENU: {
        if ("layout/item_affiliate_menu_0".equals(tag)) {
          return new ItemAffiliateMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_affiliate_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAFFILIATEREVIEW: {
        if ("layout/item_affiliate_review_0".equals(tag)) {
          return new ItemAffiliateReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_affiliate_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAFFILIATEREWARDS: {
        if ("layout/item_affiliate_rewards_0".equals(tag)) {
          return new ItemAffiliateRewardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_affiliate_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEET: {
        if ("layout/item_bottom_sheet_0".equals(tag)) {
          return new ItemBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCART: {
        if ("layout/item_cart_0".equals(tag)) {
          return new ItemCartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONGALLERY: {
        if ("layout/item_coupon_gallery_0".equals(tag)) {
          return new ItemCouponGalleryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_gallery is invalid. Received: " + tag);
      }
      // item_customer_stripe_cards, number 117: (117 - 1) / 50 = 2 brings it here, and its root
      // must carry layout/item_customer_stripe_cards_0.
      case  LAYOUT_ITEMCUSTOMERSTRIPECARDS: {
        if ("layout/item_customer_stripe_cards_0".equals(tag)) {
          return new ItemCustomerStripeCardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_stripe_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATE: {
        if ("layout/item_date_0".equals(tag)) {
          return new ItemDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENT: {
        if ("layout/item_event_0".equals(tag)) {
          return new ItemEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTEXTRAPERK: {
        if ("layout/item_event_extra_perk_0".equals(tag)) {
          return new ItemEventExtraPerkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event_extra_perk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTGALLERY: {
        if ("layout/item_event_gallery_0".equals(tag)) {
          return new ItemEventGalleryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXTRAPERK: {
        if ("layout/item_extra_perk_0".equals(tag)) {
          return new ItemExtraPerkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_extra_perk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERY: {
        if ("layout/item_gallery_0".equals(tag)) {
          return new ItemGalleryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTCARD: {
        if ("layout/item_gift_card_0".equals(tag)) {
          return new ItemGiftCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOUPONS: {
        if ("layout/item_home_coupons_0".equals(tag)) {
          return new ItemHomeCouponsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEEVENT: {
        if ("layout/item_home_event_0".equals(tag)) {
          return new ItemHomeEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEEXTRAPERKS: {
        if ("layout/item_home_extra_perks_0".equals(tag)) {
          return new ItemHomeExtraPerksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_extra_perks is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYALTYTRANSACTION: {
        if ("layout/item_layalty_transaction_0".equals(tag)) {
          return new ItemLayaltyTransactionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layalty_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOYALTYAFFILIATE: {
        if ("layout/item_loyalty_affiliate_0".equals(tag)) {
          return new ItemLoyaltyAffiliateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loyalty_affiliate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOYALTYCLAIMEDREWARDS: {
        if ("layout/item_loyalty_claimed_rewards_0".equals(tag)) {
          return new ItemLoyaltyClaimedRewardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loyalty_claimed_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOYALTYREWARDS: {
        if ("layout/item_loyalty_rewards_0".equals(tag)) {
          return new ItemLoyaltyRewardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loyalty_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERSHIPAPPROVALLOG: {
        if ("layout/item_membership_approval_log_0".equals(tag)) {
          return new ItemMembershipApprovalLogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_approval_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOUPONS: {
        if ("layout/item_my_coupons_0".equals(tag)) {
          return new ItemMyCouponsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGLOBALOFFERS: {
        if ("layout/item_my_global_offers_0".equals(tag)) {
          return new ItemMyGlobalOffersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_global_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTICKET: {
        if ("layout/item_my_ticket_0".equals(tag)) {
          return new ItemMyTicketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFERFILTER: {
        if ("layout/item_offer_filter_0".equals(tag)) {
          return new ItemOfferFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDEREVENTTICKETS: {
        if ("layout/item_order_event_tickets_0".equals(tag)) {
          return new ItemOrderEventTicketsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_event_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERSERVICES: {
        if ("layout/item_other_services_0".equals(tag)) {
          return new ItemOtherServicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_other_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDFILTER: {
        if ("layout/item_reward_filter_0".equals(tag)) {
          return new ItemRewardFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSWISESTAMPCOUNT: {
        if ("layout/item_rewards_wise_stamp_count_0".equals(tag)) {
          return new ItemRewardsWiseStampCountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_wise_stamp_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONHISTORY: {
        if ("layout/item_subscription_history_0".equals(tag)) {
          return new ItemSubscriptionHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONPLAN: {
        if ("layout/item_subscription_plan_0".equals(tag)) {
          return new ItemSubscriptionPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_plan is invalid. Received: " + tag);
      }
      // item_tag, number 144. A root tagged with any other item_ layout's string, passed with
      // R.layout.item_tag, throws instead of returning a binding.
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKET: {
        if ("layout/item_ticket_0".equals(tag)) {
          return new ItemTicketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONLIST: {
        if ("layout/item_transaction_list_0".equals(tag)) {
          return new ItemTransactionListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRASACTIONHISTORY: {
        if ("layout/item_trasaction_history_0".equals(tag)) {
          return new ItemTrasactionHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trasaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOMINGEVENTVIEWPAGER: {
        if ("layout/item_upcoming_event_viewpager_0".equals(tag)) {
          return new ItemUpcomingEventViewpagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_event_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDPHOTOBOTTOMSHEET: {
        if ("layout/layout_add_photo_bottomsheet_0".equals(tag)) {
          return new LayoutAddPhotoBottomsheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_photo_bottomsheet is invalid. Received: " + tag);
      }
      // Number 150, the last this helper handles; layout_rewards_filter_popup_dialog, the next
      // file by name, goes to the fourth helper.
      case  LAYOUT_LAYOUTFILTERPOPUPDIALOG: {
        if ("layout/layout_filter_popup_dialog_0".equals(tag)) {
          return new LayoutFilterPopupDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_popup_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 150.
    return null;
  }

  /**
   * Creates the binding for numbers 151 to 158, eight cases in all: the last three layout_ files
   * and the five tutorial_ layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 151, the first here: (151 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTREWARDSFILTERPOPUPDIALOG: {
        if ("layout/layout_rewards_filter_popup_dialog_0".equals(tag)) {
          return new LayoutRewardsFilterPopupDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rewards_filter_popup_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTDELIVERYTYPEBOTTOMSHEET: {
        if ("layout/layout_select_delivery_type_bottomsheet_0".equals(tag)) {
          return new LayoutSelectDeliveryTypeBottomsheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_delivery_type_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTGENDERBOTTOMSHEET: {
        if ("layout/layout_select_gender_bottomsheet_0".equals(tag)) {
          return new LayoutSelectGenderBottomsheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_gender_bottomsheet is invalid. Received: " + tag);
      }
      // tutorial_above_of_bottombar, number 154, the first tutorial_ case; (154 - 1) / 50 = 3.
      case  LAYOUT_TUTORIALABOVEOFBOTTOMBAR: {
        if ("layout/tutorial_above_of_bottombar_0".equals(tag)) {
          return new TutorialAboveOfBottombarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_above_of_bottombar is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALBELOWOFTOOLBAR: {
        if ("layout/tutorial_below_of_toolbar_0".equals(tag)) {
          return new TutorialBelowOfToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_below_of_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALCOUPONDETAILSADDCOUPON: {
        if ("layout/tutorial_coupon_details_add_coupon_0".equals(tag)) {
          return new TutorialCouponDetailsAddCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_coupon_details_add_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALCOUPONLISTTOP: {
        if ("layout/tutorial_coupon_list_top_0".equals(tag)) {
          return new TutorialCouponListTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_coupon_list_top is invalid. Received: " + tag);
      }
      // 158, the highest number: (158 - 1) / 50 = 3. Numbers up to 200 would still divide to 3 and
      // belong in this helper.
      case  LAYOUT_TUTORIALEVENTLISTTOP: {
        if ("layout/tutorial_event_list_top_0".equals(tag)) {
          return new TutorialEventListTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_event_list_top is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 151 to 158.
    return null;
  }

  /**
   * Holds the names of binding-variable ids for convertBrIdToString. As a nested class its table
   * is built on first use rather than when DataBinderMapperImpl itself is initialized.
   */
  public static class InnerBrLookup {
    /**
     * Starting capacity 1 fits the single entry below; reads go through SparseArray.get, which
     * returns null for an id that was never put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor keeps the class from being instantiated; it is reached only through
     * its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId, the inverse of the tag checks
   * made in the helpers. Like InnerBrLookup it is filled on first use.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 158 is the starting capacity. HashMap rounds it up to 256 buckets with a resize threshold of
     * 256 * 0.75 = 192, so the 158 puts below fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(158);

    static {
      // Each key is exactly the string a helper's case accepts, and each value is the resource id
      // that INTERNAL_LAYOUT_ID_LOOKUP maps to the same LAYOUT_ number, so getLayoutId followed by
      // getDataBinder reaches the case that accepts that tag. Example: layout/activity_home_tab_0
      // gives R.layout.activity_home_tab, which reads 1 and reaches the first case of
      // internalGetViewDataBinding0.
      sKeys.put("layout/activity_home_tab_0", R.layout.activity_home_tab);
      sKeys.put("layout/activity_manage_category_0", R.layout.activity_manage_category);
      sKeys.put("layout/activity_manage_preference_0", R.layout.activity_manage_preference);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/activity_my_profile_new_0", R.layout.activity_my_profile_new);
      sKeys.put("layout/activity_select_tag_0", R.layout.activity_select_tag);
      sKeys.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
      sKeys.put("layout/bottom_sheet_add_review_0", R.layout.bottom_sheet_add_review);
      sKeys.put("layout/bottom_sheet_card_verification_0", R.layout.bottom_sheet_card_verification);
      sKeys.put("layout/bottom_sheet_change_password_0", R.layout.bottom_sheet_change_password);
      sKeys.put("layout/bottom_sheet_dialog_0", R.layout.bottom_sheet_dialog);
      sKeys.put("layout/bottom_sheet_event_offer_detail_0", R.layout.bottom_sheet_event_offer_detail);
      sKeys.put("layout/bottom_sheet_event_ticket_description_0", R.layout.bottom_sheet_event_ticket_description);
      sKeys.put("layout/bottom_sheet_filter_0", R.layout.bottom_sheet_filter);
      sKeys.put("layout/bottom_sheet_guest_user_pay_now_option_0", R.layout.bottom_sheet_guest_user_pay_now_option);
      sKeys.put("layout/bottom_sheet_set_delivery_card_location_0", R.layout.bottom_sheet_set_delivery_card_location);
      sKeys.put("layout/bottom_sheet_share_mail_option_0", R.layout.bottom_sheet_share_mail_option);
      sKeys.put("layout/bottom_sheet_share_options_0", R.layout.bottom_sheet_share_options);
      sKeys.put("layout/bottom_sheet_tags_0", R.layout.bottom_sheet_tags);
      sKeys.put("layout/bottom_sheet_transaction_history_0", R.layout.bottom_sheet_transaction_history);
      sKeys.put("layout/bottom_sheet_verify_otp_0", R.layout.bottom_sheet_verify_otp);
      sKeys.put("layout/bottom_view_layout_0", R.layout.bottom_view_layout);
      sKeys.put("layout/bottomsheet_add_ticket_0", R.layout.bottomsheet_add_ticket);
      sKeys.put("layout/bottomsheet_custom_0", R.layout.bottomsheet_custom);
      sKeys.put("layout/bottomsheet_forgot_password_0", R.layout.bottomsheet_forgot_password);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/fragment_affiliate_0", R.layout.fragment_affiliate);
      sKeys.put("layout/fragment_affiliate_details_0", R.layout.fragment_affiliate_details);
      // fragment_affiliate_details and fragment_affiliate_details_new are separate keys; a tag of
      // one never resolves to the other's resource id.
      sKeys.put("layout/fragment_affiliate_details_new_0", R.layout.fragment_affiliate_details_new);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_contact_us_new_0", R.layout.fragment_contact_us_new);
      sKeys.put("layout/fragment_coupon_details_tab_0", R.layout.fragment_coupon_details_tab);
      sKeys.put("layout/fragment_coupon_gallery_0", R.layout.fragment_coupon_gallery);
      sKeys.put("layout/fragment_coupon_memories_0", R.layout.fragment_coupon_memories);
      sKeys.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
      sKeys.put("layout/fragment_coupons_detail_0", R.layout.fragment_coupons_detail);
      sKeys.put("layout/fragment_deals_0", R.layout.fragment_deals);
      sKeys.put("layout/fragment_event_0", R.layout.fragment_event);
      sKeys.put("layout/fragment_event_detail_tab_0", R.layout.fragment_event_detail_tab);
      sKeys.put("layout/fragment_event_details_0", R.layout.fragment_event_details);
      sKeys.put("layout/fragment_event_gallery_0", R.layout.fragment_event_gallery);
      sKeys.put("layout/fragment_event_memories_0", R.layout.fragment_event_memories);
      sKeys.put("layout/fragment_event_refund_policy_0", R.layout.fragment_event_refund_policy);
      sKeys.put("layout/fragment_event_ticket_and_offer_0", R.layout.fragment_event_ticket_and_offer);
      sKeys.put("layout/fragment_event_transaction_history_0", R.layout.fragment_event_transaction_history);
      sKeys.put("layout/fragment_favorite_archived_coupons_0", R.layout.fragment_favorite_archived_coupons);
      sKeys.put("layout/fragment_favorite_archived_events_0", R.layout.fragment_favorite_archived_events);
      sKeys.put("layout/fragment_favorite_coupons_0", R.layout.fragment_favorite_coupons);
      sKeys.put("layout/fragment_favorite_event_0", R.layout.fragment_favorite_event);
      sKeys.put("layout/fragment_favorite_upcoming_coupons_0", R.layout.fragment_favorite_upcoming_coupons);
      sKeys.put("layout/fragment_favorite_upcoming_events_0", R.layout.fragment_favorite_upcoming_events);
      sKeys.put("layout/fragment_gift_card_0", R.layout.fragment_gift_card);
      sKeys.put("layout/fragment_gift_card_details_0", R.layout.fragment_gift_card_details);
      sKeys.put("layout/fragment_giftcard_details_tab_0", R.layout.fragment_giftcard_details_tab);
      sKeys.put("layout/fragment_global_offer_0", R.layout.fragment_global_offer);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      // The key keeps the double underscore; getLayoutId with
      // layout/fragment_item_affiliate_global_offers_0, spelled with one underscore, returns 0.
      sKeys.put("layout/fragment_item__affiliate_global_offers_0", R.layout.fragment_item__affiliate_global_offers);
      sKeys.put("layout/fragment_item_affiliate_event_0", R.layout.fragment_item_affiliate_event);
      sKeys.put("layout/fragment_item_affiliate_info_0", R.layout.fragment_item_affiliate_info);
      sKeys.put("layout/fragment_item_affiliate_menu_0", R.layout.fragment_item_affiliate_menu);
      sKeys.put("layout/fragment_item_affiliate_offer_0", R.layout.fragment_item_affiliate_offer);
      sKeys.put("layout/fragment_item_affiliate_photo_graphs_0", R.layout.fragment_item_affiliate_photo_graphs);
      sKeys.put("layout/fragment_item_affiliate_review_0", R.layout.fragment_item_affiliate_review);
      sKeys.put("layout/fragment_item_affiliate_rewards_0", R.layout.fragment_item_affiliate_rewards);
      sKeys.put("layout/fragment_item_coupons_0", R.layout.fragment_item_coupons);
      sKeys.put("layout/fragment_item_event_0", R.layout.fragment_item_event);
      sKeys.put("layout/fragment_item_extra_perks_0", R.layout.fragment_item_extra_perks);
      sKeys.put("layout/fragment_item_global_offer_0", R.layout.fragment_item_global_offer);
      sKeys.put("layout/fragment_loyalty_points_rewards_0", R.layout.fragment_loyalty_points_rewards);
      sKeys.put("layout/fragment_loyalty_rewards_0", R.layout.fragment_loyalty_rewards);
      sKeys.put("layout/fragment_loyalty_stamp_out_counts_0", R.layout.fragment_loyalty_stamp_out_counts);
      sKeys.put("layout/fragment_loyalty_terms_and_conditions_0", R.layout.fragment_loyalty_terms_and_conditions);
      sKeys.put("layout/fragment_loyalty_transactions_0", R.layout.fragment_loyalty_transactions);
      sKeys.put("layout/fragment_member_activity_reports_0", R.layout.fragment_member_activity_reports);
      sKeys.put("layout/fragment_member_approval_logs_0", R.layout.fragment_member_approval_logs);
      sKeys.put("layout/fragment_membership_0", R.layout.fragment_membership);
      sKeys.put("layout/fragment_membership_details_0", R.layout.fragment_membership_details);
      sKeys.put("layout/fragment_membership_plain_0", R.layout.fragment_membership_plain);
      sKeys.put("layout/fragment_my_archived_coupons_0", R.layout.fragment_my_archived_coupons);
      sKeys.put("layout/fragment_my_archived_global_offers_0", R.layout.fragment_my_archived_global_offers);
      sKeys.put("layout/fragment_my_archived_ticket_0", R.layout.fragment_my_archived_ticket);
      sKeys.put("layout/fragment_my_coupons_0", R.layout.fragment_my_coupons);
      sKeys.put("layout/fragment_my_global_offers_0", R.layout.fragment_my_global_offers);
      sKeys.put("layout/fragment_my_ticket_0", R.layout.fragment_my_ticket);
      sKeys.put("layout/fragment_my_upcoming_coupons_0", R.layout.fragment_my_upcoming_coupons);
      sKeys.put("layout/fragment_my_upcoming_global_offers_0", R.layout.fragment_my_upcoming_global_offers);
      sKeys.put("layout/fragment_my_upcoming_tickets_0", R.layout.fragment_my_upcoming_tickets);
      sKeys.put("layout/fragment_other_services_0", R.layout.fragment_other_services);
      sKeys.put("layout/fragment_payment_confirmed_0", R.layout.fragment_payment_confirmed);
      sKeys.put("layout/fragment_payment_confirmed_new_0", R.layout.fragment_payment_confirmed_new);
      sKeys.put("layout/fragment_preference_activity_0", R.layout.fragment_preference_activity);
      sKeys.put("layout/fragment_preference_categories_0", R.layout.fragment_preference_categories);
      sKeys.put("layout/fragment_preference_drinks_0", R.layout.fragment_preference_drinks);
      sKeys.put("layout/fragment_preference_foods_0", R.layout.fragment_preference_foods);
      sKeys.put("layout/fragment_preference_likes_0", R.layout.fragment_preference_likes);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_static_pages_0", R.layout.fragment_static_pages);
      sKeys.put("layout/fragment_subcription_history_0", R.layout.fragment_subcription_history);
      sKeys.put("layout/fragment_subscription_payment_0", R.layout.fragment_subscription_payment);
      sKeys.put("layout/fragment_subscription_payment_confirmation_0", R.layout.fragment_subscription_payment_confirmation);
      sKeys.put("layout/fragment_transaction_tab_0", R.layout.fragment_transaction_tab);
      sKeys.put("layout/fragment_view_images_0", R.layout.fragment_view_images);
      sKeys.put("layout/inflate_progress_view_0", R.layout.inflate_progress_view);
      sKeys.put("layout/item_add_ticket_0", R.layout.item_add_ticket);
      sKeys.put("layout/item_affiliate_0", R.layout.item_affiliate);
      sKeys.put("layout/item_affiliate_gallery_0", R.layout.item_affiliate_gallery);
      sKeys.put("layout/item_affiliate_memories_0", R.layout.item_affiliate_memories);
      sKeys.put("layout/item_affiliate_menu_0", R.layout.item_affiliate_menu);
      sKeys.put("layout/item_affiliate_review_0", R.layout.item_affiliate_review);
      sKeys.put("layout/item_affiliate_rewards_0", R.layout.item_affiliate_rewards);
      sKeys.put("layout/item_bottom_sheet_0", R.layout.item_bottom_sheet);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_coupon_gallery_0", R.layout.item_coupon_gallery);
      sKeys.put("layout/item_customer_stripe_cards_0", R.layout.item_customer_stripe_cards);
      sKeys.put("layout/item_date_0", R.layout.item_date);
      sKeys.put("layout/item_event_0", R.layout.item_event);
      sKeys.put("layout/item_event_extra_perk_0", R.layout.item_event_extra_perk);
      sKeys.put("layout/item_event_gallery_0", R.layout.item_event_gallery);
      sKeys.put("layout/item_extra_perk_0", R.layout.item_extra_perk);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_gallery_0", R.layout.item_gallery);
      sKeys.put("layout/item_gift_card_0", R.layout.item_gift_card);
      sKeys.put("layout/item_home_coupons_0", R.layout.item_home_coupons);
      sKeys.put("layout/item_home_event_0", R.layout.item_home_event);
      sKeys.put("layout/item_home_extra_perks_0", R.layout.item_home_extra_perks);
      sKeys.put("layout/item_layalty_transaction_0", R.layout.item_layalty_transaction);
      sKeys.put("layout/item_loyalty_affiliate_0", R.layout.item_loyalty_affiliate);
      sKeys.put("layout/item_loyalty_claimed_rewards_0", R.layout.item_loyalty_claimed_rewards);
      sKeys.put("layout/item_loyalty_rewards_0", R.layout.item_loyalty_rewards);
      sKeys.put("layout/item_membership_approval_log_0", R.layout.item_membership_approval_log);
      sKeys.put("layout/item_my_coupons_0", R.layout.item_my_coupons);
      sKeys.put("layout/item_my_global_offers_0", R.layout.item_my_global_offers);
      sKeys.put("layout/item_my_ticket_0", R.layout.item_my_ticket);
      sKeys.put("layout/item_offer_filter_0", R.layout.item_offer_filter);
      sKeys.put("layout/item_order_event_tickets_0", R.layout.item_order_event_tickets);
      sKeys.put("layout/item_other_services_0", R.layout.item_other_services);
      sKeys.put("layout/item_reward_filter_0", R.layout.item_reward_filter);
      sKeys.put("layout/item_rewards_wise_stamp_count_0", R.layout.item_rewards_wise_stamp_count);
      sKeys.put("layout/item_subscription_history_0", R.layout.item_subscription_history);
      sKeys.put("layout/item_subscription_plan_0", R.layout.item_subscription_plan);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_ticket_0", R.layout.item_ticket);
      sKeys.put("layout/item_transaction_list_0", R.layout.item_transaction_list);
      sKeys.put("layout/item_trasaction_history_0", R.layout.item_trasaction_history);
      sKeys.put("layout/item_upcoming_event_viewpager_0", R.layout.item_upcoming_event_viewpager);
      sKeys.put("layout/layout_add_photo_bottomsheet_0", R.layout.layout_add_photo_bottomsheet);
      sKeys.put("layout/layout_filter_popup_dialog_0", R.layout.layout_filter_popup_dialog);
      sKeys.put("layout/layout_rewards_filter_popup_dialog_0", R.layout.layout_rewards_filter_popup_dialog);
      sKeys.put("layout/layout_select_delivery_type_bottomsheet_0", R.layout.layout_select_delivery_type_bottomsheet);
      sKeys.put("layout/layout_select_gender_bottomsheet_0", R.layout.layout_select_gender_bottomsheet);
      sKeys.put("layout/tutorial_above_of_bottombar_0", R.layout.tutorial_above_of_bottombar);
      sKeys.put("layout/tutorial_below_of_toolbar_0", R.layout.tutorial_below_of_toolbar);
      sKeys.put("layout/tutorial_coupon_details_add_coupon_0", R.layout.tutorial_coupon_details_add_coupon);
      sKeys.put("layout/tutorial_coupon_list_top_0", R.layout.tutorial_coupon_list_top);
      // Last of the 158 entries. It matches the last put in INTERNAL_LAYOUT_ID_LOOKUP and the last
      // case of internalGetViewDataBinding3, and a layout added to this mapper needs an entry in
      // all three places.
      sKeys.put("layout/tutorial_event_list_top_0", R.layout.tutorial_event_list_top);
    }

    /**
     * The private constructor keeps this lookup class from being instantiated; getLayoutId reads
     * only its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
