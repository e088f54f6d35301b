package com.app.plugelite.data.local;

/**
 * Preference key names shared with PrefUtil.
 */
public final class PrefConstants {
    public static final String KEY_USER_ID = PrefUtil.USER_ID;

    private PrefConstants() {
    }
}
