// Stand-in for CameraX's Preview use case: hands the camera's picture to the surface provider (a PreviewView).
package androidx.camera.core;

import android.util.Size;

import androidx.annotation.Nullable;

import java.io.File;

public final class Preview extends UseCase {

    /** Receives what the camera shows: its picture file, or null when there is none. */
    public interface SurfaceProvider {
        /**
         * CameraX's SurfaceProvider instead gets onSurfaceRequested with a SurfaceRequest and must
         * supply a Surface, while here it only gets a file, or null.
         */
        void onPicture(@Nullable File picture);
    }

    @Nullable
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (surfaceProvider != null && isBound()) surfaceProvider.onPicture(cameraPicture());
    }

    @Override
    public void onBind() {
        super.onBind();
        if (surfaceProvider != null) surfaceProvider.onPicture(cameraPicture());
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        if (surfaceProvider != null) surfaceProvider.onPicture(null);
    }

    /** The picture file stands for every resolution, rotation and ratio, so the settings are not kept. */
    public static final class Builder {
        public Builder setMaxResolution(Size size) {
            return this;
        }

        public Builder setTargetResolution(Size size) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
