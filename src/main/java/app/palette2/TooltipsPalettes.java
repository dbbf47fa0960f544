/*
 * Holds three colour values (background, text and icon) as an immutable value object. The
 * no-argument constructor sets all three to ColorDefaults.UNSPECIFIED, and the other stores its
 * arguments unchanged. equals, hashCode and toString use the fields in that same order.
 */
package app.palette2;

import app.numeric.ColorDefaults;
import colorspec.ColorSpec;
import util.HashUtils;
import app.compose.helpers.ComposeHelpers;
import kotlin.ULong;

public final class TooltipsPalettes {
    public final long tooltipBg;
    public final long tooltipText;
    public final long tooltipIcon;

    /** The default set: every colour Color.Unspecified. */

    public TooltipsPalettes() {

    
    this(app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED);

    }


    public TooltipsPalettes(long tooltipBg, long tooltipText, long tooltipIcon) {
        this.tooltipBg = tooltipBg;
        this.tooltipText = tooltipText;
        this.tooltipIcon = tooltipIcon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TooltipsPalettes)) return false;
        TooltipsPalettes that = (TooltipsPalettes) other;
        // Touches ColorDefaults so it is initialised; the value is unused.
        ColorSpec spec = ColorDefaults.colorSpec;
        // Equality means identical long bits in all three fields; null fails the instanceof test
        // first.
        return this.tooltipBg == that.tooltipBg
            && this.tooltipText == that.tooltipText
            && this.tooltipIcon == that.tooltipIcon;
    }

    @Override
    public int hashCode() {
        ColorSpec spec = ColorDefaults.colorSpec;
        // The first field is multiplied by 31, the middle one is combined and the last is added
        // without a multiply; changing the order changes the hash but not equality.
        int hash = Long.hashCode(tooltipBg) * 31;
        hash = HashUtils.combineHash(tooltipText, hash, 31);
        return Long.hashCode(tooltipIcon) + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TooltipsPalettes(tooltipBg=");
        ComposeHelpers.appendValue(tooltipBg, builder, ", tooltipText=");
        ComposeHelpers.appendValue(tooltipText, builder, ", tooltipIcon=");
        return HashUtils.appendLast(tooltipIcon, builder, ')');
    }
}
