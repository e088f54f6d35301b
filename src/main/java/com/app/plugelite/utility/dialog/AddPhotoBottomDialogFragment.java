/*
 * Shows a bottom sheet with a camera row and a gallery row and routes each click through a
 * permission gate before launching a picker. onCreateView inflates the binding and calls init(),
 * which creates the CAMERA and READ_EXTERNAL_STORAGE gates, wires the row clicks to
 * CameraPickAction and GalleryPickAction, and sets a denial callback on each gate. When a denial
 * callback gets true, an alert offers to open this app's system settings page. Permission results
 * arrive in onRequestPermissionsResult and are forwarded to both gates, so init() must have run
 * first; otherwise an uninitialized-property exception is thrown.
 */
package com.app.plugelite.utility.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.app.plugelite.utility.FragmentPermission;

import com.app.plugelite.R;
import com.app.plugelite.databinding.LayoutAddPhotoBottomsheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bottom sheet that offers camera or gallery as the photo source. Each option is gated by its own
 * FragmentPermission, and both instances are built in init().
 */
public final class AddPhotoBottomDialogFragment extends BottomSheetDialogFragment {
    /**
     * Single shared Companion whose only job is newInstance(); the DefaultConstructorMarker
     * constructor just delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Null until onCreateView assigns it; init() and onCreateView check for null instead of
     * failing.
     */
    private LayoutAddPhotoBottomsheetBinding binding;
    /**
     * Gates the camera row; null until init() runs, and every reader throws
     * UninitializedPropertyAccessException if it is still null.
     */
    private FragmentPermission permissionCamera;
    /**
     * Holds the READ_EXTERNAL_STORAGE request that gates the gallery row, with the same
     * null-until-init() rule as permissionCamera.
     */
    private FragmentPermission permissionWriteExternalStorage;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AddPhotoBottomDialogFragment newInstance() {
            return new AddPhotoBottomDialogFragment();
        }
    }

    /**
     * Runs from onCreateView after binding is inflated. If binding is null, the click listeners
     * are skipped, but both FragmentPermission instances and their callbacks are still set.
     */
    private final void init() {
        // The two gates get different request codes, 101 and 102; onRequestPermissionsResult
        // forwards every result to both, so any separation of results rests on these codes.
        this.permissionCamera = new FragmentPermission(this, new String[]{Manifest.permission.CAMERA}, 101);
        this.permissionWriteExternalStorage = new FragmentPermission(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 102);

        LayoutAddPhotoBottomsheetBinding layoutAddPhotoBottomsheetBinding = this.binding;
        if (layoutAddPhotoBottomsheetBinding != null) {
            LinearLayout linearLayout = layoutAddPhotoBottomsheetBinding.llPickCamera;
            if (linearLayout != null) {

                // Each click builds a fresh CameraPickAction and hands it to runWithPermission;
                // the null branch can only throw if permissionCamera has been cleared after
                // init().
                linearLayout.setOnClickListener(view -> {
                    Intrinsics.checkNotNullParameter(this, "this$0");
                    FragmentPermission permissionCamera = this.permissionCamera;
                    if (permissionCamera != null) {
                        permissionCamera.runWithPermission(new CameraPickAction(this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionCamera");
                        throw null;
                    }
                });
            }
        }

        LayoutAddPhotoBottomsheetBinding layoutAddPhotoBottomsheetBinding2 = this.binding;
        if (layoutAddPhotoBottomsheetBinding2 != null) {
            LinearLayout llPickImage = layoutAddPhotoBottomsheetBinding2.llPickImage;
            if (llPickImage != null) {

                // Same pattern as the camera row, but the action handed to the storage gate is a
                // GalleryPickAction.
                llPickImage.setOnClickListener(view -> {
                    Intrinsics.checkNotNullParameter(this, "this$0");
                    FragmentPermission permissionWriteExternalStorage = this.permissionWriteExternalStorage;
                    if (permissionWriteExternalStorage != null) {
                        permissionWriteExternalStorage.runWithPermission(new GalleryPickAction(this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionWriteExternalStorage");
                        throw null;
                    }
                });
            }
        }

        // The denial callbacks are attached later in the same init() call, before onCreateView
        // returns, so they are in place before either row can be shown and clicked.
        FragmentPermission permissionCamera = this.permissionCamera;
        if (permissionCamera != null) {
            final class CameraPermissionCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    // Generic Function1 entry point: unboxes the Boolean, delegates to the typed
                    // overload and returns Unit.
                    invoke(((Boolean) obj).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean needsManualPermission) {
                    // True shows the settings prompt built from need_permisssion_message; false
                    // does nothing here.
                    if (needsManualPermission) {
                        String string = AddPhotoBottomDialogFragment.this.getString(R.string.need_permisssion_message);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.need_permisssion_message)");
                        AddPhotoBottomDialogFragment.this.showManualPermissionDialog(string);
                    }
                }

                CameraPermissionCallback() {
                    super(1);
                }
            }
            CameraPermissionCallback cameraCallback = new CameraPermissionCallback();
            Intrinsics.checkNotNullParameter(cameraCallback, "callback");
            // onDenied is assigned directly; the checkNotNullParameter above always passes for
            // this freshly built instance.
            permissionCamera.onDenied = cameraCallback;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("permissionCamera");
            throw null;
        }

        FragmentPermission permissionWriteExternalStorage = this.permissionWriteExternalStorage;
        if (permissionWriteExternalStorage != null) {
            final class StoragePermissionCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    invoke(((Boolean) obj).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean needsManualPermission) {
                    // Same behaviour as the camera callback: both denials lead to the same dialog
                    // with the same message.
                    if (needsManualPermission) {
                        String string = AddPhotoBottomDialogFragment.this.getString(R.string.need_permisssion_message);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.need_permisssion_message)");
                        AddPhotoBottomDialogFragment.this.showManualPermissionDialog(string);
                    }
                }

                StoragePermissionCallback() {
                    super(1);
                }
            }
            StoragePermissionCallback storageCallback = new StoragePermissionCallback();
            Intrinsics.checkNotNullParameter(storageCallback, "callback");
            permissionWriteExternalStorage.onDenied = storageCallback;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("permissionWriteExternalStorage");
            throw null;
        }
    }

    /**
     * Shows an alert with str as its message and the settings and cancel strings as button labels;
     * the cancel callback does nothing, and only onSuccess acts.
     */
    private final void showManualPermissionDialog(String str) {
        DialogUtil dialogUtil = DialogUtil.INSTANCE;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        dialogUtil.showAlertDialogAction(requireActivity, str, new DialogUtil.IL() {
            public void onCancel(boolean isCanceled) {
            }

            public void onSuccess() {
                // The camera prompt and the storage prompt both come here. They use
                // permissionCamera only for the Context returned by getContext().
                FragmentPermission permissionCamera2 = AddPhotoBottomDialogFragment.this.permissionCamera;
                if (permissionCamera2 != null) {
                    // This first getContext() result is discarded; the calls below fetch it again.
                    permissionCamera2.getContext();
                    // Opens this app's system settings page
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    StringBuilder builder = new StringBuilder("package:");
                    Context packageContext = permissionCamera2.getContext();
                    Intrinsics.checkNotNull(packageContext);
                    // The data URI is "package:" followed by the package name of the context,
                    // which points the settings screen at this app.
                    intent.setData(Uri.parse(builder.append(packageContext.getPackageName()).toString()));
                    // New task, no history, excluded from recents
                    intent.addFlags(268435456);
                    intent.addFlags(1073741824);
                    intent.addFlags(8388608);
                    Context launchContext = permissionCamera2.getContext();
                    // Intrinsics.checkNotNull throws NullPointerException if getContext() returns
                    // null.
                    Intrinsics.checkNotNull(launchContext);
                    launchContext.startActivity(intent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("permissionCamera");
                throw null;
            }
        }, getString(R.string.settings), getString(R.string.cancel));
    }

    public final LayoutAddPhotoBottomsheetBinding getBinding() {
        return this.binding;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        this.binding = LayoutAddPhotoBottomsheetBinding.inflate(layoutInflater, viewGroup, false);
        // init() has to follow the assignment of binding; called earlier, it would see a null
        // binding and skip both click listeners.
        init();
        LayoutAddPhotoBottomsheetBinding layoutAddPhotoBottomsheetBinding = this.binding;
        // Returns null only if inflation left binding null.
        return layoutAddPhotoBottomsheetBinding != null ? layoutAddPhotoBottomsheetBinding.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Every result goes to both gates, camera first and then storage; if init() never ran, the
        // camera check throws before the storage gate is reached.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FragmentPermission permissionCamera = this.permissionCamera;
        if (permissionCamera != null) {
            permissionCamera.onRequestPermissionsResult(requestCode, permissions, grantResults);
            FragmentPermission permissionWriteExternalStorage = this.permissionWriteExternalStorage;
            if (permissionWriteExternalStorage != null) {
                permissionWriteExternalStorage.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("permissionWriteExternalStorage");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("permissionCamera");
            throw null;
        }
    }

    /**
     * Replacing the binding does not re-run init(), so a new binding gets no click listeners.
     */
    public final void setBinding(LayoutAddPhotoBottomsheetBinding layoutAddPhotoBottomsheetBinding) {
        this.binding = layoutAddPhotoBottomsheetBinding;
    }
}
