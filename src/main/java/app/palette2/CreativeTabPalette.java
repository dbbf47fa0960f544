/*
 * Holds eleven long colors for a tab control: background, text and indicator for the active state,
 * and background plus text for the inactive, hover, pressed and disabled states. Instances are
 * immutable, and the no-argument constructor fills every slot with ColorDefaults.UNSPECIFIED
 * through the full constructor. equals, hashCode and toString walk the fields in the same
 * declaration order, so a new field must be added to all three and to both constructors.
 */
package app.palette2;

import app.compose.helpers.ComposeHelpers;
import kotlin.ULong;
import app.numeric.ColorDefaults;
import colorspec.ColorSpec;
import util.HashUtils;

public final class CreativeTabPalette {

   /** Active tab -- background. */
   public final long creativeTabActiveBg;

   /** Active tab -- text. */
   public final long creativeTabActiveText;

   /** Active tab -- indicator. */
   public final long creativeTabActiveIndicator;

   /** Inactive tab -- background. */
   public final long creativeTabInactiveBg;

   /** Inactive tab -- text. */
   public final long creativeTabInactiveText;

   /** Hover tab -- background. */
   public final long creativeTabHoverBg;

   /** Hover tab -- text. */
   public final long creativeTabHoverText;

   /** Pressed tab -- background. */
   public final long creativeTabPressedBg;

   /** Pressed tab -- text. */
   public final long creativeTabPressedText;

   /** Disabled tab -- background. */
   public final long creativeTabDisabledBg;

   /** Disabled tab -- text. */
   public final long creativeTabDisabledText;

   /** The default set: every colour Color.Unspecified. */
   public CreativeTabPalette() {
      // Eleven UNSPECIFIED arguments, one per parameter, so a default palette equals any other
      // default palette and differs from one with even one color set.
      this(app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED);
   }

   /**
    * Only the active state has an indicator color, so the active group takes three arguments and
    * every other state takes two. Callers must pass them in exactly this positional order.
    */
   public CreativeTabPalette(
      long creativeTabActiveBg, long creativeTabActiveText, long creativeTabActiveIndicator,
      long creativeTabInactiveBg, long creativeTabInactiveText,
      long creativeTabHoverBg, long creativeTabHoverText,
      long creativeTabPressedBg, long creativeTabPressedText,
      long creativeTabDisabledBg, long creativeTabDisabledText
   ) {
      this.creativeTabActiveBg        = creativeTabActiveBg;
      this.creativeTabActiveText      = creativeTabActiveText;
      this.creativeTabActiveIndicator = creativeTabActiveIndicator;
      this.creativeTabInactiveBg      = creativeTabInactiveBg;
      this.creativeTabInactiveText    = creativeTabInactiveText;
      this.creativeTabHoverBg         = creativeTabHoverBg;
      this.creativeTabHoverText       = creativeTabHoverText;
      this.creativeTabPressedBg       = creativeTabPressedBg;
      this.creativeTabPressedText     = creativeTabPressedText;
      this.creativeTabDisabledBg      = creativeTabDisabledBg;
      this.creativeTabDisabledText    = creativeTabDisabledText;
   }

   /**
    * Equality requires all eleven colors to match exactly under ==. Null and other types fail the
    * instanceof test and yield false.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof CreativeTabPalette)) return false;

      CreativeTabPalette that = (CreativeTabPalette) other;
      // Reads ColorDefaults.colorSpec; the value itself is unused.
      ColorSpec spec = ColorDefaults.colorSpec;
      return creativeTabActiveBg == that.creativeTabActiveBg
         && creativeTabActiveText == that.creativeTabActiveText
         && creativeTabActiveIndicator == that.creativeTabActiveIndicator
         && creativeTabInactiveBg == that.creativeTabInactiveBg
         && creativeTabInactiveText == that.creativeTabInactiveText
         && creativeTabHoverBg == that.creativeTabHoverBg
         && creativeTabHoverText == that.creativeTabHoverText
         && creativeTabPressedBg == that.creativeTabPressedBg
         && creativeTabPressedText == that.creativeTabPressedText
         && creativeTabDisabledBg == that.creativeTabDisabledBg
         && creativeTabDisabledText == that.creativeTabDisabledText;
   }

   @Override
   public int hashCode() {
      // Reads ColorDefaults.colorSpec; the value itself is unused.
      ColorSpec spec = ColorDefaults.colorSpec;
      // The hash starts from the first field times 31. A creativeTabActiveBg of 0 hashes to 0, so
      // the seed is 0 and the remaining fields alone shape the result.
      int result = Long.hashCode(creativeTabActiveBg) * 31;
      // The nine middle fields go through HashUtils.combineHash with the running value and 31, in
      // the order equals compares them.
      result = HashUtils.combineHash(creativeTabActiveText, result, 31);
      result = HashUtils.combineHash(creativeTabActiveIndicator, result, 31);
      result = HashUtils.combineHash(creativeTabInactiveBg, result, 31);
      result = HashUtils.combineHash(creativeTabInactiveText, result, 31);
      result = HashUtils.combineHash(creativeTabHoverBg, result, 31);
      result = HashUtils.combineHash(creativeTabHoverText, result, 31);
      result = HashUtils.combineHash(creativeTabPressedBg, result, 31);
      result = HashUtils.combineHash(creativeTabPressedText, result, 31);
      result = HashUtils.combineHash(creativeTabDisabledBg, result, 31);
      // The final field is added without a trailing multiply, the same closing step the other
      // palettes here use.
      return Long.hashCode(creativeTabDisabledText) + result;
   }

   @Override
   public String toString() {
      // The builder opens with the class name and the first label. Each appendColor call gets a
      // field value plus the next field's label, keeping the output in declaration order.
      StringBuilder sb = new StringBuilder("CreativeTabPalette(creativeTabActiveBg=");
      ComposeHelpers.appendColor(creativeTabActiveBg, sb, ", creativeTabActiveText=");
      ComposeHelpers.appendColor(creativeTabActiveText, sb, ", creativeTabActiveIndicator=");
      ComposeHelpers.appendColor(creativeTabActiveIndicator, sb, ", creativeTabInactiveBg=");
      ComposeHelpers.appendColor(creativeTabInactiveBg, sb, ", creativeTabInactiveText=");
      ComposeHelpers.appendColor(creativeTabInactiveText, sb, ", creativeTabHoverBg=");
      ComposeHelpers.appendColor(creativeTabHoverBg, sb, ", creativeTabHoverText=");
      ComposeHelpers.appendColor(creativeTabHoverText, sb, ", creativeTabPressedBg=");
      ComposeHelpers.appendColor(creativeTabPressedBg, sb, ", creativeTabPressedText=");
      ComposeHelpers.appendColor(creativeTabPressedText, sb, ", creativeTabDisabledBg=");
      ComposeHelpers.appendColor(creativeTabDisabledBg, sb, ", creativeTabDisabledText=");
      // finishWithColor takes the last field and the closing ')' and supplies the returned string.
      return HashUtils.finishWithColor(creativeTabDisabledText, sb, ')');
   }
}
