// Stand-in for CameraX's ProcessCameraProvider: the one camera of the process binds use cases to a lifecycle owner.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final CameraControl cameraControl = new CameraControl();
    private final Camera camera = () -> cameraControl;
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** The provider is ready at once, so the future is already done. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        return new DoneFuture<>(INSTANCE);
    }

    /** Binds the use cases to the camera until the owner is destroyed. */
    public Camera bindToLifecycle(@NonNull LifecycleOwner owner, @NonNull CameraSelector selector, UseCase... useCases) {
        // The selector is ignored here, so back and front share one camera, while CameraX throws
        // IllegalArgumentException when no camera matches it.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Lifecycle owner is destroyed");
        }
        List<UseCase> added = new ArrayList<>(Arrays.asList(useCases));
        added.removeAll(bound);
        bound.addAll(added);
        // Use cases are bound at once whatever the owner's state, while CameraX runs them only
        // from ON_START to ON_STOP.
        for (UseCase useCase : added) useCase.onBind();
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) unbind(added);
        });
        return camera;
    }

    public void unbindAll() {
        unbind(new ArrayList<>(bound));
    }

    private void unbind(List<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            if (bound.remove(useCase)) useCase.onUnbind();
        }
    }

    private static final class DoneFuture<V> implements ListenableFuture<V> {
        private final V value;

        DoneFuture(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
