package com.app.plugelite.utility;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runtime permissions asked from a fragment: runWithPermission runs the action at once when every
 * permission is held, otherwise asks for them and runs it when all are granted. The fragment hands
 * its onRequestPermissionsResult here; results of other request codes are ignored.
 */
public final class FragmentPermission {
    private final Fragment fragment;
    private final String[] permissions;
    private final int requestCode;
    private Function0<?> pendingAction;

    /**
     * Called when a permission is refused, with true when the user chose not to be asked again,
     * so it can only be granted in the app's settings.
     */
    public Function1<? super Boolean, Unit> onDenied;

    public FragmentPermission(Fragment fragment, String[] permissions, int requestCode) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    public Context getContext() {
        return fragment.getContext();
    }

    public void runWithPermission(Function0<?> action) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                pendingAction = action;
                fragment.requestPermissions(permissions, requestCode);
                return;
            }
        }
        action.invoke();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode || pendingAction == null || grantResults.length == 0) return;
        Function0<?> action = pendingAction;
        pendingAction = null;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (onDenied != null) onDenied.invoke(!fragment.shouldShowRequestPermissionRationale(permissions[i]));
                return;
            }
        }
        action.invoke();
    }
}
