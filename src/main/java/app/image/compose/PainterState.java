/*
 * Base for painter states; each subclass supplies getPainter, which EmptyPainterState answers with
 * null.
 */
package app.image.compose;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class PainterState {
   public abstract Painter getPainter();
}
