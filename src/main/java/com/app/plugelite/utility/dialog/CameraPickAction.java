/*
 * Launches the media picker's ImageActivity in camera mode on behalf of
 * AddPhotoBottomDialogFragment, then dismisses that sheet. The fragment passes a new instance to
 * runWithPermission on each camera-row click, and invoke(), the Function0 entry point, calls
 * launchPicker().
 */
package com.app.plugelite.utility.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.alhazmy13.mediapicker.Image.ImageConfig;
import net.alhazmy13.mediapicker.Image.ImagePicker.ComperesLevel;
import net.alhazmy13.mediapicker.Image.ImagePicker.Extension;
import net.alhazmy13.mediapicker.Image.ImagePicker.Mode;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.Unit;

import net.alhazmy13.mediapicker.Image.ImageActivity;

public final class CameraPickAction extends Lambda implements Function0 {
    /**
     * The sheet that created this action; used for context, for its activity and for dismissing
     * its dialog.
     */
    public final AddPhotoBottomDialogFragment fragment;

    public CameraPickAction(AddPhotoBottomDialogFragment addPhotoBottomDialogFragment) {
        super(0);
        this.fragment = addPhotoBottomDialogFragment;
    }

    public final void launchPicker() {

        // Creates the app-specific Pictures directory before the picker writes there; the boolean
        // from mkdirs is ignored.
        File file = new File(String.valueOf(this.fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
        if (!file.exists()) {
            file.mkdirs();
        }

        // Both the Intent context and the launch below read this reference, and both get the
        // activity that was attached when it was built.
        WeakReference weakReference = new WeakReference(this.fragment.getActivity());
        // Picker setup: camera source, PNG output, 800x800
        ImageConfig config = new ImageConfig();
        config.mode = Mode.CAMERA;
        config.compressLevel = ComperesLevel.MEDIUM;
        // Same directory string as the one created above, so the picker saves into the folder just
        // ensured.
        config.directory = String.valueOf(this.fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        config.extension = Extension.PNG;
        config.reqHeight = 800;
        config.reqWidth = 800;
        config.allowMultiple = false;
        config.allowOnlineImages = true;

        // Launching through the activity sends the result to the activity's onActivityResult under
        // request code 42141, the code GalleryPickAction also uses, so that code alone does not
        // tell camera from gallery.
        Context context = (Context) weakReference.get();
        Intent pickIntent = new Intent(context, ImageActivity.class);
        // The whole config travels in the "IMG_CONFIG" extra for ImageActivity to read.
        pickIntent.putExtra("IMG_CONFIG", config);
        ((Activity) weakReference.get()).startActivityForResult(pickIntent, 42141);
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // Passing zero for both animations turns off the transition into the picker.
            activity.overridePendingTransition(0, 0);
        }
        Dialog dialog2 = this.fragment.getDialog();
        // The sheet is dismissed only after the picker has been started; with no dialog, nothing
        // is dismissed.
        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }

    @Override
    public Object invoke() {

        launchPicker();
        return Unit.INSTANCE;
    }

}
