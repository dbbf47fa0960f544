/*
 * Holds four colour values, each packed in a long, as an immutable value object. The no-argument
 * constructor fills every slot from ColorDefaults.UNSPECIFIED, and the four-argument one stores
 * its arguments unchanged. equals, hashCode and toString all walk the fields in declaration order,
 * so a new field must be added to the constructor and to all three methods together.
 */
package app.palette2;

import app.numeric.ColorDefaults;
import colorspec.ColorSpec;
import util.HashUtils;
import app.compose.helpers.ComposeHelpers;
import kotlin.ULong;

public final class SpecialsPalettes {
    public final long specialsBg;
    public final long specialsBorder;
    public final long specialsPrimaryText;
    public final long specialisedLinkActive;

    /** The default set: every colour Color.Unspecified. */

    public SpecialsPalettes() {

    
    this(app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED);

    }


    public SpecialsPalettes(long specialsBg, long specialsBorder, long specialsPrimaryText, long specialisedLinkActive) {
        this.specialsBg = specialsBg;
        this.specialsBorder = specialsBorder;
        this.specialsPrimaryText = specialsPrimaryText;
        this.specialisedLinkActive = specialisedLinkActive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpecialsPalettes)) return false;
        SpecialsPalettes that = (SpecialsPalettes) other;
        // Touches ColorDefaults so it is initialised; the value is unused.
        ColorSpec spec = ColorDefaults.colorSpec;
        // Compares raw long bits with ==, so two palettes are equal only when every packed value
        // matches exactly; a null argument already failed the instanceof test above.
        return this.specialsBg == that.specialsBg
            && this.specialsBorder == that.specialsBorder
            && this.specialsPrimaryText == that.specialsPrimaryText
            && this.specialisedLinkActive == that.specialisedLinkActive;
    }

    @Override
    public int hashCode() {
        ColorSpec spec = ColorDefaults.colorSpec;
        // Starts the multiply-by-31 chain with the first field, and the last field is added
        // without a further multiply; Long.hashCode folds a long's high and low 32 bits with XOR.
        int hash = Long.hashCode(specialsBg) * 31;
        hash = HashUtils.combineHash(specialsBorder, hash, 31);
        hash = HashUtils.combineHash(specialsPrimaryText, hash, 31);
        return Long.hashCode(specialisedLinkActive) + hash;
    }

    @Override
    public String toString() {
        // Each appendValue call takes one field and the label of the field after it, so these
        // labels must stay in field order.
        StringBuilder builder = new StringBuilder("SpecialsPalettes(specialsBg=");
        ComposeHelpers.appendValue(specialsBg, builder, ", specialsBorder=");
        ComposeHelpers.appendValue(specialsBorder, builder, ", specialsPrimaryText=");
        ComposeHelpers.appendValue(specialsPrimaryText, builder, ", specialisedLinkActive=");
        return HashUtils.appendLast(specialisedLinkActive, builder, ')');
    }
}
