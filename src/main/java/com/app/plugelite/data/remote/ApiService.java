/*
 * Declares the app's backend API as a Retrofit interface, from which a Retrofit instance builds
 * the working client. Most methods send one form-encoded POST to a route named by a string
 * constant and decode the reply into one of the response wrapper types. Callers fill a HashMap
 * whose entries become the form fields, or parts for the two upload calls. They then subscribe to
 * the returned RxJava Observable or call a coroutine method from a suspend context. The route
 * strings exist twice, as interface constants that the annotations read and as copies in the
 * nested Companion class, and the compiler does not link the two sets.
 */
package com.app.plugelite.data.remote;

import com.app.plugelite.data.hb.Response;
import com.app.plugelite.data.hb.WSGenericResponse;
import com.app.plugelite.data.hb.WSListResponse;
import com.app.plugelite.data.hb.WSObjectResponse;
import com.app.plugelite.data.model.AddCartResponse;
import com.app.plugelite.data.model.PhotoGraphsResponse;
import com.app.plugelite.data.model.response.AddGuestUserResponse;
import com.app.plugelite.data.model.response.AddUserEventOfferResponse;
import com.app.plugelite.data.model.response.Affiliate;
import com.app.plugelite.data.model.response.AffiliateDetailsResponse;
import com.app.plugelite.data.model.response.AffiliateMenuResponse;
import com.app.plugelite.data.model.response.AffiliateOffer;
import com.app.plugelite.data.model.response.AffiliatePointWise;
import com.app.plugelite.data.model.response.AffiliateReview;
import com.app.plugelite.data.model.response.AffiliateStore;
import com.app.plugelite.data.model.response.BannerResponse;
import com.app.plugelite.data.model.response.BottomSheetModel;
import com.app.plugelite.data.model.response.CartResponse;
import com.app.plugelite.data.model.response.Category;
import com.app.plugelite.data.model.response.ClientToken;
import com.app.plugelite.data.model.response.ContactUsDetails;
import com.app.plugelite.data.model.response.CustomerStripeCards;
import com.app.plugelite.data.model.response.Event;
import com.app.plugelite.data.model.response.EventOffers;
import com.app.plugelite.data.model.response.EventOrderDetails;
import com.app.plugelite.data.model.response.GetAffiliateSettings;
import com.app.plugelite.data.model.response.GetTabs;
import com.app.plugelite.data.model.response.GiftDetailTransaction;
import com.app.plugelite.data.model.response.Giftcards;
import com.app.plugelite.data.model.response.HomeOfferModel;
import com.app.plugelite.data.model.response.MemberShipTransactionHistory;
import com.app.plugelite.data.model.response.MembershipDeliveryLocations;
import com.app.plugelite.data.model.response.MyOffers;
import com.app.plugelite.data.model.response.MyTicketResponse;
import com.app.plugelite.data.model.response.OfferDetail;
import com.app.plugelite.data.model.response.OtherServices;
import com.app.plugelite.data.model.response.PaymentProcessNonceResponse;
import com.app.plugelite.data.model.response.RewardsResponse;
import com.app.plugelite.data.model.response.RewardsWiseStampoutResponse;
import com.app.plugelite.data.model.response.SaveEventOrderResponse;
import com.app.plugelite.data.model.response.SaveFreeEventOderResponse;
import com.app.plugelite.data.model.response.StateResponse;
import com.app.plugelite.data.model.response.StaticPage;
import com.app.plugelite.data.model.response.StripePaymentClientKeysResponse;
import com.app.plugelite.data.model.response.StripePaymentPublishKeyResponse;
import com.app.plugelite.data.model.response.StripeSecretKeyResponse;
import com.app.plugelite.data.model.response.SubscriptionPaymentConfirmationResponse;
import com.app.plugelite.data.model.response.SubscriptionPlanResponse;
import com.app.plugelite.data.model.response.TransactionHistory;
import com.app.plugelite.data.model.response.User;
import com.app.plugelite.data.model.response.UserPointsTransactions;
import com.app.plugelite.data.model.response.UserRewardResponse;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Retrofit service for the app's backend. Every route is a POST, and every path is relative with
 * no leading slash, so Retrofit resolves it against the base URL, which must end in '/'. Most
 * methods return an Observable of a response wrapper. Those whose last parameter is a Continuation are suspend
 * calls that Retrofit runs itself, and their Object return carries only the suspension marker or
 * the result. The Continuation must stay the final parameter, or Retrofit will not treat the
 * method as a suspend call.
 */
public interface ApiService {
    String LOGIN = "login";
    String FORGOT_PASSWORD = "forgot_password";
    String COUNTRY_LIST = "country_list";
    String STATE_LIST = "country_with_states";
    /**
     * The value names a different route than the constant name, and countryWiseStateList posts
     * here; routing depends only on the string value.
     */
    String SIGN_UP = "sign_up";
    String EDIT_PROFILE_MOBILE = "edit_profile_mobile";
    String CHANGE_PASSWORD = "change_password";
    String GET_BANNERS = "get_banners";
    String GET_EVENT_LISTING = "get_event_listing";
    String GET_TABS = "get_tabs";
    String MY_FAVORITE_EVENTS = "my_favorite_events";
    String GET_CONTACT_US_USER = "contact_us_user";
    String GET_CONTACT_REASONS = "get_contact_reasons";
    String GET_STATIC_CONTENT = "get_static_content";
    String GET_CONFIG_VALUES = "get_config_values";
    /**
     * Used by affiliateList; the affiliate detail, menu, offers, photographs, rewards, reviews and
     * settings calls each have their own route below.
     */
    String GET_AFFILIATE_LIST = "get_affiliate_list";
    String GET_USER_PROFILE = "get_user_profile";
    String GET_AFFILIATE_SETTINGS = "get_affiliate_settings";
    String GET_AFFILIATE_DETAIL = "affiliate_detail";
    String USER_OFFER_DETAILS = "user_offer_details";
    String ADD_USER_OFFER = "add_user_offer";
    String REMOVE_USER_OFFER_MOBILE = "remove_user_offer_mobile";
    String GET_AFFILIATE_REWARDS = "get_affiliate_rewards";
    String ADD_USER_REWARD = "add_user_reward";
    String GET_USER_REWARDS = "get_user_rewards";
    String GET_EVENT_OFFER_LIST = "get_event_offer_list";
    String GET_ACTIVITIES = "get_activities";
    String GET_FOOD = "get_food";
    String GET_DRINKS = "get_drinks";
    String GET_AFFILIATE_MENU = "get_affiliate_menu";
    String VALIDATE_CART_DATA = "validate_cart_data";
    String REWARD_WISE_STAMPOUT = "reward_wise_stampout";
    String VALIDATE_USER_MEMBERSHIP_MOBILE = "validate_user_membership_mobile";
    /**
     * The value must match the server's route character for character, and verifyPhoneNumber posts
     * to it as written.
     */
    String VERFIY_PHONE_MOBILE = "verfiy_phone_mobile";
    String VERIFY_OTP_MOBILE = "verify_otp_mobile";
    String GET_AFFILIATE_OFFERS = "get_affiliate_offers";
    String GET_AFFILIATE_WISE_POINTS = "get_affiliate_wise_points";
    /**
     * The constant name and its value differ; giftCard sends to the value, and the separate gift
     * card detail call uses an inline path with no constant at all.
     */
    String GIFT_CARD = "user_giftcards";
    String REMOVE_GIFT_CARD = "remove_gift_card";
    String VALIDATE_GIFT_CARD = "validate_gift_card";
    String ACTIVATE_USER_CARD = "activate_user_card";
    String SEND_EMAIL_MOBILE = "send_email_mobile";
    /**
     * This Stripe route and GET_STRIPE_CLIENT_SECRET below are distinct paths with distinct result
     * types, so the two secret calls cannot be swapped.
     */
    String GET_STRIPE_PAYMENT_CLIENT_SECRET = "get_stripe_payment_client_secret";
    String GET_MEMBERSHIP_DELIVERY_LOCATIONS = "get_membership_delivery_locations";
    String REPLACE_USER_CART = "replace_user_cart";
    String GET_EVENT_ORDER_DETAILS = "get_event_order_details";
    String GET_USER_POINTS_TRANSACTIONS = "get_user_points_transactions";
    String REMOVE_CART = "remove_cart";
    String MY_TICKETS = "my_tickets";
    String SAVE_FREE_EVENT_ORDER = "save_free_event_order";
    String GET_MEMBERSHIP_TRANSACTIONS = "membership_transactions";
    String GET_STRIPE_PUBLISH_KEY = "get_stripe_publish_key";
    String GET_STRIPE_CLIENT_SECRET = "get_stripe_client_secret";
    /**
     * A Braintree route, separate from the Stripe key routes; its token is decoded as ClientToken
     * by getclientToken.
     */
    String GET_BRAINTREE_TOKEN = "get_braintree_token";
    String GET_EVENT_CART = "get_event_cart";
    String ADD_UPDATE_AFFILIATE_REVIEWS = "add_update_affiliate_reviews";
    /**
     * Despite the constant name, both affiliate store calls post here, the Observable one and the
     * coroutine one.
     */
    String GET_ADMIN_USERS = "get_admin_users";
    String GET_ALL_AFFILIATE_REVIEWS = "get_all_affiliate_reviews";
    String VALIDATE_EVENT_OFFER = "validate_event_offer";
    String PROCESS_PAYMENT_NONCE = "process_payment_nonce";
    String SAVE_EVENT_ORDER = "save_event_order";
    String ADD_GUEST_USER = "add_guest_user";
    String ADD_FAVORITE_EVENT = "add_favorite_event";
    String ADD_USER_EVENT_OFFER = "add_user_event_offer";
    String GET_MY_OFFERS = "my_offers";
    String GET_FAVORITE_OFFERS = "get_favorite_offers";
    String GET_EVENT_TRANSACTIONS = "event_transactions";
    String GET_GENERAL_OFFER_LIST = "get_general_offer_list";
    String ADD_UPDATE_CART = "add_update_cart";
    /**
     * Three methods share this route: getOfferList and both coroutine offer calls, all decoding
     * HomeOfferModel, so the sent fields alone decide what the server returns.
     */
    String GET_OFFER_LIST = "get_offer_listing";
    String GET_OTHER_SERVICES = "other_services";
    String GET_TAGS = "get_tags";
    String ADD_UPDATE_USER_FOOD = "add_update_user_food";
    String ADD_UPDATE_USER_DRINKS = "add_update_user_drinks";
    String ADD_UPDATE_USER_ACTIVITIES = "add_update_user_activities";
    String GET_CATEGORIES = "get_categories";
    String ADD_FAVORITE_OFFER = "add_favorite_offer";
    String UPDATE_CART_ITEM = "update_cart_item";
    String GET_CUSTOMER_STRIPE_CARDS = "get_customer_stripe_cards";
    String ADD_USER_PHOTOGRAPH = "add_user_photograph";
    String DELETE_USER_PHOTOGRAPH = "delete_user_photograph";
    String GET_AFFILIATE_PHOTOGRAPHS = "get_affiliate_photographs";
    String GET_CART_COUNT = "get_cart_count";
    String GET_OCCUPATION_LIST = "get_occupation_list";
    String CANCEL_USER_MEMBERSHIP = "cancel_user_membership";
    String GET_MEMBERSHIP_DATA = "get_membership_data";
    /**
     * Used by processSubscriptionPaymentNonce; its value is spelled exactly as the constant name
     * and must stay matched to the server.
     */
    String PROCESS_SUBCRIPTION_PAYMENT_NONCE = "process_subcription_payment_nonce";
    String ADD_UPDATE_USER_CATEGORIES_AND_TAGS_MOBILE = "add_update_user_categories_and_tags_mobile";
    String SOCIAL_LOGIN = "social_login";

    /**
     * Exposes the single Companion instance as an interface field. The class behind it carries
     * only static strings, so reading through this field gives the same values as naming the class
     * directly.
     */
    Companion Companion = com.app.plugelite.data.remote.ApiService.Companion.$$INSTANCE;

    /**
     * Sends the map as an application/x-www-form-urlencoded body with each key and value
     * URL-encoded. A null key or value makes Retrofit throw IllegalArgumentException instead of
     * sending. The reply is decoded as a list wrapper of User, the same type signUp, socialLogin
     * and getUserProfile return.
     */
    @FormUrlEncoded
    @POST(LOGIN)
    Observable<WSListResponse<User>> login(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Nothing is sent until the Observable is subscribed, and each subscription issues a fresh
     * POST, so subscribing twice sends the request twice. A non-2xx reply arrives through onError
     * as an HttpException rather than as a wrapper.
     */
    @FormUrlEncoded
    @POST(GET_AFFILIATE_MENU)
    Observable<WSListResponse<AffiliateMenuResponse>> getAffiliateMenuList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Reads the photographs that addUserPhotoGraph uploads and deleteUserPhotoGraph removes. The
     * fields in the map select which ones come back.
     */
    @FormUrlEncoded
    @POST(GET_AFFILIATE_PHOTOGRAPHS)
    Observable<WSListResponse<PhotoGraphsResponse>> getAffiliatePhotoGraphsList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Decodes into AffiliatePointWise items. The user's points history across affiliates comes
     * from getUserPointsTransactions instead.
     */
    @FormUrlEncoded
    @POST(GET_AFFILIATE_WISE_POINTS)
    Observable<WSListResponse<AffiliatePointWise>> getAffiliateWisePoints(
            @FieldMap HashMap<String, String> data
    );



    /**
     * The payload type is a raw Gson JsonElement, so no model class constrains it. Callers read
     * members by name and must cope with whatever JSON shape the server returns.
     */
    @FormUrlEncoded
    @POST(FORGOT_PASSWORD)
    Observable<WSGenericResponse<JsonElement>> forgotPassword(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Shares its route with getAffiliateStoreUsingCoroutines; only delivery differs. That twin's
     * result type is this package's own Response, not Retrofit's, so Retrofit decodes the body
     * into it. A non-2xx reply there throws HttpException from the suspend call instead of
     * reaching onError.
     */
    @FormUrlEncoded
    @POST(GET_ADMIN_USERS)
    Observable<WSListResponse<AffiliateStore>> getAffiliateStore(
            @FieldMap HashMap<String, String> data
    );

    // Co-Routines
    @FormUrlEncoded
    @POST(GET_ADMIN_USERS)
    Object getAffiliateStoreUsingCoroutines(
            @FieldMap HashMap<String, String> data,
            Continuation<? super Response<ArrayList<AffiliateStore>>> continuation
    );

    // Co-Routines
    @POST(GET_TABS)
    Object getEventTabs(
            Continuation<? super Response<ArrayList<GetTabs>>> continuation
    );

    /**
     * Posts to get_event_offer_list. eventOfferListUsingCoroutines posts to GET_OFFER_LIST and
     * decodes HomeOfferModel, so it is not a coroutine twin of this call.
     */
    @FormUrlEncoded
    @POST(GET_EVENT_OFFER_LIST)
    Observable<WSListResponse<EventOffers>> eventOfferList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Returns the cart as one CartResponse inside the generic wrapper. The cart-changing calls
     * further down return only JsonElement or AddCartResponse, so fetch the cart again here to see
     * their effect.
     */
    @FormUrlEncoded
    @POST(GET_EVENT_CART)
    Observable<WSGenericResponse<CartResponse>> getEventCart(
            @FieldMap HashMap<String, String> data
    );

    // Co-Routines
    @FormUrlEncoded
    @POST(GET_OFFER_LIST)
    Object eventOfferListUsingCoroutines(
            @FieldMap HashMap<String, String> data,
            Continuation<? super Response<ArrayList<HomeOfferModel>>> continuation
    );


    /**
     * Route value is my_offers, which differs from the constant name; decoded as MyOffers, unlike
     * the EventOffers lists.
     */
    @FormUrlEncoded
    @POST(GET_MY_OFFERS)
    Observable<WSListResponse<MyOffers>> myOfferList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Reads the rewards that addUserRewards records; the affiliate's reward catalogue comes from
     * getAffiliateRewards.
     */
    @FormUrlEncoded
    @POST(GET_USER_REWARDS)
    Observable<WSListResponse<UserRewardResponse>>getUserRewards(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Posts to event_transactions and decodes each entry as TransactionHistory.
     */
    @FormUrlEncoded
    @POST(GET_EVENT_TRANSACTIONS)
    Observable<WSListResponse<TransactionHistory>>getTransactionHistoryList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Points history is decoded into its own UserPointsTransactions type, separate from both event
     * and membership history.
     */
    @FormUrlEncoded
    @POST(GET_USER_POINTS_TRANSACTIONS)
    Observable<WSListResponse<UserPointsTransactions>>getUserPointsTransactions(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Uses the same EventOffers element type as eventOfferList and generalOfferList, so code that
     * handles one of these lists handles all three.
     */
    @FormUrlEncoded
    @POST(GET_FAVORITE_OFFERS)
    Observable<WSListResponse<EventOffers>> favoriteOfferList(
            @FieldMap HashMap<String, String> data
    );


    /**
     * Posts to get_general_offer_list; the coroutine call named after it posts to GET_OFFER_LIST
     * and returns HomeOfferModel instead.
     */
    @FormUrlEncoded
    @POST(GET_GENERAL_OFFER_LIST)
    Observable<WSListResponse<EventOffers>> generalOfferList(
            @FieldMap HashMap<String, String> data
    );

    // Co-Routines
    @FormUrlEncoded
    @POST(GET_OFFER_LIST)
    Object generalOfferListUsingCoroutines(
            @FieldMap HashMap<String, String> data,
            Continuation<? super Response<ArrayList<HomeOfferModel>>> continuation
    );

    // Co-Routines
    @FormUrlEncoded
    @POST(GET_CATEGORIES)
    Object categoryListUsingCoroutines(
            @FieldMap HashMap<String, String> data,
            Continuation<? super Response<ArrayList<Category>>> continuation
    );

    // Co-Routines
    @FormUrlEncoded
    @POST(GET_EVENT_LISTING)
    Object eventListUsingCoroutines(
            @FieldMap HashMap<String, String> data,
            Continuation<? super Response<ArrayList<Event>>> continuation
    );


    /**
     * Decoded exactly like login, so a successful sign-up reply can be handled by the same
     * User-handling path.
     */
    @FormUrlEncoded
    @POST(SIGN_UP)
    Observable<WSListResponse<User>> signUp(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Returns CustomerStripeCards entries.
     */
    @FormUrlEncoded
    @POST(GET_CUSTOMER_STRIPE_CARDS)
    Observable<WSListResponse<CustomerStripeCards>> getCustomerStripeCards(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Fetches a Braintree token as ClientToken. The payment nonce calls are separate requests on
     * their own routes.
     */
    @FormUrlEncoded
    @POST(GET_BRAINTREE_TOKEN)
    Observable<WSListResponse<ClientToken>> getclientToken(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Uses WSGenericResponse, not the list wrapper used by the other history calls. The server
     * reply for membership transactions must fit that wrapper's shape.
     */
    @FormUrlEncoded
    @POST(GET_MEMBERSHIP_TRANSACTIONS)
    Observable<WSGenericResponse<MemberShipTransactionHistory>> getmemberShipTransactionList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Posts to the subscription nonce route and decodes SubscriptionPaymentConfirmationResponse;
     * paymentProcessNonce is the non-subscription counterpart.
     */
    @FormUrlEncoded
    @POST(PROCESS_SUBCRIPTION_PAYMENT_NONCE)
    Observable<WSListResponse<SubscriptionPaymentConfirmationResponse>> processSubscriptionPaymentNonce(
            @FieldMap HashMap<String, String> data
    );


    @POST(COUNTRY_LIST)
    Observable<WSListResponse<BottomSheetModel>> countryList();

    /**
     * Shares BottomSheetModel with the country, tag, food, drink, activity and contact-reason
     * lists, so one picker type can show any of them.
     */
    @POST(GET_OCCUPATION_LIST)
    Observable<WSListResponse<BottomSheetModel>> getOccupactionList();

    /**
     * Same route as categoryListUsingCoroutines; here the list arrives in WSListResponse through
     * an Observable.
     */
    @FormUrlEncoded
    @POST(GET_CATEGORIES)
    Observable<WSListResponse<Category>> categoryList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Cart changes return a raw JsonElement payload, so any server data beyond the wrapper must be
     * read by member name.
     */
    @FormUrlEncoded
    @POST(REMOVE_CART)
    Observable<WSGenericResponse<JsonElement>> removeFromCart(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Despite its name, this calls the get_cart_count route and changes nothing in the request
     * itself. The count comes back inside a list wrapper of JsonElement.
     */
    @FormUrlEncoded
    @POST(GET_CART_COUNT)
    Observable<WSListResponse<JsonElement>> updateCartCount(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Changes a single cart entry; to replace the whole cart, use replaceUserCart.
     */
    @FormUrlEncoded
    @POST(UPDATE_CART_ITEM)
    Observable<WSGenericResponse<JsonElement>> updateCartItem(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Posts the cart fields for server-side checking; the result is only the generic wrapper
     * around a JsonElement.
     */
    @FormUrlEncoded
    @POST(VALIDATE_CART_DATA)
    Observable<WSGenericResponse<JsonElement>> validateCartData(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Writes the user's drink choices; the options to pick from come from drinkList.
     */
    @FormUrlEncoded
    @POST(ADD_UPDATE_USER_DRINKS)
    Observable<WSGenericResponse<JsonElement>> addUpdateDrink(
            @FieldMap HashMap<String, String> data
    );

    /**
     * The map carries the password fields as form values, so they travel in the request body
     * rather than in the URL.
     */
    @FormUrlEncoded
    @POST(CHANGE_PASSWORD)
    Observable<WSGenericResponse<JsonElement>> changePassword(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Writes food choices; options come from foodList.
     */
    @FormUrlEncoded
    @POST(ADD_UPDATE_USER_FOOD)
    Observable<WSGenericResponse<JsonElement>> addUpdateFood(
            @FieldMap HashMap<String, String> data
    );

    /**
     * One call updates both categories and tags, whose options come from categoryList and tagList.
     */
    @FormUrlEncoded
    @POST(ADD_UPDATE_USER_CATEGORIES_AND_TAGS_MOBILE)
    Observable<WSGenericResponse<JsonElement>> addUpdateTagCategory(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Writes activity choices; options come from activityList.
     */
    @FormUrlEncoded
    @POST(ADD_UPDATE_USER_ACTIVITIES)
    Observable<WSGenericResponse<JsonElement>> addUpdateActivity(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Same route and element type as both coroutine offer calls, so changing this route's reply
     * shape affects all three.
     */
    @FormUrlEncoded
    @POST(GET_OFFER_LIST)
    Observable<WSListResponse<HomeOfferModel>> getOfferList(
            @FieldMap HashMap<String, String> data
    );


    /**
     * Returns BottomSheetModel items, the same type as the other picker lists.
     */
    @FormUrlEncoded
    @POST(GET_TAGS)
    Observable<WSListResponse<BottomSheetModel>> tagList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Returns BottomSheetModel items for the food picker.
     */
    @FormUrlEncoded
    @POST(GET_FOOD)
    Observable<WSListResponse<BottomSheetModel>> foodList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Returns BottomSheetModel items for the drink picker.
     */
    @FormUrlEncoded
    @POST(GET_DRINKS)
    Observable<WSListResponse<BottomSheetModel>> drinkList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Returns BottomSheetModel items for the activity picker.
     */
    @FormUrlEncoded
    @POST(GET_ACTIVITIES)
    Observable<WSListResponse<BottomSheetModel>> activityList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Takes no input and posts an empty body, like countryList.
     */
    @POST(GET_CONTACT_REASONS)
    Observable<WSListResponse<BottomSheetModel>> reasonList();

    /**
     * Sends the contact form to the contact_us_user route, which differs from the constant name.
     */
    @FormUrlEncoded
    @POST(GET_CONTACT_US_USER)
    Observable<WSGenericResponse<JsonElement>> contactUs(
            @FieldMap HashMap<String, String> data
    );


    /**
     * Only the generic wrapper returns, so the favourite state must be read from favoriteOfferList
     * afterwards.
     */
    @FormUrlEncoded
    @POST(ADD_FAVORITE_OFFER)
    Observable<WSGenericResponse<JsonElement>> addFavoriteOffer(
            @FieldMap HashMap<String, String> data
    );

    /**
     * The parameter is named stateID but is a whole field map, so the keys the caller puts in it
     * name the form fields. The route returns StateResponse items.
     */
    @FormUrlEncoded
    @POST(STATE_LIST)
    Observable<WSListResponse<StateResponse>> countryWiseStateList(
            @FieldMap HashMap<String, String> stateID
    );

    /**
     * Multipart: the image goes as a prebuilt MultipartBody.Part whose own headers name it, and
     * each map entry becomes a further part named by its key. Retrofit skips a null image part,
     * but a null map value throws IllegalArgumentException.
     */
    @Multipart
    @POST(ADD_USER_PHOTOGRAPH)
    Observable<WSListResponse<JsonElement>> addUserPhotoGraph(
            @Part MultipartBody.Part bodyImgAttached,
            @PartMap HashMap<String, RequestBody> data
    );

    /**
     * Banner list with no input; posts an empty body.
     */
    @POST(GET_BANNERS)
    Observable<WSListResponse<BannerResponse>> bannerList();


    /**
     * Parts are written in parameter order: headerImage, backgroundImage, then the map entries.
     * Either image may be null and is then left out, so one image can change without resending the
     * other. Text fields must be wrapped as RequestBody.
     */
    @Multipart
    @POST(EDIT_PROFILE_MOBILE)
    Observable<WSGenericResponse<JsonElement>> updateProfile(
            @Part MultipartBody.Part headerImage,
            @Part MultipartBody.Part backgroundImage,
            @PartMap HashMap<String, RequestBody> data
    );

    /**
     * Returns User in the same list wrapper as login, so a refreshed profile can be handled like a
     * login reply.
     */
    @FormUrlEncoded
    @POST(GET_USER_PROFILE)
    Observable<WSListResponse<User>> getUserProfile(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Returns GetAffiliateSettings entries.
     */
    @FormUrlEncoded
    @POST(GET_AFFILIATE_SETTINGS)
    Observable<WSListResponse<GetAffiliateSettings>> getAffiliateSettings(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Records a reward for the user; the payload is untyped JsonElement.
     */
    @FormUrlEncoded
    @POST(ADD_USER_REWARD)
    Observable<WSListResponse<JsonElement>> addUserRewards(
            @FieldMap HashMap<String, String> data
    );


    /**
     * Shares login's User result type; only the route and the fields the caller supplies differ.
     */
    @FormUrlEncoded
    @POST(SOCIAL_LOGIN)
    Observable<WSListResponse<User>> socialLogin(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Decodes AddGuestUserResponse, a separate type from User.
     */
    @FormUrlEncoded
    @POST(ADD_GUEST_USER)
    Observable<WSListResponse<AddGuestUserResponse>> addGuestUser(
            @FieldMap HashMap<String, String> data
    );

    /**
     * One OfferDetail in the generic wrapper, unlike the list-wrapped offer listings.
     */
    @FormUrlEncoded
    @POST(USER_OFFER_DETAILS)
    Observable<WSGenericResponse<OfferDetail>> offerDetail(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Reward catalogue for an affiliate; the user's own rewards come from getUserRewards.
     */
    @FormUrlEncoded
    @POST(GET_AFFILIATE_REWARDS)
    Observable<WSListResponse<RewardsResponse>> getAffiliateRewards(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Paired with removeUserOffer; both return only a list wrapper of JsonElement.
     */
    @FormUrlEncoded
    @POST(ADD_USER_OFFER)
    Observable<WSListResponse<JsonElement>> addUserOffer(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Posts to remove_user_offer_mobile; reload the offer lists to see the change.
     */
    @FormUrlEncoded
    @POST(REMOVE_USER_OFFER_MOBILE)
    Observable<WSListResponse<JsonElement>> removeUserOffer(
            @FieldMap HashMap<String, String> data
    );



    /**
     * Reads reviews; addUpdateAffiliateReviews writes them on a separate route.
     */
    @FormUrlEncoded
    @POST(GET_ALL_AFFILIATE_REVIEWS)
    Observable<WSListResponse<AffiliateReview>> getAffiliateReviewList(
            @FieldMap HashMap<String, String> data
    );


    /**
     * One route both adds and updates a review; the fields in the map decide which.
     */
    @FormUrlEncoded
    @POST(ADD_UPDATE_AFFILIATE_REVIEWS)
    Observable<WSListResponse<JsonElement>> addUpdateAffiliateReviews(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Checks an event offer before it is applied; addUserEventOffer is the call that applies it.
     */
    @FormUrlEncoded
    @POST(VALIDATE_EVENT_OFFER)
    Observable<WSListResponse<JsonElement>> validateEventOffer(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Posts to send_email_mobile; the reply is untyped JsonElement.
     */
    @FormUrlEncoded
    @POST(SEND_EMAIL_MOBILE)
    Observable<WSListResponse<JsonElement>> sendEmail(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Shares the Event type with eventList, so favourites and the full listing can be handled by
     * the same code.
     */
    @FormUrlEncoded
    @POST(MY_FAVORITE_EVENTS)
    Observable<WSListResponse<Event>> favoriteEventList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Same route as eventListUsingCoroutines; this one delivers through an Observable in
     * WSListResponse.
     */
    @FormUrlEncoded
    @POST(GET_EVENT_LISTING)
    Observable<WSListResponse<Event>> eventList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Returns RewardsWiseStampoutResponse entries.
     */
    @FormUrlEncoded
    @POST(REWARD_WISE_STAMPOUT)
    Observable<WSListResponse<RewardsWiseStampoutResponse>> getRewardsWiseStampout(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Uses the generic wrapper, whereas cancelUserMembership uses the list wrapper.
     */
    @FormUrlEncoded
    @POST(VALIDATE_USER_MEMBERSHIP_MOBILE)
    Observable<WSGenericResponse<JsonElement>> validateUserMembership(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Cancels the membership; the result is only a list wrapper of JsonElement.
     */
    @FormUrlEncoded
    @POST(CANCEL_USER_MEMBERSHIP)
    Observable<WSListResponse<JsonElement>> cancelUserMembership(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Removes a photograph; the map fields identify which one.
     */
    @FormUrlEncoded
    @POST(DELETE_USER_PHOTOGRAPH)
    Observable<WSListResponse<JsonElement>> deleteUserPhotoGraph(
            @FieldMap HashMap<String, String> data
    );

    /**
     * No input; the publishable key is decoded as StripePaymentPublishKeyResponse.
     */
    @POST(GET_STRIPE_PUBLISH_KEY)
    Observable<WSListResponse<StripePaymentPublishKeyResponse>> getStripePublishKey();

    /**
     * Static page text as StaticPage items; the map fields choose the page.
     */
    @FormUrlEncoded
    @POST(GET_STATIC_CONTENT)
    Observable<WSListResponse<StaticPage>> getStaticPageContent(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Posts to other_services, whose value differs from the constant name.
     */
    @FormUrlEncoded
    @POST(GET_OTHER_SERVICES)
    Observable<WSListResponse<OtherServices>> getOtherServiceList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Reads contact details from the get_config_values route, so the reply to that route must fit
     * ContactUsDetails.
     */
    @FormUrlEncoded
    @POST(GET_CONFIG_VALUES)
    Observable<WSListResponse<ContactUsDetails>> getContactUSDetails(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Affiliate listing; the fields in the map filter what the server returns.
     */
    @FormUrlEncoded
    @POST(GET_AFFILIATE_LIST)
    Observable<WSListResponse<Affiliate>> affiliateList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Delivery locations come as one object in the generic wrapper.
     */
    @FormUrlEncoded
    @POST(GET_MEMBERSHIP_DELIVERY_LOCATIONS)
    Observable<WSGenericResponse<MembershipDeliveryLocations>> getMemberShipDeliveryLocations(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Decodes StripeSecretKeyResponse from get_stripe_client_secret, distinct from
     * getStripePaymentClientSecretKeys.
     */
    @FormUrlEncoded
    @POST(GET_STRIPE_CLIENT_SECRET)
    Observable<WSListResponse<StripeSecretKeyResponse>> getStripeSecretKeys(
            @FieldMap HashMap<String, String> data
    );

    /**
     * The path is an inline literal with no constant in either list, and it is the only call
     * decoded through WSObjectResponse. Changing this route means editing this annotation.
     */
    @FormUrlEncoded
    @POST("gift_card_details")
    Observable<WSObjectResponse<GiftDetailTransaction>> giftDetails(
            @FieldMap HashMap<String, String> data
    );
    /**
     * Posts to user_giftcards via GIFT_CARD and decodes Giftcards entries.
     */
    @FormUrlEncoded
    @POST(GIFT_CARD)
    Observable<WSListResponse<Giftcards>> giftCard(
            @FieldMap HashMap<String, String> data
    );


    /**
     * One-time payment nonce; returns PaymentProcessNonceResponse in the generic wrapper.
     */
    @FormUrlEncoded
    @POST(PROCESS_PAYMENT_NONCE)
    Observable<WSGenericResponse<PaymentProcessNonceResponse>> paymentProcessNonce(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Saves a paid event order; free orders use saveFreeEventOder with a different result type.
     */
    @FormUrlEncoded
    @POST(SAVE_EVENT_ORDER)
    Observable<WSGenericResponse<SaveEventOrderResponse>> saveEventOrder(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Order details come as one EventOrderDetails object.
     */
    @FormUrlEncoded
    @POST(GET_EVENT_ORDER_DETAILS)
    Observable<WSGenericResponse<EventOrderDetails>> getEventOdersDetails(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Activates a user card; the reply is untyped.
     */
    @FormUrlEncoded
    @POST(ACTIVATE_USER_CARD)
    Observable<WSListResponse<JsonElement>> activateUserCard(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Validates a gift card; only the list wrapper of JsonElement returns.
     */
    @FormUrlEncoded
    @POST(VALIDATE_GIFT_CARD)
    Observable<WSListResponse<JsonElement>> validateGiftCard(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Decodes StripePaymentClientKeysResponse from the payment client secret route.
     */
    @FormUrlEncoded
    @POST(GET_STRIPE_PAYMENT_CLIENT_SECRET)
    Observable<WSListResponse<StripePaymentClientKeysResponse>> getStripePaymentClientSecretKeys(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Generic wrapper only; favourite events are read back through favoriteEventList.
     */
    @FormUrlEncoded
    @POST(ADD_FAVORITE_EVENT)
    Observable<WSGenericResponse<JsonElement>>addFavoriteEvent(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Removes a gift card; the result is untyped JsonElement.
     */
    @FormUrlEncoded
    @POST(REMOVE_GIFT_CARD)
    Observable<WSListResponse<JsonElement>>removeGiftCard(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Applies an event offer; the result is typed as AddUserEventOfferResponse, unlike
     * validateEventOffer's JsonElement.
     */
    @FormUrlEncoded
    @POST(ADD_USER_EVENT_OFFER)
    Observable<WSListResponse<AddUserEventOfferResponse>> addUserEventOffer(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Returns MyTicketResponse entries.
     */
    @FormUrlEncoded
    @POST(MY_TICKETS)
    Observable<WSListResponse<MyTicketResponse>> myTicketList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Replaces the whole cart in one request, as opposed to the per-item updateCartItem.
     */
    @FormUrlEncoded
    @POST(REPLACE_USER_CART)
    Observable<WSGenericResponse<JsonElement>> replaceUserCart(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Adds or updates a cart entry on one route; the result is AddCartResponse.
     */
    @FormUrlEncoded
    @POST(ADD_UPDATE_CART)
    Observable<WSListResponse<AddCartResponse>> addToCartData(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Reads plans from get_membership_data, decoded as SubscriptionPlanResponse.
     */
    @FormUrlEncoded
    @POST(GET_MEMBERSHIP_DATA)
    Observable<WSListResponse<SubscriptionPlanResponse>> getSubscriptionPlan(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Free event orders return SaveFreeEventOderResponse, not SaveEventOrderResponse.
     */
    @FormUrlEncoded
    @POST(SAVE_FREE_EVENT_ORDER)
    Observable<WSListResponse<SaveFreeEventOderResponse>> saveFreeEventOder(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Paired with verifyOtp; both return only a list wrapper of JsonElement.
     */
    @FormUrlEncoded
    @POST(VERFIY_PHONE_MOBILE)
    Observable<WSListResponse<JsonElement>> verifyPhoneNumber(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Posts to verify_otp_mobile with the code fields supplied by the caller.
     */
    @FormUrlEncoded
    @POST(VERIFY_OTP_MOBILE)
    Observable<WSListResponse<JsonElement>> verifyOtp(
            @FieldMap HashMap<String, String> data
    );



    /**
     * Returns AffiliateOffer entries for an affiliate.
     */
    @FormUrlEncoded
    @POST(GET_AFFILIATE_OFFERS)
    Observable<WSListResponse<AffiliateOffer>>affiliateOfferList(
            @FieldMap HashMap<String, String> data
    );

    /**
     * Detail for an affiliate arrives as AffiliateDetailsResponse inside a list wrapper.
     */
    @FormUrlEncoded
    @POST(GET_AFFILIATE_DETAIL)
    Observable<WSListResponse<AffiliateDetailsResponse>>affiliateDetails(
            @FieldMap HashMap<String, String> data
    );


    /**
     * Repeats the route constants as static fields of a nested class. The annotations above never
     * read them, since a bare name such as LOGIN inside the interface resolves to the interface's
     * own field. Editing a value here therefore changes no request, and editing one above leaves
     * this copy stale.
     */
    public static final class Companion {
        /**
         * Code that reads routes through ApiService.Companion sees these values, which must be
         * kept equal to the interface constants by hand.
         */
        public static final String LOGIN = "login";
        public static final String FORGOT_PASSWORD = "forgot_password";
        public static final String COUNTRY_LIST = "country_list";
        public static final String STATE_LIST = "country_with_states";
        public static final String SIGN_UP = "sign_up";
        public static final String EDIT_PROFILE_MOBILE = "edit_profile_mobile";
        public static final String CHANGE_PASSWORD = "change_password";
        public static final String GET_BANNERS = "get_banners";
        public static final String GET_EVENT_LISTING = "get_event_listing";
        public static final String GET_TABS = "get_tabs";
        public static final String MY_FAVORITE_EVENTS = "my_favorite_events";
        public static final String GET_CONTACT_US_USER = "contact_us_user";
        public static final String GET_CONTACT_REASONS = "get_contact_reasons";
        public static final String GET_STATIC_CONTENT = "get_static_content";
        public static final String GET_CONFIG_VALUES = "get_config_values";
        public static final String GET_AFFILIATE_LIST = "get_affiliate_list";
        public static final String GET_USER_PROFILE = "get_user_profile";
        public static final String GET_AFFILIATE_SETTINGS = "get_affiliate_settings";
        public static final String GET_AFFILIATE_DETAIL = "affiliate_detail";
        public static final String USER_OFFER_DETAILS = "user_offer_details";
        public static final String ADD_USER_OFFER = "add_user_offer";
        public static final String REMOVE_USER_OFFER_MOBILE = "remove_user_offer_mobile";
        public static final String GET_AFFILIATE_REWARDS = "get_affiliate_rewards";
        public static final String ADD_USER_REWARD = "add_user_reward";
        public static final String GET_USER_REWARDS = "get_user_rewards";
        public static final String GET_EVENT_OFFER_LIST = "get_event_offer_list";
        public static final String GET_ACTIVITIES = "get_activities";
        public static final String GET_FOOD = "get_food";
        public static final String GET_DRINKS = "get_drinks";
        public static final String GET_AFFILIATE_MENU = "get_affiliate_menu";
        public static final String VALIDATE_CART_DATA = "validate_cart_data";
        public static final String REWARD_WISE_STAMPOUT = "reward_wise_stampout";
        public static final String VALIDATE_USER_MEMBERSHIP_MOBILE = "validate_user_membership_mobile";
        public static final String VERFIY_PHONE_MOBILE = "verfiy_phone_mobile";
        public static final String VERIFY_OTP_MOBILE = "verify_otp_mobile";
        public static final String GET_AFFILIATE_OFFERS = "get_affiliate_offers";
        public static final String GET_AFFILIATE_WISE_POINTS = "get_affiliate_wise_points";
        public static final String GIFT_CARD = "user_giftcards";
        public static final String REMOVE_GIFT_CARD = "remove_gift_card";
        public static final String VALIDATE_GIFT_CARD = "validate_gift_card";
        public static final String ACTIVATE_USER_CARD = "activate_user_card";
        public static final String SEND_EMAIL_MOBILE = "send_email_mobile";
        public static final String GET_STRIPE_PAYMENT_CLIENT_SECRET = "get_stripe_payment_client_secret";
        public static final String GET_MEMBERSHIP_DELIVERY_LOCATIONS = "get_membership_delivery_locations";
        public static final String REPLACE_USER_CART = "replace_user_cart";
        public static final String GET_EVENT_ORDER_DETAILS = "get_event_order_details";
        public static final String GET_USER_POINTS_TRANSACTIONS = "get_user_points_transactions";
        public static final String REMOVE_CART = "remove_cart";
        public static final String MY_TICKETS = "my_tickets";
        public static final String SAVE_FREE_EVENT_ORDER = "save_free_event_order";
        public static final String GET_MEMBERSHIP_TRANSACTIONS = "membership_transactions";
        public static final String GET_STRIPE_PUBLISH_KEY = "get_stripe_publish_key";
        public static final String GET_STRIPE_CLIENT_SECRET = "get_stripe_client_secret";
        public static final String GET_BRAINTREE_TOKEN = "get_braintree_token";
        public static final String GET_EVENT_CART = "get_event_cart";
        public static final String ADD_UPDATE_AFFILIATE_REVIEWS = "add_update_affiliate_reviews";
        public static final String GET_ADMIN_USERS = "get_admin_users";
        public static final String GET_ALL_AFFILIATE_REVIEWS = "get_all_affiliate_reviews";
        public static final String VALIDATE_EVENT_OFFER = "validate_event_offer";
        public static final String PROCESS_PAYMENT_NONCE = "process_payment_nonce";
        public static final String SAVE_EVENT_ORDER = "save_event_order";
        public static final String ADD_GUEST_USER = "add_guest_user";
        public static final String ADD_FAVORITE_EVENT = "add_favorite_event";
        public static final String ADD_USER_EVENT_OFFER = "add_user_event_offer";
        public static final String GET_MY_OFFERS = "my_offers";
        public static final String GET_FAVORITE_OFFERS = "get_favorite_offers";
        public static final String GET_EVENT_TRANSACTIONS = "event_transactions";
        public static final String GET_GENERAL_OFFER_LIST = "get_general_offer_list";
        public static final String ADD_UPDATE_CART = "add_update_cart";
        public static final String GET_OFFER_LIST = "get_offer_listing";
        public static final String GET_OTHER_SERVICES = "other_services";
        public static final String GET_TAGS = "get_tags";
        public static final String ADD_UPDATE_USER_FOOD = "add_update_user_food";
        public static final String ADD_UPDATE_USER_DRINKS = "add_update_user_drinks";
        public static final String ADD_UPDATE_USER_ACTIVITIES = "add_update_user_activities";
        public static final String GET_CATEGORIES = "get_categories";
        public static final String ADD_FAVORITE_OFFER = "add_favorite_offer";
        public static final String UPDATE_CART_ITEM = "update_cart_item";
        public static final String GET_CUSTOMER_STRIPE_CARDS = "get_customer_stripe_cards";
        public static final String ADD_USER_PHOTOGRAPH = "add_user_photograph";
        public static final String DELETE_USER_PHOTOGRAPH = "delete_user_photograph";
        public static final String GET_AFFILIATE_PHOTOGRAPHS = "get_affiliate_photographs";
        public static final String GET_CART_COUNT = "get_cart_count";
        public static final String GET_OCCUPATION_LIST = "get_occupation_list";
        public static final String CANCEL_USER_MEMBERSHIP = "cancel_user_membership";
        public static final String GET_MEMBERSHIP_DATA = "get_membership_data";
        public static final String PROCESS_SUBCRIPTION_PAYMENT_NONCE = "process_subcription_payment_nonce";
        public static final String ADD_UPDATE_USER_CATEGORIES_AND_TAGS_MOBILE = "add_update_user_categories_and_tags_mobile";
        public static final String SOCIAL_LOGIN = "social_login";

        /**
         * The one instance, created when Companion is initialized and exposed through the
         * interface's Companion field.
         */
        public static final
        ApiService.Companion $$INSTANCE = new ApiService.Companion();

        /**
         * Private, so $$INSTANCE is the only instance; with only static fields, that instance
         * carries no state.
         */
        private Companion()
        {
        }
    }
}
