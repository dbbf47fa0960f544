/*
 * Holds an immutable set of 21 long colour values for a secondary button across its active, hover,
 * pressed, loading and disabled states, with value-based equals, hashCode and toString. Its
 * fields, mask bits and method bodies match PrimaryButtonPalette one for one; only the sec prefix
 * and the type differ. Every constructor ends in the 21-argument one, and the 13-argument
 * constructor swaps masked arguments for ColorDefaults.UNSPECIFIED and fixes the hover, pressed
 * and loading-bar slots to it. Keep equals, hashCode, toString and every constructor in step when
 * changing fields.
 */
package app.palette2;

import app.numeric.ColorDefaults;
import app.compose.helpers.ComposeHelpers;
import kotlin.ULong;
import util.HashUtils;

public final class SecondaryButtonPalette {

   /**
    * Active-state colours; every field here is public and final, set once by the 21-argument
    * constructor.
    */
   public final long secButtonActiveBg;
   public final long secButtonActiveText;
   public final long secButtonActiveIcon;
   public final long secButtonActiveBorder;

   /**
    * Hover colours; the masked constructor gives them no parameter and stores
    * ColorDefaults.UNSPECIFIED, so only the 21-argument constructor can set them.
    */
   public final long secButtonHoverBg;
   public final long secButtonHoverText;
   public final long secButtonHoverIcon;
   public final long secButtonHoverBorder;

   /**
    * Pressed colours, handled exactly like hover.
    */
   public final long secButtonPressedBg;
   public final long secButtonPressedText;
   public final long secButtonPressedIcon;
   public final long secButtonPressedBorder;

   /**
    * Loading-state colours; secButtonLoadingBar, like hover and pressed, is fixed to
    * ColorDefaults.UNSPECIFIED by the masked constructor.
    */
   public final long secButtonLoadingBg;
   public final long secButtonLoadingText;
   public final long secButtonLoadingIcon;
   public final long secButtonLoadingBorder;
   public final long secButtonLoadingBar;

   /**
    * Disabled-state colours, settable through either non-default constructor.
    */
   public final long secButtonDisabledBg;
   public final long secButtonDisabledText;
   public final long secButtonDisabledIcon;
   public final long secButtonDisabledBorder;

   // A set bit in defaultsMask replaces the matching argument with ColorDefaults.UNSPECIFIED;
   // hover, pressed and loading-bar colors always take that default.
   /** The default set: every colour at its default (all defaultsMask bits set). */
   public SecondaryButtonPalette() {
      // -1 has every mask bit set, so none of the twelve zeros survives and all 21 fields become
      // ColorDefaults.UNSPECIFIED.
      this(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
   }

   /**
    * Mask bit n corresponds to field n of the 21-argument constructor: active uses bits 0-3,
    * loading 12-15, disabled 17-20. Bits 4-11 and 16 point at fields with no parameter here, so
    * they change nothing. Example: defaultsMask 0x100008 sets bits 3 and 20, so
    * secButtonActiveBorder and secButtonDisabledBorder become UNSPECIFIED and the other ten
    * arguments are kept; a mask of 0 keeps all twelve.
    */
   public SecondaryButtonPalette(long secButtonActiveBg, long secButtonActiveText, long secButtonActiveIcon, long secButtonActiveBorder, long secButtonLoadingBg, long secButtonLoadingText, long secButtonLoadingIcon, long secButtonLoadingBorder, long secButtonDisabledBg, long secButtonDisabledText, long secButtonDisabledIcon, long secButtonDisabledBorder, int defaultsMask) {
      // Values reach their fields only by position in this this(...) call, so the list must follow
      // the 21-parameter order exactly.
      this(
         (defaultsMask & 1) != 0 ? ColorDefaults.UNSPECIFIED : secButtonActiveBg,
         (defaultsMask & 2) != 0 ? ColorDefaults.UNSPECIFIED : secButtonActiveText,
         (defaultsMask & 4) != 0 ? ColorDefaults.UNSPECIFIED : secButtonActiveIcon,
         (defaultsMask & 8) != 0 ? ColorDefaults.UNSPECIFIED : secButtonActiveBorder,
         ColorDefaults.UNSPECIFIED,
         ColorDefaults.UNSPECIFIED,
         ColorDefaults.UNSPECIFIED,
         ColorDefaults.UNSPECIFIED,
         ColorDefaults.UNSPECIFIED,
         ColorDefaults.UNSPECIFIED,
         ColorDefaults.UNSPECIFIED,
         ColorDefaults.UNSPECIFIED,
         (defaultsMask & 0x1000) != 0 ? ColorDefaults.UNSPECIFIED : secButtonLoadingBg,
         (defaultsMask & 0x2000) != 0 ? ColorDefaults.UNSPECIFIED : secButtonLoadingText,
         (defaultsMask & 0x4000) != 0 ? ColorDefaults.UNSPECIFIED : secButtonLoadingIcon,
         (0x8000 & defaultsMask) != 0 ? ColorDefaults.UNSPECIFIED : secButtonLoadingBorder,
         ColorDefaults.UNSPECIFIED,
         (0x20000 & defaultsMask) != 0 ? ColorDefaults.UNSPECIFIED : secButtonDisabledBg,
         (0x40000 & defaultsMask) != 0 ? ColorDefaults.UNSPECIFIED : secButtonDisabledText,
         (0x80000 & defaultsMask) != 0 ? ColorDefaults.UNSPECIFIED : secButtonDisabledIcon,
         (defaultsMask & 0x100000) != 0 ? ColorDefaults.UNSPECIFIED : secButtonDisabledBorder
      );
   }

   /**
    * Stores each argument unchanged and checks nothing; this is the only route to hover, pressed
    * or loading-bar colours other than ColorDefaults.UNSPECIFIED.
    */
   public SecondaryButtonPalette(long secButtonActiveBg, long secButtonActiveText, long secButtonActiveIcon, long secButtonActiveBorder, long secButtonHoverBg, long secButtonHoverText, long secButtonHoverIcon, long secButtonHoverBorder, long secButtonPressedBg, long secButtonPressedText, long secButtonPressedIcon, long secButtonPressedBorder, long secButtonLoadingBg, long secButtonLoadingText, long secButtonLoadingIcon, long secButtonLoadingBorder, long secButtonLoadingBar, long secButtonDisabledBg, long secButtonDisabledText, long secButtonDisabledIcon, long secButtonDisabledBorder) {
      this.secButtonActiveBg = secButtonActiveBg;
      this.secButtonActiveText = secButtonActiveText;
      this.secButtonActiveIcon = secButtonActiveIcon;
      this.secButtonActiveBorder = secButtonActiveBorder;
      this.secButtonHoverBg = secButtonHoverBg;
      this.secButtonHoverText = secButtonHoverText;
      this.secButtonHoverIcon = secButtonHoverIcon;
      this.secButtonHoverBorder = secButtonHoverBorder;
      this.secButtonPressedBg = secButtonPressedBg;
      this.secButtonPressedText = secButtonPressedText;
      this.secButtonPressedIcon = secButtonPressedIcon;
      this.secButtonPressedBorder = secButtonPressedBorder;
      this.secButtonLoadingBg = secButtonLoadingBg;
      this.secButtonLoadingText = secButtonLoadingText;
      this.secButtonLoadingIcon = secButtonLoadingIcon;
      this.secButtonLoadingBorder = secButtonLoadingBorder;
      this.secButtonLoadingBar = secButtonLoadingBar;
      this.secButtonDisabledBg = secButtonDisabledBg;
      this.secButtonDisabledText = secButtonDisabledText;
      this.secButtonDisabledIcon = secButtonDisabledIcon;
      this.secButtonDisabledBorder = secButtonDisabledBorder;
   }

   @Override
   public final boolean equals(Object other) {
      // Same object: the field walk below would give the same answer.
      if (this == other) {
         return true;
      } else if (!(other instanceof SecondaryButtonPalette)) {
         // Null and non-matching types fail instanceof; the class is final, so the check stays
         // symmetric.
         return false;
      } else {
         SecondaryButtonPalette palette = (SecondaryButtonPalette) other;
         // Compares raw longs with == in declaration order and returns at the first difference;
         // all 21 must match for equality.
         if (!(this.secButtonActiveBg == palette.secButtonActiveBg)) {
            return false;
         } else if (!(this.secButtonActiveText == palette.secButtonActiveText)) {
            return false;
         } else if (!(this.secButtonActiveIcon == palette.secButtonActiveIcon)) {
            return false;
         } else if (!(this.secButtonActiveBorder == palette.secButtonActiveBorder)) {
            return false;
         } else if (!(this.secButtonHoverBg == palette.secButtonHoverBg)) {
            return false;
         } else if (!(this.secButtonHoverText == palette.secButtonHoverText)) {
            return false;
         } else if (!(this.secButtonHoverIcon == palette.secButtonHoverIcon)) {
            return false;
         } else if (!(this.secButtonHoverBorder == palette.secButtonHoverBorder)) {
            return false;
         } else if (!(this.secButtonPressedBg == palette.secButtonPressedBg)) {
            return false;
         } else if (!(this.secButtonPressedText == palette.secButtonPressedText)) {
            return false;
         } else if (!(this.secButtonPressedIcon == palette.secButtonPressedIcon)) {
            return false;
         } else if (!(this.secButtonPressedBorder == palette.secButtonPressedBorder)) {
            return false;
         } else if (!(this.secButtonLoadingBg == palette.secButtonLoadingBg)) {
            return false;
         } else if (!(this.secButtonLoadingText == palette.secButtonLoadingText)) {
            return false;
         } else if (!(this.secButtonLoadingIcon == palette.secButtonLoadingIcon)) {
            return false;
         } else if (!(this.secButtonLoadingBorder == palette.secButtonLoadingBorder)) {
            return false;
         } else if (!(this.secButtonLoadingBar == palette.secButtonLoadingBar)) {
            return false;
         } else if (!(this.secButtonDisabledBg == palette.secButtonDisabledBg)) {
            return false;
         } else if (!(this.secButtonDisabledText == palette.secButtonDisabledText)) {
            return false;
         } else if (!(this.secButtonDisabledIcon == palette.secButtonDisabledIcon)) {
            return false;
         } else {
            // Reached only after the other twenty fields have matched.
            return this.secButtonDisabledBorder == palette.secButtonDisabledBorder;
         }
      }
   }

   /**
    * Hashes the same 21 fields that equals compares, so equal palettes hash equally; reordering
    * the steps changes the result.
    */
   @Override
   public final int hashCode() {
      // Each step folds the next color's hash into the running value.
      int hash = Long.hashCode(this.secButtonActiveBg) * 31;
      // Seeded just above: Long.hashCode of secButtonActiveBg times 31, so a value of 3L gives a
      // seed of 93.
      hash = HashUtils.accumulateHash(this.secButtonActiveText, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonActiveIcon, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonActiveBorder, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonHoverBg, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonHoverText, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonHoverIcon, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonHoverBorder, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonPressedBg, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonPressedText, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonPressedIcon, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonPressedBorder, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonLoadingBg, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonLoadingText, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonLoadingIcon, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonLoadingBorder, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonLoadingBar, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonDisabledBg, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonDisabledText, hash, 31);
      hash = HashUtils.accumulateHash(this.secButtonDisabledIcon, hash, 31);
      // The final field's hash is added without a further multiply.
      return Long.hashCode(this.secButtonDisabledBorder) + hash;
   }

   /**
    * Produces a text form listing all 21 fields in declaration order.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SecondaryButtonPalette(secButtonActiveBg=");
      // Each call passes one field's value with the label of the next field, so the labels lead by
      // one; keep the chain in declaration order or names and values will mismatch.
      ComposeHelpers.appendFormattedLong(this.secButtonActiveBg, builder, ", secButtonActiveText=");
      ComposeHelpers.appendFormattedLong(this.secButtonActiveText, builder, ", secButtonActiveIcon=");
      ComposeHelpers.appendFormattedLong(this.secButtonActiveIcon, builder, ", secButtonActiveBorder=");
      ComposeHelpers.appendFormattedLong(this.secButtonActiveBorder, builder, ", secButtonHoverBg=");
      ComposeHelpers.appendFormattedLong(this.secButtonHoverBg, builder, ", secButtonHoverText=");
      ComposeHelpers.appendFormattedLong(this.secButtonHoverText, builder, ", secButtonHoverIcon=");
      ComposeHelpers.appendFormattedLong(this.secButtonHoverIcon, builder, ", secButtonHoverBorder=");
      ComposeHelpers.appendFormattedLong(this.secButtonHoverBorder, builder, ", secButtonPressedBg=");
      ComposeHelpers.appendFormattedLong(this.secButtonPressedBg, builder, ", secButtonPressedText=");
      ComposeHelpers.appendFormattedLong(this.secButtonPressedText, builder, ", secButtonPressedIcon=");
      ComposeHelpers.appendFormattedLong(this.secButtonPressedIcon, builder, ", secButtonPressedBorder=");
      ComposeHelpers.appendFormattedLong(this.secButtonPressedBorder, builder, ", secButtonLoadingBg=");
      ComposeHelpers.appendFormattedLong(this.secButtonLoadingBg, builder, ", secButtonLoadingText=");
      ComposeHelpers.appendFormattedLong(this.secButtonLoadingText, builder, ", secButtonLoadingIcon=");
      ComposeHelpers.appendFormattedLong(this.secButtonLoadingIcon, builder, ", secButtonLoadingBorder=");
      ComposeHelpers.appendFormattedLong(this.secButtonLoadingBorder, builder, ", secButtonLoadingBar=");
      ComposeHelpers.appendFormattedLong(this.secButtonLoadingBar, builder, ", secButtonDisabledBg=");
      ComposeHelpers.appendFormattedLong(this.secButtonDisabledBg, builder, ", secButtonDisabledText=");
      ComposeHelpers.appendFormattedLong(this.secButtonDisabledText, builder, ", secButtonDisabledIcon=");
      ComposeHelpers.appendFormattedLong(this.secButtonDisabledIcon, builder, ", secButtonDisabledBorder=");
      // secButtonDisabledBorder has no following label; appendClosing gets ')' and its returned
      // String is the result.
      return HashUtils.appendClosing(this.secButtonDisabledBorder, builder, ')');
   }
}
