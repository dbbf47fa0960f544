package app.network16;

import app.quirks.CameraInterface;
import app.quirks.ServiceLocator;

public final class CameraInterfaceHolder {
    public final CameraInterface cameraInterface;

    // Every value of the argument looks up the same interface.
    public CameraInterfaceHolder(int classId) {
        this((CameraInterface) ServiceLocator.instance.get(CameraInterface.class));
    }

    /**
     * Both constructors end here. The reference is stored unchecked, so a null from the locator is
     * kept.
     */
    public CameraInterfaceHolder(CameraInterface cameraInterface) {
        this.cameraInterface = cameraInterface;
    }
}
