package app.palette2;

import kotlin.ULong;
import app.numeric.ColorDefaults;
import colorspec.ColorSpec;
import util.HashUtils;

/**
 * Holds a single color, so equals and hashCode reduce to that one value.
 */
public final class FocusedPalettes {

   /** Focus shadow color. */
   public final long focusedShadow;

   /** The default set: every colour Color.Unspecified. */

   public FocusedPalettes() {

   
   this(app.numeric.ColorDefaults.UNSPECIFIED);

   }


   public FocusedPalettes(long focusedShadow) {
      this.focusedShadow = focusedShadow;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof FocusedPalettes)) return false;
      FocusedPalettes that = (FocusedPalettes) other;
      // Reads ColorDefaults.colorSpec; the value itself is unused.
      ColorSpec spec = ColorDefaults.colorSpec;
      return focusedShadow == that.focusedShadow;
   }

   @Override
   public int hashCode() {
      // Reads ColorDefaults.colorSpec; the value itself is unused.
      ColorSpec spec = ColorDefaults.colorSpec;
      // There is no 31 multiplier here: with one field, the hash is just that color's ULong hash.
      return Long.hashCode(focusedShadow);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("FocusedPalettes(focusedShadow=");
      return HashUtils.finishWithColor(focusedShadow, sb, ')');
   }
}
