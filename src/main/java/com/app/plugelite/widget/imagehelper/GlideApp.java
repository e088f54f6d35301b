package com.app.plugelite.widget.imagehelper;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point for Glide requests. Glide's annotation processor would generate this class from an
 * AppGlideModule, but it cannot run before the Kotlin compiler here, so it is written out: the
 * app has no Glide module of its own, and this hands out Glide's RequestManager.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
