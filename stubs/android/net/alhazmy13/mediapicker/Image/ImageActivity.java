// Stand-in for the MediaPicker library (net.alhazmy13.MediaPicker), not the library: only the
// members this app calls, written from its callers. A camera or gallery is a device: this
// activity takes the image file the run provides, named by the system property
// "stub.camera.image" (CAMERA mode) or "stub.gallery.image" (GALLERY mode), copies it as it is
// (no scaling or re-encoding) into the config's directory and returns that copy's path in the
// string-list extra "EXTRA_IMAGE_PATH". No property or no such file: RESULT_CANCELED.
package net.alhazmy13.mediapicker.Image;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageConfig config = (ImageConfig) getIntent().getSerializableExtra("IMG_CONFIG");
        String path = System.getProperty(config.mode == ImagePicker.Mode.CAMERA ? "stub.camera.image" : "stub.gallery.image");
        File source = path == null ? null : new File(path);
        if (source == null || !source.isFile()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File directory = new File(config.directory);
        File image = new File(directory, "IMG_" + System.currentTimeMillis() + "_" + source.getName());
        directory.mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(image)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image.getAbsolutePath());
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("EXTRA_IMAGE_PATH", paths));
        finish();
    }
}
