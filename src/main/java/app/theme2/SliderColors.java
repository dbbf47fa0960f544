package app.theme2;

import app.palette2.ExceptionPalettes;
import app.palette2.SecondaryButtonPalette;

public abstract class SliderColors {
   public static final ExceptionPalettes colors;

   static {
      // Twelve color slots get 0L; 2097151 and 4194303 pass through unchanged.
      SecondaryButtonPalette basePalette = new SecondaryButtonPalette(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 2097151);
      // Mask 4194303 defaults every ExceptionPalettes argument, basePalette included, so the
      // no-argument constructor gives the same palette.
      colors = new ExceptionPalettes();
   }
}
