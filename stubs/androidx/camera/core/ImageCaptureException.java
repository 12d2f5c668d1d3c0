// Stand-in for CameraX's ImageCaptureException: why a capture failed.
package androidx.camera.core;

import androidx.annotation.Nullable;

public class ImageCaptureException extends Exception {
    /**
     * No error code is kept in this stub, while CameraX's constructor also takes the image-capture
     * error that getImageCaptureError returns.
     */
    public ImageCaptureException(String message, @Nullable Throwable cause) {
        super(message, cause);
    }
}
