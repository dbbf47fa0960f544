/*
 * Turns each drawable delivered to onDrawable into a LoadedPainterState and passes it to the
 * shared painterHolder.
 */
package app.image.compose;

import android.graphics.drawable.Drawable;
import androidx.compose.ui.graphics.painter.Painter;
import coil.compose.c_2;
import target.DrawableListener;

public final class DrawablePainterListener implements DrawableListener {
   public final c_2 painterHolder;

   public DrawablePainterListener(c_2 painterHolder) {
      super();
      this.painterHolder = painterHolder;
   }

   @Override
   public final void onDrawable(Drawable value) {
      Painter painter;
      // A null drawable skips painterHolder.a but still publishes a state, one whose painter is
      // null.
      if (value != null) {
         painter = this.painterHolder.a(value);
      } else {
         painter = null;
      }
      this.painterHolder.b(new LoadedPainterState(painter));
   }
}
