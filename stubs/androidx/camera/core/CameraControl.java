// Stand-in for CameraX's CameraControl: keeps the torch state the app switches.
package androidx.camera.core;

public class CameraControl {
    private boolean torchEnabled;

    /**
     * Returns nothing in this stub, while CameraX's enableTorch returns a ListenableFuture that
     * completes once the torch has changed.
     */
    public void enableTorch(boolean torch) {
        torchEnabled = torch;
    }

    public boolean isTorchEnabled() {
        return torchEnabled;
    }
}
