/*
 * Holds fixed integer index constants for app sections such as account, cart, offers and deals, so
 * other code can use names instead of raw numbers. The seventeen values cover 0 to 16 with each
 * used exactly once. The declaration order does not follow the values, so check for clashes when
 * adding one.
 */
package com.app.plugelite.ui.core;

public final class HomeTabActivityKt {
    public static final int INDEX_ACCOUNT = 3;
    public static final int INDEX_AFFILIATE = 2;
    public static final int INDEX_GIFT_CARD = 16;
    public static final int INDEX_LOYALTY_POINTS_REWARDS = 15;
    public static final int INDEX_EVENT = 0;
    public static final int INDEX_OFFERS = 1;
    public static final int INDEX_PLUG = 4;
    public static final int INDEX_HOME = 5;
    public static final int INDEX_CART = 6;
    public static final int INDEX_ABOUT_US = 7;
    public static final int INDEX_CONTACT_US = 8;
    public static final int INDEX_FAQ = 9;
    public static final int INDEX_TERMS = 10;
    public static final int INDEX_PRIVACY = 11;
    public static final int INDEX_OTHER = 12;
    public static final int INDEX_DEALS = 13;
    public static final int INDEX_GLOBAL_OFFER= 14;
}
