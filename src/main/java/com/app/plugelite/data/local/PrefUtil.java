/*
 * Keeps the signed-in user's session data and one-time screen flags in Android SharedPreferences.
 * The user object and the offer response are stored as Gson JSON strings, each in its own named
 * preferences file. Other values go to the default preferences file through typed
 * setPreference/getPreference overloads. Key names live in static fields, and most of those fields
 * can be changed through instance setters on the singleton; changing one redirects every later
 * read and write for that setting across the app, and anything written under the old key is no
 * longer seen. clearAll returns the stored session to a logged-out state.
 */
package com.app.plugelite.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.app.plugelite.data.model.response.AddUserEventOfferResponse;
import com.app.plugelite.data.model.response.User;
import com.google.gson.Gson;

public final class PrefUtil {
    /**
     * Single shared instance, and the only one the private constructor allows. Its getters and
     * setters only read or replace the static key-name fields, never stored preference values.
     */
    public static final PrefUtil INSTANCE = new PrefUtil();

    /**
     * Used as the name of the preferences file that holds the user JSON, not as a key inside the
     * default preferences.
     */
    public static final String USER_PREF = "USER_PREF";

    public static final String HASH_KEY = "HASH_KEY";

    public static final String USER_DATA = "USER_DATA";

    /**
     * clearAll writes this key as a boolean, so reading it with the String overload of
     * getPreference throws ClassCastException.
     */
    public static String IS_LOGGED_IN = "IS_LOGGED_IN";

    public static String AUTHTOKEN = "AUTHTOKEN";

    public static String USER_ID = "user_id";

    /**
     * Other names under which screens read the same stored user id.
     */
    public static final String KEY_USER_ID = USER_ID;
    /**
     * These aliases are final and copy USER_ID's value when the class initialises, so they stay
     * "user_id" even if setUSER_ID later points USER_ID at another key; from then on, reads
     * through an alias and through getUserId use different keys.
     */
    public static final String PREF_USER_ID = USER_ID;
    public static final String USERID = USER_ID;
    public static final String UserId = USER_ID;
    public static final String LOGIN_USER_ID = USER_ID;
    public static final String LAYOUT_LOGIN_ID = USER_ID;

    public static String GUEST_USER_ID = "guest_user_id";

    public static String ENC_USER_ID = "enc_user_id";

    public static String FCM_TOKEN = "FCM_TOKEN";

    /**
     * Serves as both the preferences file name and the key inside that file (see getOfferData and
     * setOfferData), so setOFFER_PREF changes both at once.
     */
    public static String OFFER_PREF = "OFFER_PREF";

    public static String USER_NAME = "user_name";

    public static String USER_MAIL = "user_mail";

    public static String IS_EVENTS_TUTORIAL_SHOWED = "is_events_tutorial_showed";

    public static String IS_COUPONS_TUTORIAL_SHOWED = "is_coupons_tutorial_showed";

    public static String IS_HOME_TUTORIAL_SHOWED = "is_home_tutorial_showed";

    public static String IS_DEALS_TUTORIAL_SHOWED = "is_deals_tutorial_showed";

    public static String IS_ACCOUNT_TUTORIAL_SHOWED = "is_account_tutorial_showed";

    public static String IS_MENU_TUTORIAL_SHOWED = "is_menu_tutorial_showed";

    public static String IS_CART_TUTORIAL_SHOWED = "is_cart_tutorial_showed";

    public static String IS_ALL_HOME_TUTORIAL_COMPLETED = "is_all_home_tutorial_completed";

    public static String IS_EVENT_LIST_SEARCH_TUTORIAL_SHOWED = "is_event_list_search_tutorial_showed";

    public static String IS_EVENT_LIST_FILTER_TUTORIAL_SHOWED = "is_event_list_filter_tutorial_showed";

    /**
     * Unlike the other flags here, clearAll sets this one to true rather than clearing it.
     */
    public static String USER_OPENED_FIRST_TIME_GLOBAL_OFFER = "USER_OPENED_FIRST_TIME_GLOBAL_OFFER";

    public static String IS_EVENT_DETAILS_FLAVOUR_TUTORIAL_SHOWED = "is_event_details_flavour_tutorial_showed";

    public static String IS_EVENT_DETAILS_TICKETS_OFFERS_TUTORIAL_SHOWED = "is_event_details_tickets_offers_tutorial_showed";

    public static String IS_COUPON_DETAILS_FLAVOUR_TUTORIAL_SHOWED = "is_coupon_details_flavour_tutorial_showed";

    public static String IS_COUPON_DETAILS_ADD_COUPON_TUTORIAL_SHOWED = "is_coupon_details_add_coupon_tutorial_showed";

    public static String IS_COUPON_LIST_SEARCH_TUTORIAL_SHOWED = "is_coupon_list_search_tutorial_showed";

    public static String IS_COUPON_LIST_FILTER_TUTORIAL_SHOWED = "is_coupon_list_filter_tutorial_showed";

    private PrefUtil() {
    }

    /**
     * Returns the key name itself; to get the stored value, pass this name to getPreference.
     */
    public final String getUSER_PREF() {
        return USER_PREF;
    }

    public final String getHASH_KEY() {
        return HASH_KEY;
    }

    public final String getUSER_DATA() {
        return USER_DATA;
    }

    public final String getIS_LOGGED_IN() {
        return IS_LOGGED_IN;
    }

    /**
     * Replaces the key name, not the stored flag, and the new name holds for the rest of the
     * process because the field is static.
     */
    public final void setIS_LOGGED_IN(String str) {
        IS_LOGGED_IN = str;
    }

    public final String getAUTHTOKEN() {
        return AUTHTOKEN;
    }

    public final void setAUTHTOKEN(String str) {
        AUTHTOKEN = str;
    }

    public final String getUSER_ID() {
        return USER_ID;
    }

    public final void setUSER_ID(String str) {
        USER_ID = str;
    }

    public final String getGUEST_USER_ID() {
        return GUEST_USER_ID;
    }

    public final void setGUEST_USER_ID(String str) {
        GUEST_USER_ID = str;
    }

    public final String getENC_USER_ID() {
        return ENC_USER_ID;
    }

    public final void setENC_USER_ID(String str) {
        ENC_USER_ID = str;
    }

    public final String getFCM_TOKEN() {
        return FCM_TOKEN;
    }

    public final void setFCM_TOKEN(String str) {
        FCM_TOKEN = str;
    }

    public final String getOFFER_PREF() {
        return OFFER_PREF;
    }

    public final void setOFFER_PREF(String str) {
        OFFER_PREF = str;
    }

    public final String getUSER_NAME() {
        return USER_NAME;
    }

    public final void setUSER_NAME(String str) {
        USER_NAME = str;
    }

    public final String getUSER_MAIL() {
        return USER_MAIL;
    }

    public final void setUSER_MAIL(String str) {
        USER_MAIL = str;
    }

    public final String getIS_EVENTS_TUTORIAL_SHOWED() {
        return IS_EVENTS_TUTORIAL_SHOWED;
    }

    public final void setIS_EVENTS_TUTORIAL_SHOWED(String str) {
        IS_EVENTS_TUTORIAL_SHOWED = str;
    }

    public final String getIS_COUPONS_TUTORIAL_SHOWED() {
        return IS_COUPONS_TUTORIAL_SHOWED;
    }

    public final void setIS_COUPONS_TUTORIAL_SHOWED(String str) {
        IS_COUPONS_TUTORIAL_SHOWED = str;
    }

    public final String getIS_HOME_TUTORIAL_SHOWED() {
        return IS_HOME_TUTORIAL_SHOWED;
    }

    public final void setIS_HOME_TUTORIAL_SHOWED(String str) {
        IS_HOME_TUTORIAL_SHOWED = str;
    }

    public final String getIS_DEALS_TUTORIAL_SHOWED() {
        return IS_DEALS_TUTORIAL_SHOWED;
    }

    public final void setIS_DEALS_TUTORIAL_SHOWED(String str) {
        IS_DEALS_TUTORIAL_SHOWED = str;
    }

    public final String getIS_ACCOUNT_TUTORIAL_SHOWED() {
        return IS_ACCOUNT_TUTORIAL_SHOWED;
    }

    public final void setIS_ACCOUNT_TUTORIAL_SHOWED(String str) {
        IS_ACCOUNT_TUTORIAL_SHOWED = str;
    }

    public final String getIS_MENU_TUTORIAL_SHOWED() {
        return IS_MENU_TUTORIAL_SHOWED;
    }

    public final void setIS_MENU_TUTORIAL_SHOWED(String str) {
        IS_MENU_TUTORIAL_SHOWED = str;
    }

    public final String getIS_CART_TUTORIAL_SHOWED() {
        return IS_CART_TUTORIAL_SHOWED;
    }

    public final void setIS_CART_TUTORIAL_SHOWED(String str) {
        IS_CART_TUTORIAL_SHOWED = str;
    }

    public final String getIS_ALL_HOME_TUTORIAL_COMPLETED() {
        return IS_ALL_HOME_TUTORIAL_COMPLETED;
    }

    public final void setIS_ALL_HOME_TUTORIAL_COMPLETED(String str) {
        IS_ALL_HOME_TUTORIAL_COMPLETED = str;
    }

    public final String getIS_EVENT_LIST_SEARCH_TUTORIAL_SHOWED() {
        return IS_EVENT_LIST_SEARCH_TUTORIAL_SHOWED;
    }

    public final void setIS_EVENT_LIST_SEARCH_TUTORIAL_SHOWED(String str) {
        IS_EVENT_LIST_SEARCH_TUTORIAL_SHOWED = str;
    }

    public final String getIS_EVENT_LIST_FILTER_TUTORIAL_SHOWED() {
        return IS_EVENT_LIST_FILTER_TUTORIAL_SHOWED;
    }

    public final void setIS_EVENT_LIST_FILTER_TUTORIAL_SHOWED(String str) {
        IS_EVENT_LIST_FILTER_TUTORIAL_SHOWED = str;
    }

    public final String getUSER_OPENED_FIRST_TIME_GLOBAL_OFFER() {
        return USER_OPENED_FIRST_TIME_GLOBAL_OFFER;
    }

    public final void setUSER_OPENED_FIRST_TIME_GLOBAL_OFFER(String str) {
        USER_OPENED_FIRST_TIME_GLOBAL_OFFER = str;
    }

    public final String getIS_EVENT_DETAILS_FLAVOUR_TUTORIAL_SHOWED() {
        return IS_EVENT_DETAILS_FLAVOUR_TUTORIAL_SHOWED;
    }

    public final void setIS_EVENT_DETAILS_FLAVOUR_TUTORIAL_SHOWED(String str) {
        IS_EVENT_DETAILS_FLAVOUR_TUTORIAL_SHOWED = str;
    }

    public final String getIS_EVENT_DETAILS_TICKETS_OFFERS_TUTORIAL_SHOWED() {
        return IS_EVENT_DETAILS_TICKETS_OFFERS_TUTORIAL_SHOWED;
    }

    public final void setIS_EVENT_DETAILS_TICKETS_OFFERS_TUTORIAL_SHOWED(String str) {
        IS_EVENT_DETAILS_TICKETS_OFFERS_TUTORIAL_SHOWED = str;
    }

    public final String getIS_COUPON_DETAILS_FLAVOUR_TUTORIAL_SHOWED() {
        return IS_COUPON_DETAILS_FLAVOUR_TUTORIAL_SHOWED;
    }

    public final void setIS_COUPON_DETAILS_FLAVOUR_TUTORIAL_SHOWED(String str) {
        IS_COUPON_DETAILS_FLAVOUR_TUTORIAL_SHOWED = str;
    }

    public final String getIS_COUPON_DETAILS_ADD_COUPON_TUTORIAL_SHOWED() {
        return IS_COUPON_DETAILS_ADD_COUPON_TUTORIAL_SHOWED;
    }

    public final void setIS_COUPON_DETAILS_ADD_COUPON_TUTORIAL_SHOWED(String str) {
        IS_COUPON_DETAILS_ADD_COUPON_TUTORIAL_SHOWED = str;
    }

    public final String getIS_COUPON_LIST_SEARCH_TUTORIAL_SHOWED() {
        return IS_COUPON_LIST_SEARCH_TUTORIAL_SHOWED;
    }

    public final void setIS_COUPON_LIST_SEARCH_TUTORIAL_SHOWED(String str) {
        IS_COUPON_LIST_SEARCH_TUTORIAL_SHOWED = str;
    }

    public final String getIS_COUPON_LIST_FILTER_TUTORIAL_SHOWED() {
        return IS_COUPON_LIST_FILTER_TUTORIAL_SHOWED;
    }

    public final void setIS_COUPON_LIST_FILTER_TUTORIAL_SHOWED(String str) {
        IS_COUPON_LIST_FILTER_TUTORIAL_SHOWED = str;
    }

    /**
     * Mode 0 is MODE_PRIVATE. When nothing is stored, the "" default makes Gson return null, so
     * callers get null after logout or on first launch. Malformed stored JSON makes Gson throw
     * instead.
     */
    public static User getUserData(Context context) {
        return new Gson().fromJson(context.getSharedPreferences(USER_PREF, 0).getString(USER_DATA, ""), User.class);
    }

    public static void setUserData(Context context, User user) {
        SharedPreferences.Editor edit = context.getSharedPreferences(USER_PREF, 0).edit();
        // Passing null to putString removes the key, so the next getUserData falls back to "" and
        // returns null.
        if (user != null) {
            edit.putString(USER_DATA, new Gson().toJson(user));
        } else {
            edit.putString(USER_DATA, null);
        }
        edit.apply();
    }

    /**
     * Reads from the file named by OFFER_PREF and the key of the same name. It returns null when
     * nothing is stored, just as getUserData does.
     */
    public static AddUserEventOfferResponse getOfferData(Context context) {
        return new Gson().fromJson(context.getSharedPreferences(OFFER_PREF, 0).getString(OFFER_PREF, ""), AddUserEventOfferResponse.class);
    }

    public static void setOfferData(Context context, AddUserEventOfferResponse addUserEventOfferResponse) {
        SharedPreferences.Editor edit = context.getSharedPreferences(OFFER_PREF, 0).edit();
        if (addUserEventOfferResponse != null) {
            edit.putString(OFFER_PREF, new Gson().toJson(addUserEventOfferResponse));
        } else {
            edit.putString(OFFER_PREF, null);
        }
        edit.apply();
    }

    /**
     * The user JSON and offer JSON are removed, but the id, name, mail and token are overwritten
     * with "" rather than removed. After logout, getUserId(context, "x") therefore returns "", not
     * "x". Tutorial flags, GUEST_USER_ID, ENC_USER_ID and FCM_TOKEN keys are left as they are.
     */
    public static void clearAll(Context context) {
        setUserData(context, null);
        setPreference(context, AUTHTOKEN, "");
        setPreference(context, USER_ID, "");
        setPreference(context, USER_NAME, "");
        setPreference(context, USER_MAIL, "");
        // IS_LOGGED_IN is stored as a boolean, so it must be read with the boolean overload.
        setPreference(context, IS_LOGGED_IN, false);
        setOfferData(context, null);
        // Stored as a boolean true, so the next session reads this flag as set.
        setPreference(context, USER_OPENED_FIRST_TIME_GLOBAL_OFFER, true);
    }

    /**
     * Each typed overload reads the default preferences file. Reading a key that was stored with a
     * different type throws ClassCastException rather than returning the default.
     */
    public static String getPreference(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void setPreference(Context context, String key, String value) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * Java picks the overload from the default argument's type: getPreference(ctx, k, 0) reads an
     * int, and getPreference(ctx, k, 0L) reads a long. Reading a long stored via
     * setPreference(ctx, k, 5L) through the int overload throws ClassCastException.
     */
    public static boolean getPreference(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setPreference(Context context, String key, boolean value) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static int getPreference(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static long getPreference(Context context, String key, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defaultValue);
    }

    /**
     * apply updates the in-memory copy at once and writes to disk in the background, so a
     * getPreference right after this call already sees the new value.
     */
    public static void setPreference(Context context, String key, long value) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putLong(key, value);
        edit.apply();
    }

    public static void setPreference(Context context, String key, int value) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt(key, value);
        edit.apply();
    }

    /**
     * The stored user id, or the given default when there is none.
     */
    public static String getUserId(Context context, String defaultValue) {
        // Looks the key up through the current USER_ID field, so it follows any change made by
        // setUSER_ID.
        return getPreference(context, USER_ID, defaultValue);
    }

    public static String getUserId(Context context) {
        // Uses "" as the default, so no stored id and an id cleared by clearAll both come back as
        // "".
        return getUserId(context, "");
    }

    /**
     * Same result as the String overload of getPreference for the same key and default.
     */
    public static String getPreferenceFromActivity(Context context, String key, String defaultValue) {
        return getPreference(context, key, defaultValue);
    }

    /**
     * Reads the stored user id.
     */
    public static String getPreferenceFromActivity(Context context, String defaultValue) {
        // The key is always USER_ID, so the second argument is only the fallback. A caller that
        // passes a key name here gets that name back when no id is stored, for example
        // getPreferenceFromActivity(ctx, "token") returns "token".
        return getUserId(context, defaultValue);
    }

    /**
     * Same lookup as getPreferenceFromActivity with a key, reading the default preferences for the
     * given context.
     */
    public static String getPreferenceFromContext(Context context, String key, String defaultValue) {
        return getPreference(context, key, defaultValue);
    }
}
