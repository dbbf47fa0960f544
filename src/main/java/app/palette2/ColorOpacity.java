/*
 * Pairs a long color with a float opacity as an immutable value; the no-argument form uses
 * ColorDefaults.defaultColor at opacity 1.0f.
 */
package app.palette2;

import app.compose.helpers.ComposeHelpers;
import kotlin.ULong;
import app.numeric.ColorDefaults;
import colorspec.ColorSpec;

/**
 * A color paired with an opacity.
 */
public final class ColorOpacity {

   public final long color;
   public final float opacity;

   public ColorOpacity(long color, float opacity) {
      this.color   = color;
      this.opacity = opacity;
   }

   /**
    * Default color with opacity 1.
    */
   public ColorOpacity() {

      this(ColorDefaults.defaultColor, 1.0f);

   }

   /**
    * Opacity uses Float.compare rather than ==, so two NaN opacities count as equal while 0.0f and
    * -0.0f do not. Float.hashCode follows the same bit-level rule, keeping equals and hashCode
    * consistent.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ColorOpacity)) return false;

      ColorOpacity that = (ColorOpacity) other;
      // Reads ColorDefaults.colorSpec; the value itself is unused.
      ColorSpec spec = ColorDefaults.colorSpec;
      return color == that.color
         && Float.compare(opacity, that.opacity) == 0;
   }

   @Override
   public int hashCode() {
      // Reads ColorDefaults.colorSpec; the value itself is unused.
      ColorSpec spec = ColorDefaults.colorSpec;
      int result = Long.hashCode(color) * 31;
      return Float.hashCode(opacity) + result;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("ColorOpacity(color=");
      ComposeHelpers.appendColor(color, sb, ", opacity=");
      return ComposeHelpers.finishWithFloat(sb, opacity, ')');
   }
}
