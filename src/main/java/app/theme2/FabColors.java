/*
 * Builds one HelperPalettes from ten positional ARGB colours, once, in a static initializer.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;
import app.palette2.HelperPalettes;

public abstract class FabColors {
   public static final HelperPalettes colors;

   static {
      // Arguments four, six, eight and ten repeat the sixth, ninth, twelfth and fifteenth
      // arguments of AlertColors as separate literals, so editing one file leaves the other
      // unchanged.
      colors = new HelperPalettes(
            ColorKt.Color(4280289331L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4294913536L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4294940928L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4278220287L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4279623025L));
   }
}
