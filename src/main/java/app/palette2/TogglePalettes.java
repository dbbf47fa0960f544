/*
 * Holds ten colour values as an immutable value object. Four are for a toggle (background and
 * switcher, each in default and active form) and six are for a checkbox (ticked, crossed and
 * unchecked backgrounds, two icons and an outline). The no-argument constructor fills every slot
 * with ColorDefaults.UNSPECIFIED, and the full constructor copies its arguments unchanged. equals,
 * hashCode and toString visit the ten fields in declaration order, so any field change must touch
 * the constructor and all three methods together.
 */
package app.palette2;

import app.numeric.ColorDefaults;
import colorspec.ColorSpec;
import util.HashUtils;
import app.compose.helpers.ComposeHelpers;
import kotlin.ULong;

public final class TogglePalettes {
    public final long toggleDefaultBg;
    public final long toggleActiveBg;
    public final long toggleDefaultSwitcher;
    public final long toggleActiveSwitcher;
    public final long checkboxTickedBg;
    public final long checkboxTickedIcon;
    public final long checkboxCrossedBg;
    public final long checkboxCrossedIcon;
    public final long checkboxUncheckedBg;
    public final long checkboxOutline;

    /** The default set: every colour Color.Unspecified. */
    public TogglePalettes() {
        // Ten UNSPECIFIED arguments, one per field; any two palettes built this way are equal and
        // share a hash code.
        this(app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED);
    }

    /**
     * Argument order must follow the field declarations; all are plain longs, so a swapped pair is
     * not caught at compile time.
     */
    public TogglePalettes(
            long toggleDefaultBg,
            long toggleActiveBg,
            long toggleDefaultSwitcher,
            long toggleActiveSwitcher,
            long checkboxTickedBg,
            long checkboxTickedIcon,
            long checkboxCrossedBg,
            long checkboxCrossedIcon,
            long checkboxUncheckedBg,
            long checkboxOutline
    ) {
        this.toggleDefaultBg = toggleDefaultBg;
        this.toggleActiveBg = toggleActiveBg;
        this.toggleDefaultSwitcher = toggleDefaultSwitcher;
        this.toggleActiveSwitcher = toggleActiveSwitcher;
        this.checkboxTickedBg = checkboxTickedBg;
        this.checkboxTickedIcon = checkboxTickedIcon;
        this.checkboxCrossedBg = checkboxCrossedBg;
        this.checkboxCrossedIcon = checkboxCrossedIcon;
        this.checkboxUncheckedBg = checkboxUncheckedBg;
        this.checkboxOutline = checkboxOutline;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Null and other types return false here.
        if (!(other instanceof TogglePalettes)) return false;
        TogglePalettes that = (TogglePalettes) other;
        // Touches ColorDefaults so it is initialised; the value is unused.
        ColorSpec spec = ColorDefaults.colorSpec;
        // Uses raw == on each long: palettes are equal only when all ten packed values match bit
        // for bit, checked left to right with short-circuit.
        return this.toggleDefaultBg == that.toggleDefaultBg
            && this.toggleActiveBg == that.toggleActiveBg
            && this.toggleDefaultSwitcher == that.toggleDefaultSwitcher
            && this.toggleActiveSwitcher == that.toggleActiveSwitcher
            && this.checkboxTickedBg == that.checkboxTickedBg
            && this.checkboxTickedIcon == that.checkboxTickedIcon
            && this.checkboxCrossedBg == that.checkboxCrossedBg
            && this.checkboxCrossedIcon == that.checkboxCrossedIcon
            && this.checkboxUncheckedBg == that.checkboxUncheckedBg
            && this.checkboxOutline == that.checkboxOutline;
    }

    @Override
    public int hashCode() {
        ColorSpec spec = ColorDefaults.colorSpec;
        // Seeds the 31-based chain with the first field, the eight combine calls handle the middle
        // fields, and the last is added without multiplying. Long.hashCode folds high and low 32
        // bits by XOR, so 0x100000001L gives 0.
        int hash = Long.hashCode(toggleDefaultBg) * 31;
        hash = HashUtils.combineHash(toggleActiveBg, hash, 31);
        hash = HashUtils.combineHash(toggleDefaultSwitcher, hash, 31);
        hash = HashUtils.combineHash(toggleActiveSwitcher, hash, 31);
        hash = HashUtils.combineHash(checkboxTickedBg, hash, 31);
        hash = HashUtils.combineHash(checkboxTickedIcon, hash, 31);
        hash = HashUtils.combineHash(checkboxCrossedBg, hash, 31);
        hash = HashUtils.combineHash(checkboxCrossedIcon, hash, 31);
        hash = HashUtils.combineHash(checkboxUncheckedBg, hash, 31);
        return Long.hashCode(checkboxOutline) + hash;
    }

    @Override
    public String toString() {
        // Each appendValue call pairs one field with the label of the field that follows, and
        // appendLast closes with ')', so labels stay one step ahead of values.
        StringBuilder builder = new StringBuilder("TogglePalettes(toggleDefaultBg=");
        ComposeHelpers.appendValue(toggleDefaultBg, builder, ", toggleActiveBg=");
        ComposeHelpers.appendValue(toggleActiveBg, builder, ", toggleDefaultSwitcher=");
        ComposeHelpers.appendValue(toggleDefaultSwitcher, builder, ", toggleActiveSwitcher=");
        ComposeHelpers.appendValue(toggleActiveSwitcher, builder, ", checkboxTickedBg=");
        ComposeHelpers.appendValue(checkboxTickedBg, builder, ", checkboxTickedIcon=");
        ComposeHelpers.appendValue(checkboxTickedIcon, builder, ", checkboxCrossedBg=");
        ComposeHelpers.appendValue(checkboxCrossedBg, builder, ", checkboxCrossedIcon=");
        ComposeHelpers.appendValue(checkboxCrossedIcon, builder, ", checkboxUncheckedBg=");
        ComposeHelpers.appendValue(checkboxUncheckedBg, builder, ", checkboxOutline=");
        return HashUtils.appendLast(checkboxOutline, builder, ')');
    }
}
