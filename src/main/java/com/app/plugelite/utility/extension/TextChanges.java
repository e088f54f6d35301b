/*
 * Callback that passes the new text along with the view whose text changed.
 */
package com.app.plugelite.utility.extension;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface TextChanges {
    void onTextChange(@NotNull String string, @NotNull View view);
}
