/*
 * Holds an immutable set of 16 long colour values for a tab and gives the set value-based equals,
 * hashCode and toString. It covers active, inactive, hover, pressed and disabled states; only the
 * active state also has an indicator colour. Unlike the button palettes it has no mask
 * constructor: the no-argument constructor passes ColorDefaults.UNSPECIFIED for every slot to the
 * 16-argument one, which stores the values directly. equals, hashCode and toString all walk the
 * fields in the same declaration order.
 */
package app.palette2;

import app.compose.helpers.ComposeHelpers;
import kotlin.ULong;
import util.HashUtils;

public final class PrimaryTabPalette {

   /**
    * Active-state colours; only this group carries an indicator, so each of the four groups that
    * follow holds three values.
    */
   public final long primTabActiveBg;
   public final long primTabActiveBorder;
   public final long primTabActiveText;
   public final long primTabActiveIndicator;

   /**
    * Inactive colours; like every field here they are public and final, fixed once the constructor
    * has run.
    */
   public final long primTabInactiveBg;
   public final long primTabInactiveBorder;
   public final long primTabInactiveText;

   /**
    * The hover, pressed and disabled groups each hold a background, a border and a text colour, in
    * that order.
    */
   public final long primTabHoverBg;
   public final long primTabHoverBorder;
   public final long primTabHoverText;

   public final long primTabPressedBg;
   public final long primTabPressedBorder;
   public final long primTabPressedText;

   public final long primTabDisabledBg;
   public final long primTabDisabledBorder;
   public final long primTabDisabledText;

   /** The default set: every colour Color.Unspecified. */
   public PrimaryTabPalette() {
      // Spells out ColorDefaults.UNSPECIFIED once for each of the sixteen parameters of the full
      // constructor.
      this(app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED);
   }

   /**
    * Stores each argument unchanged, with no checks. The order here is Bg, Border, Text, while the
    * button palettes use Bg, Text, Icon, Border, so positional calls must follow this list
    * exactly.
    */
   public PrimaryTabPalette(long primTabActiveBg, long primTabActiveBorder, long primTabActiveText, long primTabActiveIndicator, long primTabInactiveBg, long primTabInactiveBorder, long primTabInactiveText, long primTabHoverBg, long primTabHoverBorder, long primTabHoverText, long primTabPressedBg, long primTabPressedBorder, long primTabPressedText, long primTabDisabledBg, long primTabDisabledBorder, long primTabDisabledText) {
      this.primTabActiveBg = primTabActiveBg;
      this.primTabActiveBorder = primTabActiveBorder;
      this.primTabActiveText = primTabActiveText;
      this.primTabActiveIndicator = primTabActiveIndicator;
      this.primTabInactiveBg = primTabInactiveBg;
      this.primTabInactiveBorder = primTabInactiveBorder;
      this.primTabInactiveText = primTabInactiveText;
      this.primTabHoverBg = primTabHoverBg;
      this.primTabHoverBorder = primTabHoverBorder;
      this.primTabHoverText = primTabHoverText;
      this.primTabPressedBg = primTabPressedBg;
      this.primTabPressedBorder = primTabPressedBorder;
      this.primTabPressedText = primTabPressedText;
      this.primTabDisabledBg = primTabDisabledBg;
      this.primTabDisabledBorder = primTabDisabledBorder;
      this.primTabDisabledText = primTabDisabledText;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-cut before the field walk.
      if (this == other) {
         return true;
      } else if (!(other instanceof PrimaryTabPalette)) {
         // Null and other types fail the instanceof check; the class is final, so equality stays
         // symmetric.
         return false;
      } else {
         PrimaryTabPalette palette = (PrimaryTabPalette) other;
         // Compares the 16 longs with == in declaration order and stops at the first mismatch.
         if (!(this.primTabActiveBg == palette.primTabActiveBg)) {
            return false;
         } else if (!(this.primTabActiveBorder == palette.primTabActiveBorder)) {
            return false;
         } else if (!(this.primTabActiveText == palette.primTabActiveText)) {
            return false;
         } else if (!(this.primTabActiveIndicator == palette.primTabActiveIndicator)) {
            return false;
         } else if (!(this.primTabInactiveBg == palette.primTabInactiveBg)) {
            return false;
         } else if (!(this.primTabInactiveBorder == palette.primTabInactiveBorder)) {
            return false;
         } else if (!(this.primTabInactiveText == palette.primTabInactiveText)) {
            return false;
         } else if (!(this.primTabHoverBg == palette.primTabHoverBg)) {
            return false;
         } else if (!(this.primTabHoverBorder == palette.primTabHoverBorder)) {
            return false;
         } else if (!(this.primTabHoverText == palette.primTabHoverText)) {
            return false;
         } else if (!(this.primTabPressedBg == palette.primTabPressedBg)) {
            return false;
         } else if (!(this.primTabPressedBorder == palette.primTabPressedBorder)) {
            return false;
         } else if (!(this.primTabPressedText == palette.primTabPressedText)) {
            return false;
         } else if (!(this.primTabDisabledBg == palette.primTabDisabledBg)) {
            return false;
         } else if (!(this.primTabDisabledBorder == palette.primTabDisabledBorder)) {
            return false;
         } else {
            // Reached only when the first fifteen fields match.
            return this.primTabDisabledText == palette.primTabDisabledText;
         }
      }
   }

   /**
    * Uses the same 16 fields as equals, so equal palettes hash equally; changing the step order
    * changes the value.
    */
   @Override
   public final int hashCode() {
      // Each step folds the next color's hash into the running value.
      int hash = Long.hashCode(this.primTabActiveBg) * 31;
      // Seeded above with Long.hashCode(primTabActiveBg) * 31; for example, 2L in that field gives
      // a seed of 62.
      hash = HashUtils.accumulateHash(this.primTabActiveBorder, hash, 31);
      hash = HashUtils.accumulateHash(this.primTabActiveText, hash, 31);
      hash = HashUtils.accumulateHash(this.primTabActiveIndicator, hash, 31);
      hash = HashUtils.accumulateHash(this.primTabInactiveBg, hash, 31);
      hash = HashUtils.accumulateHash(this.primTabInactiveBorder, hash, 31);
      hash = HashUtils.accumulateHash(this.primTabInactiveText, hash, 31);
      hash = HashUtils.accumulateHash(this.primTabHoverBg, hash, 31);
      hash = HashUtils.accumulateHash(this.primTabHoverBorder, hash, 31);
      hash = HashUtils.accumulateHash(this.primTabHoverText, hash, 31);
      hash = HashUtils.accumulateHash(this.primTabPressedBg, hash, 31);
      hash = HashUtils.accumulateHash(this.primTabPressedBorder, hash, 31);
      hash = HashUtils.accumulateHash(this.primTabPressedText, hash, 31);
      hash = HashUtils.accumulateHash(this.primTabDisabledBg, hash, 31);
      hash = HashUtils.accumulateHash(this.primTabDisabledBorder, hash, 31);
      // The last field is added without scaling by 31.
      return Long.hashCode(this.primTabDisabledText) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PrimaryTabPalette(primTabActiveBg=");
      // Each call takes one field's value and the label of the next field, so moving a line would
      // pair names with the wrong values.
      ComposeHelpers.appendFormattedLong(this.primTabActiveBg, builder, ", primTabActiveBorder=");
      ComposeHelpers.appendFormattedLong(this.primTabActiveBorder, builder, ", primTabActiveText=");
      ComposeHelpers.appendFormattedLong(this.primTabActiveText, builder, ", primTabActiveIndicator=");
      ComposeHelpers.appendFormattedLong(this.primTabActiveIndicator, builder, ", primTabInactiveBg=");
      ComposeHelpers.appendFormattedLong(this.primTabInactiveBg, builder, ", primTabInactiveBorder=");
      ComposeHelpers.appendFormattedLong(this.primTabInactiveBorder, builder, ", primTabInactiveText=");
      ComposeHelpers.appendFormattedLong(this.primTabInactiveText, builder, ", primTabHoverBg=");
      ComposeHelpers.appendFormattedLong(this.primTabHoverBg, builder, ", primTabHoverBorder=");
      ComposeHelpers.appendFormattedLong(this.primTabHoverBorder, builder, ", primTabHoverText=");
      ComposeHelpers.appendFormattedLong(this.primTabHoverText, builder, ", primTabPressedBg=");
      ComposeHelpers.appendFormattedLong(this.primTabPressedBg, builder, ", primTabPressedBorder=");
      ComposeHelpers.appendFormattedLong(this.primTabPressedBorder, builder, ", primTabPressedText=");
      ComposeHelpers.appendFormattedLong(this.primTabPressedText, builder, ", primTabDisabledBg=");
      ComposeHelpers.appendFormattedLong(this.primTabDisabledBg, builder, ", primTabDisabledBorder=");
      ComposeHelpers.appendFormattedLong(this.primTabDisabledBorder, builder, ", primTabDisabledText=");
      // primTabDisabledText has no following label; appendClosing gets ')' and its returned String
      // is the method's result.
      return HashUtils.appendClosing(this.primTabDisabledText, builder, ')');
   }
}
