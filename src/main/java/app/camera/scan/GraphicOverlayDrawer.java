package app.camera.scan;

import android.graphics.Canvas;

import com.ralvonex.onboardingsdk.autoscan.GraphicOverlay;

/**
 * Something drawn onto a canvas on behalf of a graphic overlay.
 */
public abstract class GraphicOverlayDrawer {
    /**
     * Fixed at construction for use by draw.
     */
    public final GraphicOverlay overlay;

    public GraphicOverlayDrawer(GraphicOverlay overlay) {
        this.overlay = overlay;
    }

    /**
     * Called with the target canvas each time drawing is needed.
     */
    public abstract void draw(Canvas canvas);
}
