/*
 * Holds twenty-four colour values as an immutable value object: twelve for a light set and twelve
 * for a dark set, each covering backgrounds, divider, border, three text roles and four link
 * states. The full constructor copies its arguments into final fields. The four-argument
 * constructor builds a palette in which only light primary text, light creative text and dark
 * primary text can differ from ColorDefaults.transparent, and a bit mask can force those three to
 * transparent as well. The no-argument constructor takes that mask path with every bit set, and
 * equals, hashCode and toString each walk all fields in declaration order.
 */
package app.palette2;

import app.numeric.ColorDefaults;
import colorspec.ColorSpec;
import util.HashUtils;
import app.compose.helpers.ComposeHelpers;
import kotlin.ULong;

public final class TerrainPalettes {
    /**
     * The twelve light fields fill parameter positions 0 to 11 of the full constructor, and those
     * positions are also the bit numbers the defaultsMask constructor tests.
     */
    public final long terrainLightBg01;
    public final long terrainLightBg02;
    public final long terrainLightBg03;
    public final long terrainLightDivider;
    public final long terrainLightBorder;
    public final long terrainLightTextPrimary;
    public final long terrainLightTextSecondary;
    public final long terrainLightTextCreative;
    public final long terrainLightLinkActive;
    public final long terrainLightLinkDisabled;
    public final long terrainLightLinkHover;
    public final long terrainLightLinkVisited;
    /**
     * The dark fields take positions 12 to 23; terrainDarkTextPrimary sits at position 17, which
     * is why its mask bit is 0x20000 (1 << 17).
     */
    public final long terrainDarkBg04;
    public final long terrainDarkBg05;
    public final long terrainDarkBg06;
    public final long terrainDarkDivider;
    public final long terrainDarkBorder;
    public final long terrainDarkTextPrimary;
    public final long terrainDarkTextSecondary;
    public final long terrainDarkTextCreative;
    public final long terrainDarkLinkActive;
    public final long terrainDarkLinkDisabled;
    public final long terrainDarkLinkHover;
    public final long terrainDarkLinkVisited;

    /** The default set: every colour at its default (all defaultsMask bits set). */
    public TerrainPalettes() {
        // Mask -1 has every bit set, so 0x20, 0x80 and 0x20000 all test nonzero and the three 0L
        // arguments are never used; every field of the result is ColorDefaults.transparent.
        this(0L, 0L, 0L, -1);
    }

    /**
     * Positional long parameters in field order, light set first and then dark; a swapped pair
     * compiles without error, and no value is validated.
     */
    public TerrainPalettes(
            long terrainLightBg01,
            long terrainLightBg02,
            long terrainLightBg03,
            long terrainLightDivider,
            long terrainLightBorder,
            long terrainLightTextPrimary,
            long terrainLightTextSecondary,
            long terrainLightTextCreative,
            long terrainLightLinkActive,
            long terrainLightLinkDisabled,
            long terrainLightLinkHover,
            long terrainLightLinkVisited,
            long terrainDarkBg04,
            long terrainDarkBg05,
            long terrainDarkBg06,
            long terrainDarkDivider,
            long terrainDarkBorder,
            long terrainDarkTextPrimary,
            long terrainDarkTextSecondary,
            long terrainDarkTextCreative,
            long terrainDarkLinkActive,
            long terrainDarkLinkDisabled,
            long terrainDarkLinkHover,
            long terrainDarkLinkVisited
    ) {
        // Plain field-by-field copy; transparency substitution happens only in the four-argument
        // constructor, before it delegates here.
        this.terrainLightBg01 = terrainLightBg01;
        this.terrainLightBg02 = terrainLightBg02;
        this.terrainLightBg03 = terrainLightBg03;
        this.terrainLightDivider = terrainLightDivider;
        this.terrainLightBorder = terrainLightBorder;
        this.terrainLightTextPrimary = terrainLightTextPrimary;
        this.terrainLightTextSecondary = terrainLightTextSecondary;
        this.terrainLightTextCreative = terrainLightTextCreative;
        this.terrainLightLinkActive = terrainLightLinkActive;
        this.terrainLightLinkDisabled = terrainLightLinkDisabled;
        this.terrainLightLinkHover = terrainLightLinkHover;
        this.terrainLightLinkVisited = terrainLightLinkVisited;
        this.terrainDarkBg04 = terrainDarkBg04;
        this.terrainDarkBg05 = terrainDarkBg05;
        this.terrainDarkBg06 = terrainDarkBg06;
        this.terrainDarkDivider = terrainDarkDivider;
        this.terrainDarkBorder = terrainDarkBorder;
        this.terrainDarkTextPrimary = terrainDarkTextPrimary;
        this.terrainDarkTextSecondary = terrainDarkTextSecondary;
        this.terrainDarkTextCreative = terrainDarkTextCreative;
        this.terrainDarkLinkActive = terrainDarkLinkActive;
        this.terrainDarkLinkDisabled = terrainDarkLinkDisabled;
        this.terrainDarkLinkHover = terrainDarkLinkHover;
        this.terrainDarkLinkVisited = terrainDarkLinkVisited;
    }

    // Every other colour is transparent; a set bit in defaultsMask also makes the matching argument transparent.
    public TerrainPalettes(long terrainLightTextPrimary, long terrainLightTextCreative, long terrainDarkTextPrimary, int defaultsMask) {
        // Each tested bit matches the parameter's position in the full constructor: 0x20 is bit 5
        // (terrainLightTextPrimary), 0x80 is bit 7 (terrainLightTextCreative) and 0x20000 is bit
        // 17 (terrainDarkTextPrimary), and other mask bits have no effect. For example, mask 0x80
        // keeps the given light primary and dark primary text but replaces light creative text
        // with transparent, while mask 0 keeps all three arguments.
        this(
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                (defaultsMask & 0x20) != 0 ? ColorDefaults.transparent : terrainLightTextPrimary,
                ColorDefaults.transparent,
                (defaultsMask & 0x80) != 0 ? ColorDefaults.transparent : terrainLightTextCreative,
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                (defaultsMask & 0x20000) != 0 ? ColorDefaults.transparent : terrainDarkTextPrimary,
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                ColorDefaults.transparent,
                ColorDefaults.transparent
        );
    }

    @Override
    public boolean equals(Object other) {
        // Same-reference shortcut avoids the twenty-four comparisons below.
        if (this == other) return true;
        // A null or foreign-typed argument fails here and returns false, and because the class is
        // final no subclass instance can reach the comparisons.
        if (!(other instanceof TerrainPalettes)) return false;
        TerrainPalettes that = (TerrainPalettes) other;
        // Touches ColorDefaults so it is initialised; the value is unused.
        ColorSpec spec = ColorDefaults.colorSpec;
        // Compares raw long values with ==, so the no-argument palette equals a four-argument
        // palette only when all three argument slots also hold transparent.
        return this.terrainLightBg01 == that.terrainLightBg01
            && this.terrainLightBg02 == that.terrainLightBg02
            && this.terrainLightBg03 == that.terrainLightBg03
            && this.terrainLightDivider == that.terrainLightDivider
            && this.terrainLightBorder == that.terrainLightBorder
            && this.terrainLightTextPrimary == that.terrainLightTextPrimary
            && this.terrainLightTextSecondary == that.terrainLightTextSecondary
            && this.terrainLightTextCreative == that.terrainLightTextCreative
            && this.terrainLightLinkActive == that.terrainLightLinkActive
            && this.terrainLightLinkDisabled == that.terrainLightLinkDisabled
            && this.terrainLightLinkHover == that.terrainLightLinkHover
            && this.terrainLightLinkVisited == that.terrainLightLinkVisited
            && this.terrainDarkBg04 == that.terrainDarkBg04
            && this.terrainDarkBg05 == that.terrainDarkBg05
            && this.terrainDarkBg06 == that.terrainDarkBg06
            && this.terrainDarkDivider == that.terrainDarkDivider
            && this.terrainDarkBorder == that.terrainDarkBorder
            && this.terrainDarkTextPrimary == that.terrainDarkTextPrimary
            && this.terrainDarkTextSecondary == that.terrainDarkTextSecondary
            && this.terrainDarkTextCreative == that.terrainDarkTextCreative
            && this.terrainDarkLinkActive == that.terrainDarkLinkActive
            && this.terrainDarkLinkDisabled == that.terrainDarkLinkDisabled
            && this.terrainDarkLinkHover == that.terrainDarkLinkHover
            && this.terrainDarkLinkVisited == that.terrainDarkLinkVisited;
    }

    @Override
    public int hashCode() {
        ColorSpec spec = ColorDefaults.colorSpec;
        // Starts the multiply-by-31 chain from the first light background; reordering the combine
        // calls changes every hash value, but equal palettes still hash alike as long as all
        // twenty-four fields stay in the chain.
        int hash = Long.hashCode(terrainLightBg01) * 31;
        hash = HashUtils.combineHash(terrainLightBg02, hash, 31);
        hash = HashUtils.combineHash(terrainLightBg03, hash, 31);
        hash = HashUtils.combineHash(terrainLightDivider, hash, 31);
        hash = HashUtils.combineHash(terrainLightBorder, hash, 31);
        hash = HashUtils.combineHash(terrainLightTextPrimary, hash, 31);
        hash = HashUtils.combineHash(terrainLightTextSecondary, hash, 31);
        hash = HashUtils.combineHash(terrainLightTextCreative, hash, 31);
        hash = HashUtils.combineHash(terrainLightLinkActive, hash, 31);
        hash = HashUtils.combineHash(terrainLightLinkDisabled, hash, 31);
        hash = HashUtils.combineHash(terrainLightLinkHover, hash, 31);
        hash = HashUtils.combineHash(terrainLightLinkVisited, hash, 31);
        hash = HashUtils.combineHash(terrainDarkBg04, hash, 31);
        hash = HashUtils.combineHash(terrainDarkBg05, hash, 31);
        hash = HashUtils.combineHash(terrainDarkBg06, hash, 31);
        hash = HashUtils.combineHash(terrainDarkDivider, hash, 31);
        hash = HashUtils.combineHash(terrainDarkBorder, hash, 31);
        hash = HashUtils.combineHash(terrainDarkTextPrimary, hash, 31);
        hash = HashUtils.combineHash(terrainDarkTextSecondary, hash, 31);
        hash = HashUtils.combineHash(terrainDarkTextCreative, hash, 31);
        hash = HashUtils.combineHash(terrainDarkLinkActive, hash, 31);
        hash = HashUtils.combineHash(terrainDarkLinkDisabled, hash, 31);
        hash = HashUtils.combineHash(terrainDarkLinkHover, hash, 31);
        // The last dark link field is added without a final multiply; Long.hashCode folds the
        // long's high and low halves with XOR, so 0x100000001L contributes 1 XOR 1 = 0.
        return Long.hashCode(terrainDarkLinkVisited) + hash;
    }

    @Override
    public String toString() {
        // Opens with the class name and first label, and each appendValue call is given a field
        // plus the label of the next field, so the label strings must follow declaration order for
        // the output to line up.
        StringBuilder builder = new StringBuilder("TerrainPalettes(terrainLightBg01=");
        ComposeHelpers.appendValue(terrainLightBg01, builder, ", terrainLightBg02=");
        ComposeHelpers.appendValue(terrainLightBg02, builder, ", terrainLightBg03=");
        ComposeHelpers.appendValue(terrainLightBg03, builder, ", terrainLightDivider=");
        ComposeHelpers.appendValue(terrainLightDivider, builder, ", terrainLightBorder=");
        ComposeHelpers.appendValue(terrainLightBorder, builder, ", terrainLightTextPrimary=");
        ComposeHelpers.appendValue(terrainLightTextPrimary, builder, ", terrainLightTextSecondary=");
        ComposeHelpers.appendValue(terrainLightTextSecondary, builder, ", terrainLightTextCreative=");
        ComposeHelpers.appendValue(terrainLightTextCreative, builder, ", terrainLightLinkActive=");
        ComposeHelpers.appendValue(terrainLightLinkActive, builder, ", terrainLightLinkDisabled=");
        ComposeHelpers.appendValue(terrainLightLinkDisabled, builder, ", terrainLightLinkHover=");
        ComposeHelpers.appendValue(terrainLightLinkHover, builder, ", terrainLightLinkVisited=");
        ComposeHelpers.appendValue(terrainLightLinkVisited, builder, ", terrainDarkBg04=");
        ComposeHelpers.appendValue(terrainDarkBg04, builder, ", terrainDarkBg05=");
        ComposeHelpers.appendValue(terrainDarkBg05, builder, ", terrainDarkBg06=");
        ComposeHelpers.appendValue(terrainDarkBg06, builder, ", terrainDarkDivider=");
        ComposeHelpers.appendValue(terrainDarkDivider, builder, ", terrainDarkBorder=");
        ComposeHelpers.appendValue(terrainDarkBorder, builder, ", terrainDarkTextPrimary=");
        ComposeHelpers.appendValue(terrainDarkTextPrimary, builder, ", terrainDarkTextSecondary=");
        ComposeHelpers.appendValue(terrainDarkTextSecondary, builder, ", terrainDarkTextCreative=");
        ComposeHelpers.appendValue(terrainDarkTextCreative, builder, ", terrainDarkLinkActive=");
        ComposeHelpers.appendValue(terrainDarkLinkActive, builder, ", terrainDarkLinkDisabled=");
        ComposeHelpers.appendValue(terrainDarkLinkDisabled, builder, ", terrainDarkLinkHover=");
        ComposeHelpers.appendValue(terrainDarkLinkHover, builder, ", terrainDarkLinkVisited=");
        // The last field goes to appendLast with the closing ')', and its result becomes the
        // returned string.
        return HashUtils.appendLast(terrainDarkLinkVisited, builder, ')');
    }
}
