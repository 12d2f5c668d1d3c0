// Stand-in for CameraX's UseCase: what the camera provider binds (Preview, ImageCapture); the camera is a picture file.
package androidx.camera.core;

import androidx.annotation.Nullable;

import java.io.File;

public abstract class UseCase {
    private boolean bound;

    /** Called by the camera provider when it binds this use case to the camera or releases it. */
    public void onBind() {
        bound = true;
    }

    public void onUnbind() {
        bound = false;
    }

    public boolean isBound() {
        return bound;
    }

    /** What the camera sees: the picture file named by system property zyjc.camera.picture, or null. */
    @Nullable
    protected static File cameraPicture() {
        String path = System.getProperty("zyjc.camera.picture");
        return path == null || path.isEmpty() ? null : new File(path);
    }
}
