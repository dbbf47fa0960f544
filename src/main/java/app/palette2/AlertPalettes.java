/*
 * Holds fifteen long colors for alert components, a background, text and icon color for each of
 * the neutral, error, warning, info and success kinds, as an immutable value object. The
 * no-argument constructor hands ColorDefaults.UNSPECIFIED for every slot to the full constructor,
 * so fields are only assigned in one place. equals, hashCode and toString all visit the fields in
 * the same declaration order.
 */
package app.palette2;

import app.compose.helpers.ComposeHelpers;
import kotlin.ULong;
import app.numeric.ColorDefaults;
import colorspec.ColorSpec;
import util.HashUtils;

/**
 * Palette bundle holding colors for alert components.
 */
public final class AlertPalettes {

   /** Neutral alert background. */
   public final long alertNeutralBg;

   /** Neutral alert text. */
   public final long alertNeutralText;

   /** Neutral alert icon. */
   public final long alertNeutralIcon;

   /** Error alert background. */
   public final long alertErrorBg;

   /** Error alert text. */
   public final long alertErrorText;

   /** Error alert icon. */
   public final long alertErrorIcon;

   /** Warning alert background. */
   public final long alertWarningBg;

   /** Warning alert text. */
   public final long alertWarningText;

   /** Warning alert icon. */
   public final long alertWarningIcon;

   /** Info alert background. */
   public final long alertInfoBg;

   /** Info alert text. */
   public final long alertInfoText;

   /** Info alert icon. */
   public final long alertInfoIcon;

   /** Success alert background. */
   public final long alertSuccessBg;

   /** Success alert text. */
   public final long alertSuccessText;

   /** Success alert icon. */
   public final long alertSuccessIcon;

   /** The default set: every colour Color.Unspecified. */
   public AlertPalettes() {
      // Fifteen UNSPECIFIED arguments, one per parameter of the full constructor, so two
      // default-built palettes compare equal and share a hash.
      this(app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED);
   }

   /**
    * Arguments bind purely by position: background, text and icon within each kind, kinds in
    * neutral, error, warning, info, success order. Swapping two longs compiles silently, so
    * callers must keep this order.
    */
   public AlertPalettes(
      long alertNeutralBg, long alertNeutralText, long alertNeutralIcon,
      long alertErrorBg, long alertErrorText, long alertErrorIcon,
      long alertWarningBg, long alertWarningText, long alertWarningIcon,
      long alertInfoBg, long alertInfoText, long alertInfoIcon,
      long alertSuccessBg, long alertSuccessText, long alertSuccessIcon
   ) {
      this.alertNeutralBg     = alertNeutralBg;
      this.alertNeutralText   = alertNeutralText;
      this.alertNeutralIcon   = alertNeutralIcon;
      this.alertErrorBg       = alertErrorBg;
      this.alertErrorText     = alertErrorText;
      this.alertErrorIcon     = alertErrorIcon;
      this.alertWarningBg     = alertWarningBg;
      this.alertWarningText   = alertWarningText;
      this.alertWarningIcon   = alertWarningIcon;
      this.alertInfoBg        = alertInfoBg;
      this.alertInfoText      = alertInfoText;
      this.alertInfoIcon      = alertInfoIcon;
      this.alertSuccessBg     = alertSuccessBg;
      this.alertSuccessText   = alertSuccessText;
      this.alertSuccessIcon   = alertSuccessIcon;
   }

   /**
    * Equal only when all fifteen colors match exactly under ==. Null and any other type fail the
    * instanceof test and give false, and because the class is final no subclass can make the
    * comparison asymmetric.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof AlertPalettes)) return false;

      AlertPalettes that = (AlertPalettes) other;
      // Reads ColorDefaults.colorSpec; the value itself is unused.
      ColorSpec spec = ColorDefaults.colorSpec;
      return alertNeutralBg == that.alertNeutralBg
         && alertNeutralText == that.alertNeutralText
         && alertNeutralIcon == that.alertNeutralIcon
         && alertErrorBg == that.alertErrorBg
         && alertErrorText == that.alertErrorText
         && alertErrorIcon == that.alertErrorIcon
         && alertWarningBg == that.alertWarningBg
         && alertWarningText == that.alertWarningText
         && alertWarningIcon == that.alertWarningIcon
         && alertInfoBg == that.alertInfoBg
         && alertInfoText == that.alertInfoText
         && alertInfoIcon == that.alertInfoIcon
         && alertSuccessBg == that.alertSuccessBg
         && alertSuccessText == that.alertSuccessText
         && alertSuccessIcon == that.alertSuccessIcon;
   }

   @Override
   public int hashCode() {
      // Reads ColorDefaults.colorSpec; the value itself is unused.
      ColorSpec spec = ColorDefaults.colorSpec;
      // Seeds the hash from the first field times 31. Long.hashCode XORs the upper and lower
      // 32-bit halves, so a value of 0x0000000100000002 hashes to 1 ^ 2 = 3 and seeds 93.
      int result = Long.hashCode(alertNeutralBg) * 31;
      // The thirteen middle fields are each passed with the running result and 31 to
      // HashUtils.combineHash, in the order equals compares them, so every compared field feeds
      // the hash.
      result = HashUtils.combineHash(alertNeutralText, result, 31);
      result = HashUtils.combineHash(alertNeutralIcon, result, 31);
      result = HashUtils.combineHash(alertErrorBg, result, 31);
      result = HashUtils.combineHash(alertErrorText, result, 31);
      result = HashUtils.combineHash(alertErrorIcon, result, 31);
      result = HashUtils.combineHash(alertWarningBg, result, 31);
      result = HashUtils.combineHash(alertWarningText, result, 31);
      result = HashUtils.combineHash(alertWarningIcon, result, 31);
      result = HashUtils.combineHash(alertInfoBg, result, 31);
      result = HashUtils.combineHash(alertInfoText, result, 31);
      result = HashUtils.combineHash(alertInfoIcon, result, 31);
      result = HashUtils.combineHash(alertSuccessBg, result, 31);
      result = HashUtils.combineHash(alertSuccessText, result, 31);
      // The last field is added without a further multiply, and int overflow simply wraps.
      return Long.hashCode(alertSuccessIcon) + result;
   }

   @Override
   public String toString() {
      // The builder opens with the class name and the first label. Each appendColor call receives
      // one field value and the label of the field after it, so names and values interleave in
      // declaration order.
      StringBuilder sb = new StringBuilder("AlertPalettes(alertNeutralBg=");
      ComposeHelpers.appendColor(alertNeutralBg, sb, ", alertNeutralText=");
      ComposeHelpers.appendColor(alertNeutralText, sb, ", alertNeutralIcon=");
      ComposeHelpers.appendColor(alertNeutralIcon, sb, ", alertErrorBg=");
      ComposeHelpers.appendColor(alertErrorBg, sb, ", alertErrorText=");
      ComposeHelpers.appendColor(alertErrorText, sb, ", alertErrorIcon=");
      ComposeHelpers.appendColor(alertErrorIcon, sb, ", alertWarningBg=");
      ComposeHelpers.appendColor(alertWarningBg, sb, ", alertWarningText=");
      ComposeHelpers.appendColor(alertWarningText, sb, ", alertWarningIcon=");
      ComposeHelpers.appendColor(alertWarningIcon, sb, ", alertInfoBg=");
      ComposeHelpers.appendColor(alertInfoBg, sb, ", alertInfoText=");
      ComposeHelpers.appendColor(alertInfoText, sb, ", alertInfoIcon=");
      ComposeHelpers.appendColor(alertInfoIcon, sb, ", alertSuccessBg=");
      ComposeHelpers.appendColor(alertSuccessBg, sb, ", alertSuccessText=");
      ComposeHelpers.appendColor(alertSuccessText, sb, ", alertSuccessIcon=");
      // The last field goes to finishWithColor with the closing ')' instead of a next label, and
      // that call supplies the returned string.
      return HashUtils.finishWithColor(alertSuccessIcon, sb, ')');
   }
}
