/*
 * Error badge style with a fixed icon resource id. Its text colour and icon tint are either given
 * by the caller or replaced by the palette's error colour, as chosen by a bit mask. Equality, hash
 * and printing cover all three fields in the same way as the default style, but printing starts
 * with "Error(".
 */
package app.search.model;

import app.compose.helpers.ComposeHelpers;
import util.HashUtils;
import colorspec.ColorSpec;
import app.numeric.ColorDefaults;
import app.typography.ColorPalette;
import app.util.ComposeUtils;

import kotlin.ULong;

public final class ErrorStyle extends BadgeStyle {
  public final long textColour;

  public final int icon;

  public final long iconTint;

  @Override
  public int getIcon() {
    return this.icon;
  }

  @Override
  public long getTextColour() {
    return this.textColour;
  }

  // Set bits in defaultsMask replace the given colours with the error colour
  public ErrorStyle(long textColour, long iconTint, int defaultsMask) {
    // Value 1 of the mask selects the text colour and value 4 selects the icon tint; value 2 is
    // not read. For example, mask 5 makes both colours the error colour, mask 4 keeps the given
    // text colour but uses the error tint, and mask 0 keeps both given colours.
    long resolvedTextColour = (defaultsMask & 1) != 0 ? ColorPalette.errorColor() : textColour;
    long resolvedIconTint = (defaultsMask & 4) != 0 ? ColorPalette.errorColor() : iconTint;
    this.textColour = resolvedTextColour;
    // The icon id is the same for every instance, whatever the arguments.
    this.icon = 2131231392;
    this.iconTint = resolvedIconTint;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ErrorStyle)) {
      return false;
    }
    ErrorStyle errorStyle = (ErrorStyle) obj;
    ColorSpec colorSpec = ColorDefaults.spec;
    // Colours are compared as raw longs, so they must match bit for bit along with the icon id.
    return this.textColour == errorStyle.textColour && this.icon == errorStyle.icon && this.iconTint == errorStyle.iconTint;
  }

  public final int hashCode() {
    ColorSpec colorSpec = ColorDefaults.spec;
    // The hash chain runs in field order: text colour hash times 31, then the icon folded in, then
    // the icon tint's hash added.
    return Long.hashCode(this.iconTint) + ComposeUtils.combineHashInt(this.icon, Long.hashCode(this.textColour) * 31, 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("Error(textColour=");
    ComposeHelpers.appendFormattedLong(this.textColour, sb, ", icon=");
    sb.append(this.icon);
    sb.append(", iconTint=");
    return HashUtils.appendLongAndClose(this.iconTint, sb, ')');
  }
}
