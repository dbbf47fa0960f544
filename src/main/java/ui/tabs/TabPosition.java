/*
 * Immutable record of one tab's left edge, width and content width. toString reports the right
 * edge as left + width, equals compares all three values through FloatEquality.areEqual, and
 * hashCode mixes the same three fields.
 */
package ui.tabs;

import app.compose.helpers.ComposeHelpers;
import app.unit.FloatEquality;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("TabPosition(left=");
        ComposeHelpers.appendDp(this.left, builder, ", right=");
        // For example, left 10 and width 30 print as right=40.
        return builder.append((Object) FloatEquality.format(this.left + this.width)).append(", width=").append((Object) FloatEquality.format(this.width))
                .append(", contentWidth=").append((Object) FloatEquality.format(this.contentWidth)).append(')').toString();
    }

    public final int hashCode() {
        // The hash starts from left times 31, combines width through combineHash, then adds
        // contentWidth's hash.
        int hash = ComposeHelpers.combineHash(this.width, Float.hashCode(this.left) * 31, 31);
        return Float.hashCode(this.contentWidth) + hash;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabPosition)) {
            return false;
        }
        TabPosition that = (TabPosition) other;
        // Each dimension is compared through FloatEquality.areEqual, not through ==, and the first
        // mismatch returns false.
        if (!FloatEquality.areEqual(this.left, that.left)) {
            return false;
        }
        if (!FloatEquality.areEqual(this.width, that.width)) {
            return false;
        }
        if (!FloatEquality.areEqual(this.contentWidth, that.contentWidth)) {
            return false;
        }
        return true;
    }

}
