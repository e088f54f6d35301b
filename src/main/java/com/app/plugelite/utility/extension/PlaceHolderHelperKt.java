/*
 * Keeps the drawable ids for image placeholders in one place. Affiliate and banner images share
 * one drawable, and profile images use another.
 */
package com.app.plugelite.utility.extension;

import com.app.plugelite.R;

public final class PlaceHolderHelperKt {
    public static final int getAffiliatePlaceHolder() {
        return R.drawable.placeholder_1;
    }

    public static final int getBannerImagePlaceHolder() {
        return R.drawable.placeholder_1;
    }

    public static final int getProfilePlaceHolder() {
        return R.drawable.my_profile_user;
    }
}
