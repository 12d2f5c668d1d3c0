// Stand-in for CameraX's PreviewView: a FrameLayout that shows the camera's picture (the preview's surface).
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.camera.core.Preview;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PreviewView extends FrameLayout {
    private final ImageView pictureView;
    @Nullable
    private Bitmap bitmap;
    private final Preview.SurfaceProvider surfaceProvider = this::showPicture;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pictureView = new ImageView(context);
        pictureView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(pictureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /**
     * Shows one still image decoded from the file, while CameraX's PreviewView shows live camera
     * frames; a file that fails to decode leaves it blank.
     */
    private void showPicture(@Nullable File picture) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> showPicture(picture));
            return;
        }
        bitmap = null;
        if (picture != null) {
            try (InputStream in = new FileInputStream(picture)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
        }
        pictureView.setImageBitmap(bitmap);
    }

    /** The picture shown now, or null when the camera shows nothing. */
    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }
}
