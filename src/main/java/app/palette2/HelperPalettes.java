/*
 * Holds ten long colors for helper content, a text and an icon color for each of the default,
 * error, warning, info and success kinds, as an immutable value object. The no-argument
 * constructor passes ColorDefaults.UNSPECIFIED for all ten slots to the full constructor. equals,
 * hashCode and toString traverse the fields in the same declaration order, so a new field must be
 * added to each of them and to both constructors.
 */
package app.palette2;

import app.compose.helpers.ComposeHelpers;
import kotlin.ULong;
import app.numeric.ColorDefaults;
import colorspec.ColorSpec;
import util.HashUtils;

public final class HelperPalettes {

   /** Default helper -- text. */
   public final long helperDefaultText;

   /** Default helper -- icon. */
   public final long helperDefaultIcon;

   /** Error helper -- text. */
   public final long helperErrorText;

   /** Error helper -- icon. */
   public final long helperErrorIcon;

   /** Warning helper -- text. */
   public final long helperWarningText;

   /** Warning helper -- icon. */
   public final long helperWarningIcon;

   /** Info helper -- text. */
   public final long helperInfoText;

   /** Info helper -- icon. */
   public final long helperInfoIcon;

   /** Success helper -- text. */
   public final long helperSuccessText;

   /** Success helper -- icon. */
   public final long helperSuccessIcon;

   /** The default set: every colour Color.Unspecified. */
   public HelperPalettes() {
      // Ten UNSPECIFIED arguments, one per parameter, so two default-built palettes compare equal
      // and share a hash.
      this(app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED);
   }

   /**
    * Arguments bind by position, text then icon within each kind. Exchanging a text and an icon
    * color compiles silently.
    */
   public HelperPalettes(
      long helperDefaultText, long helperDefaultIcon,
      long helperErrorText, long helperErrorIcon,
      long helperWarningText, long helperWarningIcon,
      long helperInfoText, long helperInfoIcon,
      long helperSuccessText, long helperSuccessIcon
   ) {
      this.helperDefaultText      = helperDefaultText;
      this.helperDefaultIcon      = helperDefaultIcon;
      this.helperErrorText        = helperErrorText;
      this.helperErrorIcon        = helperErrorIcon;
      this.helperWarningText      = helperWarningText;
      this.helperWarningIcon      = helperWarningIcon;
      this.helperInfoText         = helperInfoText;
      this.helperInfoIcon         = helperInfoIcon;
      this.helperSuccessText      = helperSuccessText;
      this.helperSuccessIcon      = helperSuccessIcon;
   }

   /**
    * Equality needs all ten colors identical under ==. Null and other types fail the instanceof
    * test and give false.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HelperPalettes)) return false;

      HelperPalettes that = (HelperPalettes) other;
      // Reads ColorDefaults.colorSpec; the value itself is unused.
      ColorSpec spec = ColorDefaults.colorSpec;
      return helperDefaultText == that.helperDefaultText
         && helperDefaultIcon == that.helperDefaultIcon
         && helperErrorText == that.helperErrorText
         && helperErrorIcon == that.helperErrorIcon
         && helperWarningText == that.helperWarningText
         && helperWarningIcon == that.helperWarningIcon
         && helperInfoText == that.helperInfoText
         && helperInfoIcon == that.helperInfoIcon
         && helperSuccessText == that.helperSuccessText
         && helperSuccessIcon == that.helperSuccessIcon;
   }

   @Override
   public int hashCode() {
      // Reads ColorDefaults.colorSpec; the value itself is unused.
      ColorSpec spec = ColorDefaults.colorSpec;
      // The seed is the first field's Long.hashCode times 31; a helperDefaultText of 0 gives a
      // seed of 0.
      int result = Long.hashCode(helperDefaultText) * 31;
      // The eight middle fields pass through HashUtils.combineHash with the running value and 31,
      // in the order equals compares them.
      result = HashUtils.combineHash(helperDefaultIcon, result, 31);
      result = HashUtils.combineHash(helperErrorText, result, 31);
      result = HashUtils.combineHash(helperErrorIcon, result, 31);
      result = HashUtils.combineHash(helperWarningText, result, 31);
      result = HashUtils.combineHash(helperWarningIcon, result, 31);
      result = HashUtils.combineHash(helperInfoText, result, 31);
      result = HashUtils.combineHash(helperInfoIcon, result, 31);
      result = HashUtils.combineHash(helperSuccessText, result, 31);
      // The last field is added with no final multiply, and int overflow simply wraps.
      return Long.hashCode(helperSuccessIcon) + result;
   }

   @Override
   public String toString() {
      // Each appendColor call gets one field value and the next field's label, keeping the text in
      // declaration order.
      StringBuilder sb = new StringBuilder("HelperPalettes(helperDefaultText=");
      ComposeHelpers.appendColor(helperDefaultText, sb, ", helperDefaultIcon=");
      ComposeHelpers.appendColor(helperDefaultIcon, sb, ", helperErrorText=");
      ComposeHelpers.appendColor(helperErrorText, sb, ", helperErrorIcon=");
      ComposeHelpers.appendColor(helperErrorIcon, sb, ", helperWarningText=");
      ComposeHelpers.appendColor(helperWarningText, sb, ", helperWarningIcon=");
      ComposeHelpers.appendColor(helperWarningIcon, sb, ", helperInfoText=");
      ComposeHelpers.appendColor(helperInfoText, sb, ", helperInfoIcon=");
      ComposeHelpers.appendColor(helperInfoIcon, sb, ", helperSuccessText=");
      ComposeHelpers.appendColor(helperSuccessText, sb, ", helperSuccessIcon=");
      // The last field and ')' go to finishWithColor, whose result is returned.
      return HashUtils.finishWithColor(helperSuccessIcon, sb, ')');
   }
}
