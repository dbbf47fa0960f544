/*
 * Builds one AlertPalettes from fifteen ARGB colour longs, once, in a static initializer; the
 * arguments bind by position.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;
import app.palette2.AlertPalettes;

public abstract class AlertColors {
   public static final AlertPalettes colors;

   static {
      // The second, fifth, eighth, eleventh and fourteenth arguments are one repeated value;
      // editing one copy leaves the others unchanged.
      colors = new AlertPalettes(
            ColorKt.Color(4294111475L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4278220287L),
            ColorKt.Color(4294631637L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4294913536L),
            ColorKt.Color(4294634453L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4294940928L),
            ColorKt.Color(4291486463L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4278220287L),
            ColorKt.Color(4292214740L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4279623025L));
   }
}
