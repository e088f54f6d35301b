package com.app.plugelite.utility;

/**
 * A runtime permission request: the permissions, the request code and the callback that hears the
 * answer. BaseActivity.requestAppPermissions asks the system for it and reports the result to
 * the callback.
 */
public class Permission {

    private final String[] requestedPermissions;
    private final int requestCode;
    private final PermissionCallback permissionCallback;

    private Permission(PermissionBuilder builder) {
        this.requestedPermissions = builder.requestedPermissions;
        this.requestCode = builder.requestCode;
        this.permissionCallback = builder.permissionCallback;
    }

    public String[] getRequestedPermissions() {
        return requestedPermissions;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public PermissionCallback getPermissionCallback() {
        return permissionCallback;
    }

    // False: once the user has chosen "don't ask again", BaseActivity shows its own dialog, with
    // this title and message, that leads to the app settings.
    public boolean isShowCustomSettingDialog() {
        return false;
    }

    public String getSettingDialogTitle() {
        return null;
    }

    public String getSettingDialogMessage() {
        return "This permission is turned off. You can allow it in the app settings.";
    }

    public interface PermissionCallback {
        void onPermissionGranted(int requestCode);

        void onPermissionDenied(int requestCode);

        void onPermissionAccessRemoved(int requestCode);
    }

    public static class PermissionBuilder {

        private final String[] requestedPermissions;
        private final int requestCode;
        private final PermissionCallback permissionCallback;

        public PermissionBuilder(String[] requestedPermissions, int requestCode, PermissionCallback permissionCallback) {
            this.requestedPermissions = requestedPermissions;
            this.requestCode = requestCode;
            this.permissionCallback = permissionCallback;
        }

        public Permission build() {
            return new Permission(this);
        }
    }
}
