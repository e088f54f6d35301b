/*
 * Shows a string as a toast; the two-argument form passes 1, which is Toast.LENGTH_LONG, and the
 * three-argument form takes any duration.
 */
package com.app.plugelite.utility.extension;

import android.content.Context;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

public final class StringExtensionKt {
    public static final void showAsToast(@NotNull String str, @NotNull Context context) {
        showAsToast(str, context, 1);
    }

    public static final void showAsToast(@NotNull String str, @NotNull Context context, int duration) {
        Toast.makeText(context, str, duration).show();
    }
}
