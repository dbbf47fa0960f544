/*
 * Drawing settings for one side of an event graphic. The only constructor input is whether this is
 * the start side. Height is read from AppSpacing, the trapezoid top share is fixed at 0.4, and
 * colour animation is always on. isMirrored and getTrapezoidOffset derive from these fields, and
 * equality, hash and text cover all four.
 */
package app.search.model;

import app.compose.helpers.ComposeHelpers;
import app.typography.AppSpacing;
import app.unit.FloatEquality;
import app.util.ComposeUtils;

public final class EventStyle {
  public final boolean isStartTeam;
  public final float height;
  public final float trapezoidTopPercentage;
  public final boolean shouldAnimateColor;

  public EventStyle(boolean isStartTeam) {
    // Height is read once from AppSpacing.height at construction.
    float height = AppSpacing.height;
    this.isStartTeam = isStartTeam;
    this.height = height;
    this.trapezoidTopPercentage = 0.4f;
    this.shouldAnimateColor = true;
  }

  /** The second (end) participant's side is drawn mirrored. */
  public final boolean isMirrored() {
    // For example, when isStartTeam is false this returns true, so the end side is mirrored.
    return !this.isStartTeam;
  }

  /** How far the trapezoid's slanted edge is inset, as a share of the width. */
  public final float getTrapezoidOffset() {
    return this.trapezoidTopPercentage;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EventStyle)) {
      return false;
    }
    EventStyle eventStyle = (EventStyle) obj;
    // Height is compared through FloatEquality.areEqual, while the trapezoid share uses
    // Float.compare, which treats NaN as equal to itself and 0.0f and -0.0f as different.
    return this.isStartTeam == eventStyle.isStartTeam && FloatEquality.areEqual(this.height, eventStyle.height) && Float.compare(this.trapezoidTopPercentage, eventStyle.trapezoidTopPercentage) == 0 && this.shouldAnimateColor == eventStyle.shouldAnimateColor;
  }

  public final int hashCode() {
    // The hash starts from isStartTeam's hash times 31, folds in height and then the trapezoid
    // share through hashCombineFloat, and finally adds the animation flag's hash, which is 1231
    // when true.
    return Boolean.hashCode(this.shouldAnimateColor) + ComposeHelpers.hashCombineFloat(this.trapezoidTopPercentage, ComposeHelpers.hashCombineFloat(this.height, Boolean.hashCode(this.isStartTeam) * 31, 31), 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("Event(isStartTeam=");
    sb.append(this.isStartTeam);
    sb.append(", height=");
    // Height is written by ComposeHelpers.appendFormattedFloat along with the next label, while
    // the trapezoid share is appended as a plain float.
    ComposeHelpers.appendFormattedFloat(this.height, sb, ", trapezoidTopPercentage=");
    sb.append(this.trapezoidTopPercentage);
    sb.append(", shouldAnimateColor=");
    return ComposeUtils.appendPrimitiveBoolean(sb, this.shouldAnimateColor, ')');
  }
}
