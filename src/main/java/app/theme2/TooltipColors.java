/*
 * Publishes one OverlayPalettes built once from a single ColorOpacity; its colour literal also
 * appears in TextFieldColors at 0.16 opacity.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;
import app.palette2.ColorOpacity;
import app.palette2.OverlayPalettes;

public abstract class TooltipColors {
   public static final OverlayPalettes colors;

   static {
      // Overlay color at 0.8 opacity.
      ColorOpacity overlay = new ColorOpacity(ColorKt.Color(4280289331L), 0.8F);
      colors = new OverlayPalettes(overlay);
   }
}
