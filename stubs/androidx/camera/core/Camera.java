// Stand-in for CameraX's Camera: the bound camera, which hands out its control (torch).
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
