/*
 * Painter state that carries no painter; Empty is a shared instance, and getPainter always returns
 * null.
 */
package app.image.compose;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyPainterState extends PainterState {
   public static final EmptyPainterState Empty = new EmptyPainterState();

   public EmptyPainterState() {
      super();
   }

   @Override
   public Painter getPainter() {
      return null;
   }

   @Override
   public String toString() {
      return "Empty";
   }

   @Override
   public boolean equals(Object other) {
      // Every EmptyPainterState equals every other, so a new one matches Empty.
      return this == other || other instanceof EmptyPainterState;
   }

   @Override
   public int hashCode() {
      // The fixed hash stays consistent with equals, since all instances are equal.
      return -1515560141;
   }
}
