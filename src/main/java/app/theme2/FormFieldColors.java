/*
 * Builds one FormFieldPalettes from thirty-three ARGB colours in a static initializer; the
 * arguments bind by position, so adding or removing one shifts every later slot.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;
import app.palette2.FormFieldPalettes;

public abstract class FormFieldColors {
   public static final FormFieldPalettes colors;

   static {
      // Only seven distinct values fill these slots, each written as its own literal, so a shared
      // change means editing every copy; for example, 4285754000 sits in nine slots. 4294940928
      // and 4294111475 each appear once here and also in AlertColors.
      colors = new FormFieldPalettes(
            ColorKt.Color(4294967295L),
            ColorKt.Color(4290887120L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4293656576L),
            ColorKt.Color(4285754000L),
            ColorKt.Color(4285754000L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4293656576L),
            ColorKt.Color(4285754000L),
            ColorKt.Color(4285754000L),
            ColorKt.Color(4290887120L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4293656576L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4285754000L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294940928L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4293656576L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4285754000L),
            ColorKt.Color(4290887120L),
            ColorKt.Color(4294111475L),
            ColorKt.Color(4290887120L),
            ColorKt.Color(4280289331L),
            ColorKt.Color(4293656576L),
            ColorKt.Color(4285754000L),
            ColorKt.Color(4285754000L),
            ColorKt.Color(4285754000L));
   }
}
