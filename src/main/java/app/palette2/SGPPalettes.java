/*
 * Holds three immutable long colour values (background, border and primary text), with value-based
 * equals, hashCode and toString that all walk the fields in declaration order; the no-argument
 * constructor sets all three to ColorDefaults.UNSPECIFIED.
 */
package app.palette2;

import app.compose.helpers.ComposeHelpers;
import kotlin.ULong;
import util.HashUtils;

public final class SGPPalettes {

   public final long sgpBg;
   public final long sgpBorder;
   public final long sgpPrimaryText;

   /** The default set: every colour Color.Unspecified. */

   public SGPPalettes() {

   
   this(app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED);

   }


   public SGPPalettes(long sgpBg, long sgpBorder, long sgpPrimaryText) {
      this.sgpBg = sgpBg;
      this.sgpBorder = sgpBorder;
      this.sgpPrimaryText = sgpPrimaryText;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SGPPalettes)) {
         return false;
      } else {
         SGPPalettes palette = (SGPPalettes) other;
         if (!(this.sgpBg == palette.sgpBg)) {
            return false;
         } else if (!(this.sgpBorder == palette.sgpBorder)) {
            return false;
         } else {
            return this.sgpPrimaryText == palette.sgpPrimaryText;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Takes 31 times the first field's hash, then one accumulate step for sgpBorder, then adds
      // sgpPrimaryText unscaled, so equal palettes hash equally.
      int hash = Long.hashCode(this.sgpBg) * 31;
      hash = HashUtils.accumulateHash(this.sgpBorder, hash, 31);
      return Long.hashCode(this.sgpPrimaryText) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SGPPalettes(sgpBg=");
      ComposeHelpers.appendFormattedLong(this.sgpBg, builder, ", sgpBorder=");
      // Each call pairs a value with the next field's label; sgpPrimaryText is closed with ')' by
      // appendClosing.
      ComposeHelpers.appendFormattedLong(this.sgpBorder, builder, ", sgpPrimaryText=");
      return HashUtils.appendClosing(this.sgpPrimaryText, builder, ')');
   }
}
