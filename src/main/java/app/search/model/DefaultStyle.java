/*
 * Default badge style: the text takes the palette's primary colour, the icon tint takes its
 * secondary colour, and the icon is a fixed resource id. Equality, hash and text description cover
 * all three fields. Because equals checks the exact type, a DefaultStyle never equals an
 * ErrorStyle, even with the same values.
 */
package app.search.model;

import app.compose.helpers.ComposeHelpers;
import util.HashUtils;
import colorspec.ColorSpec;
import app.numeric.ColorDefaults;
import app.typography.ColorPalette;
import app.util.ComposeUtils;

import kotlin.ULong;

public final class DefaultStyle extends BadgeStyle {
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

  public DefaultStyle() {
    // Colours are read from ColorPalette once at construction and kept as plain longs in final
    // fields.
    long primary = ColorPalette.primary();
    long secondary = ColorPalette.secondary();
    this.textColour = primary;
    this.icon = 2131231410;
    this.iconTint = secondary;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DefaultStyle)) {
      return false;
    }
    DefaultStyle defaultStyle = (DefaultStyle) obj;
    ColorSpec colorSpec = ColorDefaults.spec;
    // Colours are compared as raw long values, so two styles match only when every bit of both
    // colours and the icon id agree.
    return this.textColour == defaultStyle.textColour && this.icon == defaultStyle.icon && this.iconTint == defaultStyle.iconTint;
  }

  public final int hashCode() {
    ColorSpec colorSpec = ColorDefaults.spec;
    // The hash starts from the text colour's hash times 31, folds in the icon through
    // ComposeUtils.combineHashInt, then adds the icon tint's hash.
    return Long.hashCode(this.iconTint) + ComposeUtils.combineHashInt(this.icon, Long.hashCode(this.textColour) * 31, 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("Default(textColour=");
    // The text colour goes through ComposeHelpers.appendFormattedLong together with the next
    // label, while the icon id is appended as a plain int.
    ComposeHelpers.appendFormattedLong(this.textColour, sb, ", icon=");
    sb.append(this.icon);
    sb.append(", iconTint=");
    return HashUtils.appendLongAndClose(this.iconTint, sb, ')');
  }
}
