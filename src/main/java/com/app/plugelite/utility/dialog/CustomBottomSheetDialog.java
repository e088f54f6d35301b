/*
 * Shows a themed bottom sheet with a title, a message and a close icon. The text comes from the
 * constructors or setters and is written into the views once, in onViewCreated.
 * onSaveInstanceState stores it so that onCreate can restore it when the system rebuilds the
 * fragment through the no-argument constructor, which sets no text itself. The close-icon click is
 * the only dismiss action set here.
 */
package com.app.plugelite.utility.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.plugelite.R;
import com.app.plugelite.databinding.BottomsheetCustomBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomBottomSheetDialog extends BottomSheetDialogFragment {


    /**
     * Set in onCreateView and read in onViewCreated, which throws if it is still null.
     */
    private BottomsheetCustomBinding binding;

    /**
     * Null after the no-argument constructor until onCreate restores it or setTitle sets it.
     */
    private String title;

    private String message;

    /**
     * No-argument constructor used when the system recreates the fragment.
     */
    public CustomBottomSheetDialog() {
    }

    /**
     * Constructor
     */
    public CustomBottomSheetDialog(Context context, String title, String message) {
        // The context parameter is not used here; only the defaults constructor reads it.
        this.title = title;
        this.message = message;
    }

    /**
     * Constructor with defaults: bit 2 of {@code defaultsMask} uses the info string as title,
     * bit 4 uses an empty message.
     */
    public CustomBottomSheetDialog(Context context, String title, String message, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 6 has both the 2 and 4 bits set, so the title becomes the info string and
        // the message ""; mask 0 passes both arguments through unchanged.
        this(context, (defaultsMask & 2) != 0 ? context.getString(R.string.info) : title, (defaultsMask & 4) != 0 ? "" : message);
    }


    public final BottomsheetCustomBinding getBinding() {
        return this.binding;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state; on first creation the constructor values are
        // kept, and on recreation the restored values replace them.
        if (savedInstanceState != null) {
            this.title = savedInstanceState.getString("title");
            this.message = savedInstanceState.getString("message");
        }
        // Style 0 is the normal dialog style, and only the theme is customised.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates through the fragment's own getLayoutInflater with a null parent, so the
        // inflater and container arguments are not used; bind() then maps the views of
        // bottomsheet_custom.
        this.binding = BottomsheetCustomBinding.bind(getLayoutInflater().inflate(R.layout.bottomsheet_custom, null));
        BottomsheetCustomBinding bottomsheetCustomBinding = this.binding;
        if (bottomsheetCustomBinding != null) {
            return bottomsheetCustomBinding.getRoot();
        }
        return null;
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back.
        outState.putString("title", this.title);
        outState.putString("message", this.message);
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        BottomsheetCustomBinding bottomsheetCustomBinding = this.binding;
        Intrinsics.checkNotNull(bottomsheetCustomBinding);
        // A null title or message shows as empty text.
        bottomsheetCustomBinding.tvTitle.setText(this.title);

        BottomsheetCustomBinding bottomsheetCustomBinding2 = this.binding;
        Intrinsics.checkNotNull(bottomsheetCustomBinding2);
        bottomsheetCustomBinding2.tvInfo.setText(this.message);

        BottomsheetCustomBinding bottomsheetCustomBinding3 = this.binding;
        Intrinsics.checkNotNull(bottomsheetCustomBinding3);
        // Tapping the close icon dismisses the sheet.
        bottomsheetCustomBinding3.ivCancel.setOnClickListener(view1 -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.dismiss();
        });
    }

    public final void setBinding(BottomsheetCustomBinding bottomsheetCustomBinding) {
        this.binding = bottomsheetCustomBinding;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    /**
     * The setters only store values; text shown already is not changed, because the views are
     * filled only in onViewCreated.
     */
    public final void setTitle(String title) {
        this.title = title;
    }
}
