/*
 * Holds thirty-three long colors for a form field, grouped by state (default, active, filled,
 * error, disabled) and by part: background, border, label, toggle, text and leading icon, plus a
 * trailing icon for the active, error and disabled states. Three constructors feed one another.
 * The no-argument one calls the masked five-argument one, which calls the full positional one
 * after choosing, for four slots, either a given color or ColorDefaults.defaultColor. The result
 * is immutable, and equals, hashCode and toString all traverse the fields in declaration order.
 */
package app.palette2;

import app.compose.helpers.ComposeHelpers;
import kotlin.ULong;
import app.numeric.ColorDefaults;
import colorspec.ColorSpec;
import util.HashUtils;

/**
 * Fields are public and final with no setters. A changed palette is always a new instance, and a
 * hash taken from an instance never goes stale.
 */
public final class FormFieldPalettes {

   /**
    * Default-state group of six colors, with no trailing icon, unlike the active, error and
    * disabled groups.
    */
   public final long formFieldDefaultBg;

   public final long formFieldDefaultBorder;

   public final long formFieldDefaultLabel;

   public final long formFieldDefaultToggle;

   public final long formFieldDefaultText;

   public final long formFieldDefaultLeadingIcon;

   /**
    * Active-state group of seven colors. formFieldActiveBg, formFieldActiveBorder and
    * formFieldActiveText are the slots of this group that the masked constructor lets a caller
    * supply.
    */
   public final long formFieldActiveBg;

   public final long formFieldActiveBorder;

   public final long formFieldActiveLabel;

   public final long formFieldActiveToggle;

   public final long formFieldActiveText;

   public final long formFieldActiveLeadingIcon;

   public final long formFieldActiveTrailingIcon;

   /**
    * Filled-state group of six colors with no trailing icon. The masked constructor always sets
    * all six to ColorDefaults.defaultColor.
    */
   public final long formFieldFilledBg;

   public final long formFieldFilledBorder;

   public final long formFieldFilledLabel;

   public final long formFieldFilledToggle;

   public final long formFieldFilledText;

   public final long formFieldFilledLeadingIcon;

   /**
    * Error-state group of seven colors. Only formFieldErrorBorder can be supplied through the
    * masked constructor.
    */
   public final long formFieldErrorBg;

   public final long formFieldErrorBorder;

   public final long formFieldErrorLabel;

   public final long formFieldErrorToggle;

   public final long formFieldErrorText;

   public final long formFieldErrorLeadingIcon;

   public final long formFieldErrorTrailingIcon;

   /**
    * Disabled-state group of seven colors, none of which the masked constructor lets a caller
    * supply.
    */
   public final long formFieldDisabledBg;

   public final long formFieldDisabledBorder;

   public final long formFieldDisabledLabel;

   public final long formFieldDisabledToggle;

   public final long formFieldDisabledText;

   public final long formFieldDisabledLeadingIcon;

   public final long formFieldDisabledTrailingIcon;

   /**
    * Every color takes ColorDefaults.defaultColor, except the four given ones
    * whose bit in defaultsMask is clear.
    */
   /** The default set: every colour at its default (all defaultsMask bits set). */
   public FormFieldPalettes() {
      // A mask of -1 has every bit set, so each of the four mask tests picks
      // ColorDefaults.defaultColor and the four 0L arguments are never stored. The result has all
      // thirty-three slots at defaultColor.
      this(0L, 0L, 0L, 0L, -1);
   }

   /**
    * A clear bit in defaultsMask means the given color is used, and a set bit means
    * ColorDefaults.defaultColor is used. Each tested bit sits at the zero-based position of its
    * slot in the full constructor: 0x40 is bit 6 for formFieldActiveBg, 0x80 is bit 7 for
    * formFieldActiveBorder, 0x400 is bit 10 for formFieldActiveText and 0x100000 is bit 20 for
    * formFieldErrorBorder. Other bits are ignored. For example, a mask of 0 keeps all four given
    * colors, and a mask of ~0x80 keeps only formFieldActiveBorder.
    */
   public FormFieldPalettes(
      long formFieldActiveBg, long formFieldActiveBorder, long formFieldActiveText,
      long formFieldErrorBorder, int defaultsMask
   ) {
      // Thirty-three positional arguments in the full constructor's order. The four conditionals
      // sit at positions 6, 7, 10 and 20, and every other slot is ColorDefaults.defaultColor
      // whatever the mask.
      this(
         ColorDefaults.defaultColor, ColorDefaults.defaultColor, ColorDefaults.defaultColor,
         ColorDefaults.defaultColor, ColorDefaults.defaultColor, ColorDefaults.defaultColor,
         (defaultsMask & 0x40) != 0 ? ColorDefaults.defaultColor : formFieldActiveBg,
         (defaultsMask & 0x80) != 0 ? ColorDefaults.defaultColor : formFieldActiveBorder,
         ColorDefaults.defaultColor, ColorDefaults.defaultColor,
         (defaultsMask & 0x400) != 0 ? ColorDefaults.defaultColor : formFieldActiveText,
         ColorDefaults.defaultColor, ColorDefaults.defaultColor,
         ColorDefaults.defaultColor, ColorDefaults.defaultColor, ColorDefaults.defaultColor,
         ColorDefaults.defaultColor, ColorDefaults.defaultColor, ColorDefaults.defaultColor,
         ColorDefaults.defaultColor,
         (defaultsMask & 0x100000) != 0 ? ColorDefaults.defaultColor : formFieldErrorBorder,
         ColorDefaults.defaultColor, ColorDefaults.defaultColor, ColorDefaults.defaultColor,
         ColorDefaults.defaultColor, ColorDefaults.defaultColor,
         ColorDefaults.defaultColor, ColorDefaults.defaultColor, ColorDefaults.defaultColor,
         ColorDefaults.defaultColor, ColorDefaults.defaultColor,
         ColorDefaults.defaultColor, ColorDefaults.defaultColor
      );
   }

   /**
    * Arguments bind purely by position: thirty-three longs in state order default, active, filled,
    * error, disabled. Swapping two compiles without complaint, so the order must match the field
    * list exactly.
    */
   public FormFieldPalettes(
      long formFieldDefaultBg, long formFieldDefaultBorder, long formFieldDefaultLabel,
      long formFieldDefaultToggle, long formFieldDefaultText, long formFieldDefaultLeadingIcon,
      long formFieldActiveBg, long formFieldActiveBorder, long formFieldActiveLabel,
      long formFieldActiveToggle, long formFieldActiveText, long formFieldActiveLeadingIcon,
      long formFieldActiveTrailingIcon,
      long formFieldFilledBg, long formFieldFilledBorder, long formFieldFilledLabel,
      long formFieldFilledToggle, long formFieldFilledText, long formFieldFilledLeadingIcon,
      long formFieldErrorBg, long formFieldErrorBorder, long formFieldErrorLabel,
      long formFieldErrorToggle, long formFieldErrorText, long formFieldErrorLeadingIcon,
      long formFieldErrorTrailingIcon,
      long formFieldDisabledBg, long formFieldDisabledBorder, long formFieldDisabledLabel,
      long formFieldDisabledToggle, long formFieldDisabledText,
      long formFieldDisabledLeadingIcon, long formFieldDisabledTrailingIcon
   ) {
      // Plain assignment with no checks; any long passed in is stored as given.
      this.formFieldDefaultBg          = formFieldDefaultBg;
      this.formFieldDefaultBorder      = formFieldDefaultBorder;
      this.formFieldDefaultLabel       = formFieldDefaultLabel;
      this.formFieldDefaultToggle      = formFieldDefaultToggle;
      this.formFieldDefaultText        = formFieldDefaultText;
      this.formFieldDefaultLeadingIcon = formFieldDefaultLeadingIcon;
      this.formFieldActiveBg           = formFieldActiveBg;
      this.formFieldActiveBorder       = formFieldActiveBorder;
      this.formFieldActiveLabel        = formFieldActiveLabel;
      this.formFieldActiveToggle       = formFieldActiveToggle;
      this.formFieldActiveText         = formFieldActiveText;
      this.formFieldActiveLeadingIcon  = formFieldActiveLeadingIcon;
      this.formFieldActiveTrailingIcon = formFieldActiveTrailingIcon;
      this.formFieldFilledBg           = formFieldFilledBg;
      this.formFieldFilledBorder       = formFieldFilledBorder;
      this.formFieldFilledLabel        = formFieldFilledLabel;
      this.formFieldFilledToggle       = formFieldFilledToggle;
      this.formFieldFilledText         = formFieldFilledText;
      this.formFieldFilledLeadingIcon  = formFieldFilledLeadingIcon;
      this.formFieldErrorBg            = formFieldErrorBg;
      this.formFieldErrorBorder        = formFieldErrorBorder;
      this.formFieldErrorLabel         = formFieldErrorLabel;
      this.formFieldErrorToggle        = formFieldErrorToggle;
      this.formFieldErrorText          = formFieldErrorText;
      this.formFieldErrorLeadingIcon   = formFieldErrorLeadingIcon;
      this.formFieldErrorTrailingIcon  = formFieldErrorTrailingIcon;
      this.formFieldDisabledBg         = formFieldDisabledBg;
      this.formFieldDisabledBorder     = formFieldDisabledBorder;
      this.formFieldDisabledLabel      = formFieldDisabledLabel;
      this.formFieldDisabledToggle     = formFieldDisabledToggle;
      this.formFieldDisabledText       = formFieldDisabledText;
      this.formFieldDisabledLeadingIcon  = formFieldDisabledLeadingIcon;
      this.formFieldDisabledTrailingIcon = formFieldDisabledTrailingIcon;
   }

   /**
    * Equal only when all thirty-three colors match under ==. Null or a non-FormFieldPalettes
    * argument fails instanceof and returns false.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof FormFieldPalettes)) return false;

      FormFieldPalettes that = (FormFieldPalettes) other;
      // Reads ColorDefaults.colorSpec; the value itself is unused.
      ColorSpec spec = ColorDefaults.colorSpec;
      return formFieldDefaultBg == that.formFieldDefaultBg
         && formFieldDefaultBorder == that.formFieldDefaultBorder
         && formFieldDefaultLabel == that.formFieldDefaultLabel
         && formFieldDefaultToggle == that.formFieldDefaultToggle
         && formFieldDefaultText == that.formFieldDefaultText
         && formFieldDefaultLeadingIcon == that.formFieldDefaultLeadingIcon
         && formFieldActiveBg == that.formFieldActiveBg
         && formFieldActiveBorder == that.formFieldActiveBorder
         && formFieldActiveLabel == that.formFieldActiveLabel
         && formFieldActiveToggle == that.formFieldActiveToggle
         && formFieldActiveText == that.formFieldActiveText
         && formFieldActiveLeadingIcon == that.formFieldActiveLeadingIcon
         && formFieldActiveTrailingIcon == that.formFieldActiveTrailingIcon
         && formFieldFilledBg == that.formFieldFilledBg
         && formFieldFilledBorder == that.formFieldFilledBorder
         && formFieldFilledLabel == that.formFieldFilledLabel
         && formFieldFilledToggle == that.formFieldFilledToggle
         && formFieldFilledText == that.formFieldFilledText
         && formFieldFilledLeadingIcon == that.formFieldFilledLeadingIcon
         && formFieldErrorBg == that.formFieldErrorBg
         && formFieldErrorBorder == that.formFieldErrorBorder
         && formFieldErrorLabel == that.formFieldErrorLabel
         && formFieldErrorToggle == that.formFieldErrorToggle
         && formFieldErrorText == that.formFieldErrorText
         && formFieldErrorLeadingIcon == that.formFieldErrorLeadingIcon
         && formFieldErrorTrailingIcon == that.formFieldErrorTrailingIcon
         && formFieldDisabledBg == that.formFieldDisabledBg
         && formFieldDisabledBorder == that.formFieldDisabledBorder
         && formFieldDisabledLabel == that.formFieldDisabledLabel
         && formFieldDisabledToggle == that.formFieldDisabledToggle
         && formFieldDisabledText == that.formFieldDisabledText
         && formFieldDisabledLeadingIcon == that.formFieldDisabledLeadingIcon
         && formFieldDisabledTrailingIcon == that.formFieldDisabledTrailingIcon;
   }

   @Override
   public int hashCode() {
      // Reads ColorDefaults.colorSpec; the value itself is unused.
      ColorSpec spec = ColorDefaults.colorSpec;
      // Seeds with Long.hashCode of the first field times 31. Long.hashCode XORs the high and low
      // 32-bit halves, so 0x0000000100000002 hashes to 3 and seeds 93.
      int result = Long.hashCode(formFieldDefaultBg) * 31;
      // Each following field through formFieldErrorText is passed to HashUtils.combineHash with
      // the running result and 31, in the order equals compares them.
      result = HashUtils.combineHash(formFieldDefaultBorder, result, 31);
      result = HashUtils.combineHash(formFieldDefaultLabel, result, 31);
      result = HashUtils.combineHash(formFieldDefaultToggle, result, 31);
      result = HashUtils.combineHash(formFieldDefaultText, result, 31);
      result = HashUtils.combineHash(formFieldDefaultLeadingIcon, result, 31);
      result = HashUtils.combineHash(formFieldActiveBg, result, 31);
      result = HashUtils.combineHash(formFieldActiveBorder, result, 31);
      result = HashUtils.combineHash(formFieldActiveLabel, result, 31);
      result = HashUtils.combineHash(formFieldActiveToggle, result, 31);
      result = HashUtils.combineHash(formFieldActiveText, result, 31);
      result = HashUtils.combineHash(formFieldActiveLeadingIcon, result, 31);
      result = HashUtils.combineHash(formFieldActiveTrailingIcon, result, 31);
      result = HashUtils.combineHash(formFieldFilledBg, result, 31);
      result = HashUtils.combineHash(formFieldFilledBorder, result, 31);
      result = HashUtils.combineHash(formFieldFilledLabel, result, 31);
      result = HashUtils.combineHash(formFieldFilledToggle, result, 31);
      result = HashUtils.combineHash(formFieldFilledText, result, 31);
      result = HashUtils.combineHash(formFieldFilledLeadingIcon, result, 31);
      result = HashUtils.combineHash(formFieldErrorBg, result, 31);
      result = HashUtils.combineHash(formFieldErrorBorder, result, 31);
      result = HashUtils.combineHash(formFieldErrorLabel, result, 31);
      result = HashUtils.combineHash(formFieldErrorToggle, result, 31);
      result = HashUtils.combineHash(formFieldErrorText, result, 31);
      // This step is written out inline: Long.hashCode(formFieldErrorLeadingIcon) is added to the
      // running result and the sum is multiplied by 31, with int overflow wrapping. A running
      // result of 5 and a field hashing to 3 give (3 + 5) * 31 = 248.
      result = (Long.hashCode(formFieldErrorLeadingIcon) + result) * 31;
      // The remaining fields from formFieldErrorTrailingIcon to formFieldDisabledLeadingIcon go
      // back through combineHash in declaration order.
      result = HashUtils.combineHash(formFieldErrorTrailingIcon, result, 31);
      result = HashUtils.combineHash(formFieldDisabledBg, result, 31);
      result = HashUtils.combineHash(formFieldDisabledBorder, result, 31);
      result = HashUtils.combineHash(formFieldDisabledLabel, result, 31);
      result = HashUtils.combineHash(formFieldDisabledToggle, result, 31);
      result = HashUtils.combineHash(formFieldDisabledText, result, 31);
      result = HashUtils.combineHash(formFieldDisabledLeadingIcon, result, 31);
      // The last field is added without a further multiply, and that sum is the hash. Every field
      // that equals compares is included.
      return Long.hashCode(formFieldDisabledTrailingIcon) + result;
   }

   @Override
   public String toString() {
      // The builder opens with the class name and the first label. Each appendColor call takes one
      // field value and the label of the field after it, so the output lists all thirty-three name
      // and value pairs in declaration order.
      StringBuilder sb = new StringBuilder("FormFieldPalettes(formFieldDefaultBg=");
      ComposeHelpers.appendColor(formFieldDefaultBg, sb, ", formFieldDefaultBorder=");
      ComposeHelpers.appendColor(formFieldDefaultBorder, sb, ", formFieldDefaultLabel=");
      ComposeHelpers.appendColor(formFieldDefaultLabel, sb, ", formFieldDefaultToggle=");
      ComposeHelpers.appendColor(formFieldDefaultToggle, sb, ", formFieldDefaultText=");
      ComposeHelpers.appendColor(formFieldDefaultText, sb, ", formFieldDefaultLeadingIcon=");
      ComposeHelpers.appendColor(formFieldDefaultLeadingIcon, sb, ", formFieldActiveBg=");
      ComposeHelpers.appendColor(formFieldActiveBg, sb, ", formFieldActiveBorder=");
      ComposeHelpers.appendColor(formFieldActiveBorder, sb, ", formFieldActiveLabel=");
      ComposeHelpers.appendColor(formFieldActiveLabel, sb, ", formFieldActiveToggle=");
      ComposeHelpers.appendColor(formFieldActiveToggle, sb, ", formFieldActiveText=");
      ComposeHelpers.appendColor(formFieldActiveText, sb, ", formFieldActiveLeadingIcon=");
      ComposeHelpers.appendColor(formFieldActiveLeadingIcon, sb, ", formFieldActiveTrailingIcon=");
      ComposeHelpers.appendColor(formFieldActiveTrailingIcon, sb, ", formFieldFilledBg=");
      ComposeHelpers.appendColor(formFieldFilledBg, sb, ", formFieldFilledBorder=");
      ComposeHelpers.appendColor(formFieldFilledBorder, sb, ", formFieldFilledLabel=");
      ComposeHelpers.appendColor(formFieldFilledLabel, sb, ", formFieldFilledToggle=");
      ComposeHelpers.appendColor(formFieldFilledToggle, sb, ", formFieldFilledText=");
      ComposeHelpers.appendColor(formFieldFilledText, sb, ", formFieldFilledLeadingIcon=");
      ComposeHelpers.appendColor(formFieldFilledLeadingIcon, sb, ", formFieldErrorBg=");
      ComposeHelpers.appendColor(formFieldErrorBg, sb, ", formFieldErrorBorder=");
      ComposeHelpers.appendColor(formFieldErrorBorder, sb, ", formFieldErrorLabel=");
      ComposeHelpers.appendColor(formFieldErrorLabel, sb, ", formFieldErrorToggle=");
      ComposeHelpers.appendColor(formFieldErrorToggle, sb, ", formFieldErrorText=");
      ComposeHelpers.appendColor(formFieldErrorText, sb, ", formFieldErrorLeadingIcon=");
      ComposeHelpers.appendColor(formFieldErrorLeadingIcon, sb, ", formFieldErrorTrailingIcon=");
      ComposeHelpers.appendColor(formFieldErrorTrailingIcon, sb, ", formFieldDisabledBg=");
      ComposeHelpers.appendColor(formFieldDisabledBg, sb, ", formFieldDisabledBorder=");
      ComposeHelpers.appendColor(formFieldDisabledBorder, sb, ", formFieldDisabledLabel=");
      ComposeHelpers.appendColor(formFieldDisabledLabel, sb, ", formFieldDisabledToggle=");
      ComposeHelpers.appendColor(formFieldDisabledToggle, sb, ", formFieldDisabledText=");
      ComposeHelpers.appendColor(formFieldDisabledText, sb, ", formFieldDisabledLeadingIcon=");
      ComposeHelpers.appendColor(formFieldDisabledLeadingIcon, sb, ", formFieldDisabledTrailingIcon=");
      // The last field goes to finishWithColor with ')' in place of a next label, and that call
      // returns the finished string.
      return HashUtils.finishWithColor(formFieldDisabledTrailingIcon, sb, ')');
   }
}
