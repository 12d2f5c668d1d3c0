// Stand-in for CameraX's ImageCapture use case: takePicture copies the camera's picture file to the output file.
package androidx.camera.core;

import android.net.Uri;
import android.util.Rational;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    public interface OnImageSavedCallback {
        void onImageSaved(@NonNull OutputFileResults outputFileResults);

        void onError(@NonNull ImageCaptureException exception);
    }

    private ImageCapture() {
    }

    /** The picture file is saved whole, so the crop ratio is not applied. */
    public void setCropAspectRatio(Rational aspectRatio) {
    }

    /** Copies the camera's picture to the output file, then reports on the executor. */
    public void takePicture(@NonNull OutputFileOptions options, @NonNull Executor executor,
                            @NonNull OnImageSavedCallback callback) {
        File picture = cameraPicture();
        if (!isBound()) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Not bound to a camera", null)));
            return;
        }
        if (picture == null || !picture.isFile()) {
            executor.execute(() -> callback.onError(new ImageCaptureException(
                    "No camera picture (system property zyjc.camera.picture)", null)));
            return;
        }
        // The file is copied on the calling thread before takePicture returns, and only the
        // callback goes to the executor, whereas CameraX returns at once and captures and saves in
        // the background.
        try {
            File parent = options.file.getParentFile();
            if (parent != null) parent.mkdirs();
            Files.copy(picture.toPath(), options.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Cannot save the picture", e)));
            return;
        }
        OutputFileResults results = new OutputFileResults(Uri.fromFile(options.file));
        executor.execute(() -> callback.onImageSaved(results));
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        @Nullable
        private final Uri savedUri;

        OutputFileResults(@Nullable Uri savedUri) {
            this.savedUri = savedUri;
        }

        @Nullable
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /** The picture file stands for every resolution, rotation and ratio, so the settings are not kept. */
    public static final class Builder {
        public Builder setMaxResolution(Size size) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
