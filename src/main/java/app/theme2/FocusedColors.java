/*
 * Holds one FocusedPalettes, built once in a static initializer from a single colour.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;
import app.palette2.FocusedPalettes;

public abstract class FocusedColors {
   public static final FocusedPalettes colors;

   static {
      colors = new FocusedPalettes(ColorKt.Color(4281192936L));
   }
}
