/*
 * Static 320x240 preview size and a CameraConfig built with false; each instance looks up its own
 * CameraProvider from ServiceLocator when constructed.
 */
package app.network16;

import android.util.Size;

import app.util.CameraConfig;
import app.quirks.CameraProvider;
import app.quirks.ServiceLocator;

public final class CameraConstants {
    public static final Size PREVIEW_SIZE = new Size(320, 240);
    public static final CameraConfig DISABLED_CONFIG = new CameraConfig(false);
    public final CameraProvider provider = (CameraProvider) ServiceLocator.instance.get(CameraProvider.class);
}
