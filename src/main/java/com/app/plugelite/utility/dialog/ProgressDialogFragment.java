/*
 * Shows a non-cancelable progress dialog whose content is an inflated view binding, drawn on a
 * transparent window that may extend into short-edge display cutouts. The Companion builds
 * instances and exposes a static tag string shared by every instance. onCreateView supplies the
 * content, which DialogFragment places in the default dialog, and onStart then restyles that
 * dialog's window.
 */
package com.app.plugelite.utility.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.app.plugelite.databinding.InflateProgressViewBinding;

public final class ProgressDialogFragment extends DialogFragment {

    public static final Companion Companion = new Companion();
    /**
     * Static and not final, so a setFRAGMENT_TAG call changes the value for every later read in
     * the process.
     */
    private static String FRAGMENT_TAG = "dialog";

    public static final class Companion {
        private Companion() {}

        public final String getFRAGMENT_TAG() {
            return FRAGMENT_TAG;
        }

        public final void setFRAGMENT_TAG(String value) {
            FRAGMENT_TAG = value;
        }

        public final ProgressDialogFragment newInstance() {
            ProgressDialogFragment fragment = new ProgressDialogFragment();
            // Turns off back-press and outside-touch dismissal, so the dialog closes only through
            // dismiss().
            fragment.setCancelable(false);
            return fragment;
        }
    }

    /**
     * Null until onCreateView runs.
     */
    private InflateProgressViewBinding binding;

    public ProgressDialogFragment() {
        super();
    }

    public final InflateProgressViewBinding getBinding() {
        return binding;
    }

    public final void setBinding(InflateProgressViewBinding value) {
        binding = value;
    }

    /* Only dismisses once the fragment has been handed to a fragment manager. */
    @Override
    public void dismiss() {
        // A fragment that was never shown has no fragment manager, and a call at that point does
        // nothing. Once shown, the removal is queued even if the dialog does not exist yet.
        if (getFragmentManager() != null) super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Clears the decor background so only the inflated progress view is visible.
        window.getDecorView().setBackgroundResource(android.R.color.transparent);
        // Cutout modes exist from API 28; short-edges mode lets the window draw into a cutout on
        // the short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Re-applies the edited attributes so the window manager uses the new cutout mode.
        window.setAttributes(layoutParams);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because DialogFragment itself places the returned root inside
        // the dialog.
        binding = InflateProgressViewBinding.inflate(inflater, container, false);
        return binding != null ? binding.getRoot() : null;
    }


}
