/*
 * Holds an immutable set of 21 long colour values for a button across its active, hover, pressed,
 * loading and disabled states, and gives the set value-based equals, hashCode and toString. Every
 * constructor ends in the 21-argument one. The no-argument constructor passes an all-ones mask to
 * the 13-argument one. That constructor swaps masked arguments for ColorDefaults.UNSPECIFIED and
 * fills the eight hover and pressed slots and the loading bar itself. equals, hashCode and
 * toString all walk the fields in declaration order, so adding a field means touching each of them
 * and every constructor.
 */
package app.palette2;

import app.numeric.ColorDefaults;
import app.compose.helpers.ComposeHelpers;
import kotlin.ULong;
import util.HashUtils;

public final class PrimaryButtonPalette {

   /**
    * Active-state colours; like every field here they are public and final, fixed once the
    * 21-argument constructor has run.
    */
   public final long primButtonActiveBg;
   public final long primButtonActiveText;
   public final long primButtonActiveIcon;
   public final long primButtonActiveBorder;

   /**
    * Hover colours; the masked constructor has no parameter for them and always stores
    * ColorDefaults.UNSPECIFIED, so a custom hover colour needs the 21-argument constructor.
    */
   public final long primButtonHoverBg;
   public final long primButtonHoverText;
   public final long primButtonHoverIcon;
   public final long primButtonHoverBorder;

   /**
    * Pressed colours, set the same way as hover: only the 21-argument constructor takes a value
    * for them.
    */
   public final long primButtonPressedBg;
   public final long primButtonPressedText;
   public final long primButtonPressedIcon;
   public final long primButtonPressedBorder;

   /**
    * Loading-state colours; the bar colour has no parameter in the masked constructor and is fixed
    * to ColorDefaults.UNSPECIFIED there.
    */
   public final long primButtonLoadingBg;
   public final long primButtonLoadingText;
   public final long primButtonLoadingIcon;
   public final long primButtonLoadingBorder;
   public final long primButtonLoadingBar;

   /**
    * Disabled-state colours, settable through either non-default constructor.
    */
   public final long primButtonDisabledBg;
   public final long primButtonDisabledText;
   public final long primButtonDisabledIcon;
   public final long primButtonDisabledBorder;

   // A set bit in defaultsMask replaces the matching argument with ColorDefaults.UNSPECIFIED;
   // hover, pressed and loading-bar colors always take that default.
   /** The default set: every colour at its default (all defaultsMask bits set). */
   public PrimaryButtonPalette() {
      // The twelve zero arguments are never stored: -1 sets every mask bit, so each one is
      // replaced and all 21 fields end up ColorDefaults.UNSPECIFIED.
      this(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
   }

   /**
    * Each mask bit's position equals its field's position in the 21-argument constructor: active
    * 0-3, loading 12-15, disabled 17-20. Bits 4-11 and 16 line up with hover, pressed and
    * loading-bar fields, which have no parameter here, so setting them changes nothing. Example:
    * defaultsMask 0x20001 sets bits 0 and 17, so primButtonActiveBg and primButtonDisabledBg
    * become UNSPECIFIED and the other ten arguments are stored as passed; a mask of 0 keeps all
    * twelve.
    */
   public PrimaryButtonPalette(long primButtonActiveBg, long primButtonActiveText, long primButtonActiveIcon, long primButtonActiveBorder, long primButtonLoadingBg, long primButtonLoadingText, long primButtonLoadingIcon, long primButtonLoadingBorder, long primButtonDisabledBg, long primButtonDisabledText, long primButtonDisabledIcon, long primButtonDisabledBorder, int defaultsMask) {
      // The positional this(...) call ties values to fields by order alone, so this list must
      // follow the 21-parameter order exactly.
      this(
         (defaultsMask & 1) != 0 ? ColorDefaults.UNSPECIFIED : primButtonActiveBg,
         (defaultsMask & 2) != 0 ? ColorDefaults.UNSPECIFIED : primButtonActiveText,
         (defaultsMask & 4) != 0 ? ColorDefaults.UNSPECIFIED : primButtonActiveIcon,
         (defaultsMask & 8) != 0 ? ColorDefaults.UNSPECIFIED : primButtonActiveBorder,
         ColorDefaults.UNSPECIFIED,
         ColorDefaults.UNSPECIFIED,
         ColorDefaults.UNSPECIFIED,
         ColorDefaults.UNSPECIFIED,
         ColorDefaults.UNSPECIFIED,
         ColorDefaults.UNSPECIFIED,
         ColorDefaults.UNSPECIFIED,
         ColorDefaults.UNSPECIFIED,
         (defaultsMask & 0x1000) != 0 ? ColorDefaults.UNSPECIFIED : primButtonLoadingBg,
         (defaultsMask & 0x2000) != 0 ? ColorDefaults.UNSPECIFIED : primButtonLoadingText,
         (defaultsMask & 0x4000) != 0 ? ColorDefaults.UNSPECIFIED : primButtonLoadingIcon,
         (0x8000 & defaultsMask) != 0 ? ColorDefaults.UNSPECIFIED : primButtonLoadingBorder,
         ColorDefaults.UNSPECIFIED,
         (0x20000 & defaultsMask) != 0 ? ColorDefaults.UNSPECIFIED : primButtonDisabledBg,
         (0x40000 & defaultsMask) != 0 ? ColorDefaults.UNSPECIFIED : primButtonDisabledText,
         (0x80000 & defaultsMask) != 0 ? ColorDefaults.UNSPECIFIED : primButtonDisabledIcon,
         (defaultsMask & 0x100000) != 0 ? ColorDefaults.UNSPECIFIED : primButtonDisabledBorder
      );
   }

   /**
    * Stores each argument unchanged with no checks, so any long is accepted; this is the only
    * constructor that can give hover, pressed or loading-bar colours a value other than
    * ColorDefaults.UNSPECIFIED.
    */
   public PrimaryButtonPalette(long primButtonActiveBg, long primButtonActiveText, long primButtonActiveIcon, long primButtonActiveBorder, long primButtonHoverBg, long primButtonHoverText, long primButtonHoverIcon, long primButtonHoverBorder, long primButtonPressedBg, long primButtonPressedText, long primButtonPressedIcon, long primButtonPressedBorder, long primButtonLoadingBg, long primButtonLoadingText, long primButtonLoadingIcon, long primButtonLoadingBorder, long primButtonLoadingBar, long primButtonDisabledBg, long primButtonDisabledText, long primButtonDisabledIcon, long primButtonDisabledBorder) {
      this.primButtonActiveBg = primButtonActiveBg;
      this.primButtonActiveText = primButtonActiveText;
      this.primButtonActiveIcon = primButtonActiveIcon;
      this.primButtonActiveBorder = primButtonActiveBorder;
      this.primButtonHoverBg = primButtonHoverBg;
      this.primButtonHoverText = primButtonHoverText;
      this.primButtonHoverIcon = primButtonHoverIcon;
      this.primButtonHoverBorder = primButtonHoverBorder;
      this.primButtonPressedBg = primButtonPressedBg;
      this.primButtonPressedText = primButtonPressedText;
      this.primButtonPressedIcon = primButtonPressedIcon;
      this.primButtonPressedBorder = primButtonPressedBorder;
      this.primButtonLoadingBg = primButtonLoadingBg;
      this.primButtonLoadingText = primButtonLoadingText;
      this.primButtonLoadingIcon = primButtonLoadingIcon;
      this.primButtonLoadingBorder = primButtonLoadingBorder;
      this.primButtonLoadingBar = primButtonLoadingBar;
      this.primButtonDisabledBg = primButtonDisabledBg;
      this.primButtonDisabledText = primButtonDisabledText;
      this.primButtonDisabledIcon = primButtonDisabledIcon;
      this.primButtonDisabledBorder = primButtonDisabledBorder;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-cut; the field walk below would reach the same answer for the same object.
      if (this == other) {
         return true;
      } else if (!(other instanceof PrimaryButtonPalette)) {
         // Null also lands here, since instanceof is false for null; the class is final, so no
         // subclass can make equality one-sided.
         return false;
      } else {
         PrimaryButtonPalette palette = (PrimaryButtonPalette) other;
         // Compares raw longs with == in declaration order and returns at the first difference, so
         // two palettes are equal only when all 21 values match bit for bit.
         if (!(this.primButtonActiveBg == palette.primButtonActiveBg)) {
            return false;
         } else if (!(this.primButtonActiveText == palette.primButtonActiveText)) {
            return false;
         } else if (!(this.primButtonActiveIcon == palette.primButtonActiveIcon)) {
            return false;
         } else if (!(this.primButtonActiveBorder == palette.primButtonActiveBorder)) {
            return false;
         } else if (!(this.primButtonHoverBg == palette.primButtonHoverBg)) {
            return false;
         } else if (!(this.primButtonHoverText == palette.primButtonHoverText)) {
            return false;
         } else if (!(this.primButtonHoverIcon == palette.primButtonHoverIcon)) {
            return false;
         } else if (!(this.primButtonHoverBorder == palette.primButtonHoverBorder)) {
            return false;
         } else if (!(this.primButtonPressedBg == palette.primButtonPressedBg)) {
            return false;
         } else if (!(this.primButtonPressedText == palette.primButtonPressedText)) {
            return false;
         } else if (!(this.primButtonPressedIcon == palette.primButtonPressedIcon)) {
            return false;
         } else if (!(this.primButtonPressedBorder == palette.primButtonPressedBorder)) {
            return false;
         } else if (!(this.primButtonLoadingBg == palette.primButtonLoadingBg)) {
            return false;
         } else if (!(this.primButtonLoadingText == palette.primButtonLoadingText)) {
            return false;
         } else if (!(this.primButtonLoadingIcon == palette.primButtonLoadingIcon)) {
            return false;
         } else if (!(this.primButtonLoadingBorder == palette.primButtonLoadingBorder)) {
            return false;
         } else if (!(this.primButtonLoadingBar == palette.primButtonLoadingBar)) {
            return false;
         } else if (!(this.primButtonDisabledBg == palette.primButtonDisabledBg)) {
            return false;
         } else if (!(this.primButtonDisabledText == palette.primButtonDisabledText)) {
            return false;
         } else if (!(this.primButtonDisabledIcon == palette.primButtonDisabledIcon)) {
            return false;
         } else {
            // Reached only after the other twenty fields have matched.
            return this.primButtonDisabledBorder == palette.primButtonDisabledBorder;
         }
      }
   }

   /**
    * Hashes exactly the 21 fields that equals compares, so equal palettes always get equal hashes;
    * the step order changes the result, so keep it when editing.
    */
   @Override
   public final int hashCode() {
      // Each step folds the next color's hash into the running value.
      int hash = Long.hashCode(this.primButtonActiveBg) * 31;
      // The running hash was seeded just above from primButtonActiveBg: Long.hashCode folds the
      // upper 32 bits onto the lower, so a value of 1L gives 1 and a seed of 31.
      hash = HashUtils.accumulateHash(this.primButtonActiveText, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonActiveIcon, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonActiveBorder, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonHoverBg, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonHoverText, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonHoverIcon, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonHoverBorder, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonPressedBg, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonPressedText, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonPressedIcon, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonPressedBorder, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonLoadingBg, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonLoadingText, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonLoadingIcon, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonLoadingBorder, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonLoadingBar, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonDisabledBg, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonDisabledText, hash, 31);
      hash = HashUtils.accumulateHash(this.primButtonDisabledIcon, hash, 31);
      // The final field is added without a further multiply by 31.
      return Long.hashCode(this.primButtonDisabledBorder) + hash;
   }

   /**
    * Builds a text form that lists all 21 fields in declaration order.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PrimaryButtonPalette(primButtonActiveBg=");
      // Each call receives one field's value together with the label of the field that follows it,
      // so the labels run one step ahead; the chain must stay in declaration order for names and
      // values to line up.
      ComposeHelpers.appendFormattedLong(this.primButtonActiveBg, builder, ", primButtonActiveText=");
      ComposeHelpers.appendFormattedLong(this.primButtonActiveText, builder, ", primButtonActiveIcon=");
      ComposeHelpers.appendFormattedLong(this.primButtonActiveIcon, builder, ", primButtonActiveBorder=");
      ComposeHelpers.appendFormattedLong(this.primButtonActiveBorder, builder, ", primButtonHoverBg=");
      ComposeHelpers.appendFormattedLong(this.primButtonHoverBg, builder, ", primButtonHoverText=");
      ComposeHelpers.appendFormattedLong(this.primButtonHoverText, builder, ", primButtonHoverIcon=");
      ComposeHelpers.appendFormattedLong(this.primButtonHoverIcon, builder, ", primButtonHoverBorder=");
      ComposeHelpers.appendFormattedLong(this.primButtonHoverBorder, builder, ", primButtonPressedBg=");
      ComposeHelpers.appendFormattedLong(this.primButtonPressedBg, builder, ", primButtonPressedText=");
      ComposeHelpers.appendFormattedLong(this.primButtonPressedText, builder, ", primButtonPressedIcon=");
      ComposeHelpers.appendFormattedLong(this.primButtonPressedIcon, builder, ", primButtonPressedBorder=");
      ComposeHelpers.appendFormattedLong(this.primButtonPressedBorder, builder, ", primButtonLoadingBg=");
      ComposeHelpers.appendFormattedLong(this.primButtonLoadingBg, builder, ", primButtonLoadingText=");
      ComposeHelpers.appendFormattedLong(this.primButtonLoadingText, builder, ", primButtonLoadingIcon=");
      ComposeHelpers.appendFormattedLong(this.primButtonLoadingIcon, builder, ", primButtonLoadingBorder=");
      ComposeHelpers.appendFormattedLong(this.primButtonLoadingBorder, builder, ", primButtonLoadingBar=");
      ComposeHelpers.appendFormattedLong(this.primButtonLoadingBar, builder, ", primButtonDisabledBg=");
      ComposeHelpers.appendFormattedLong(this.primButtonDisabledBg, builder, ", primButtonDisabledText=");
      ComposeHelpers.appendFormattedLong(this.primButtonDisabledText, builder, ", primButtonDisabledIcon=");
      ComposeHelpers.appendFormattedLong(this.primButtonDisabledIcon, builder, ", primButtonDisabledBorder=");
      // The last value has no following label; HashUtils.appendClosing gets ')' to close it, and
      // its returned String is this method's result.
      return HashUtils.appendClosing(this.primButtonDisabledBorder, builder, ')');
   }
}
