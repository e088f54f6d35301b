// Stand-in for the MediaPicker library (net.alhazmy13.MediaPicker), not the library: only the
// members this app calls, written from its callers.
package net.alhazmy13.mediapicker.Image;

public class ImagePicker {

    /** Where the image comes from. */
    public enum Mode { CAMERA, GALLERY }

    public enum ComperesLevel { MEDIUM }

    public enum Extension { PNG }
}
