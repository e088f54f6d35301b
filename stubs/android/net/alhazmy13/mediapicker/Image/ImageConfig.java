// Stand-in for the MediaPicker library (net.alhazmy13.MediaPicker), not the library: only the
// members this app calls, written from its callers.
package net.alhazmy13.mediapicker.Image;

import java.io.Serializable;

/** What ImageActivity is asked for; passed to it as the "IMG_CONFIG" extra. */
public class ImageConfig implements Serializable {
    public ImagePicker.Extension extension;
    public ImagePicker.ComperesLevel compressLevel;
    public ImagePicker.Mode mode;
    /** The folder the picked image is stored in. */
    public String directory;
    public int reqHeight;
    public int reqWidth;
    public boolean allowMultiple;
    public boolean allowOnlineImages;
}
