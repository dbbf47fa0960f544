/*
 * Holds the background and text colours of a secondary tab in five states: active, inactive,
 * hover, pressed and disabled. The inactive and disabled backgrounds are ColorOpacity values, and
 * the other eight are packed ULong colours. The no-arg constructor fills each ULong with
 * ColorDefaults.Unspecified and each ColorOpacity with ColorOpacity(). The value methods below
 * cover all ten properties.
 */
package app.palette2

public class SecondaryTabPalette(
    public val secTabActiveBg: ULong,
    public val secTabActiveText: ULong,
    public val secTabInactiveBg: ColorOpacity,
    public val secTabInactiveText: ULong,
    public val secTabHoverBg: ULong,
    public val secTabHoverText: ULong,
    public val secTabPressedBg: ULong,
    public val secTabPressedText: ULong,
    public val secTabDisabledBg: ColorOpacity,
    public val secTabDisabledText: ULong,
) {
    /** The default set, for ColorsPalette(): every colour Color.Unspecified. */
    constructor() : this(app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, ColorOpacity(), app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, ColorOpacity(), app.numeric.ColorDefaults.Unspecified)

    /**
     * Compares property by property in declaration order and returns at the first mismatch; a
     * property left out here would let palettes that differ only in it compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecondaryTabPalette) return false

        if (this.secTabActiveBg != other.secTabActiveBg) return false
        if (this.secTabActiveText != other.secTabActiveText) return false
        if (secTabInactiveBg != other.secTabInactiveBg) return false
        if (secTabInactiveText != other.secTabInactiveText) return false
        if (secTabHoverBg != other.secTabHoverBg) return false
        if (secTabHoverText != other.secTabHoverText) return false
        if (secTabPressedBg != other.secTabPressedBg) return false
        if (secTabPressedText != other.secTabPressedText) return false
        if (secTabDisabledBg != other.secTabDisabledBg) return false
        if (secTabDisabledText != other.secTabDisabledText) return false

        return true
    }

    /**
     * Follows the same property order as equals: each step multiplies the running total by 31 and
     * adds the next hash, so hashes 2 and 3 for the first two properties give 65; overflow wraps.
     */
    override fun hashCode(): Int {
        var result = secTabActiveBg.hashCode()
        result = 31 * result + secTabActiveText.hashCode()
        result = 31 * result + secTabInactiveBg.hashCode()
        result = 31 * result + secTabInactiveText.hashCode()
        result = 31 * result + secTabHoverBg.hashCode()
        result = 31 * result + secTabHoverText.hashCode()
        result = 31 * result + secTabPressedBg.hashCode()
        result = 31 * result + secTabPressedText.hashCode()
        result = 31 * result + secTabDisabledBg.hashCode()
        result = 31 * result + secTabDisabledText.hashCode()
        return result
    }

    /**
     * Prints every property by name; ULong values appear in unsigned decimal, not hex.
     */
    override fun toString(): String {
        return "SecondaryTabPalette(secTabActiveBg=$secTabActiveBg, secTabActiveText=$secTabActiveText, " +
                "secTabInactiveBg=$secTabInactiveBg, secTabInactiveText=$secTabInactiveText, secTabHoverBg=$secTabHoverBg, " +
                "secTabHoverText=$secTabHoverText, secTabPressedBg=$secTabPressedBg, secTabPressedText=$secTabPressedText, " +
                "secTabDisabledBg=$secTabDisabledBg, secTabDisabledText=$secTabDisabledText)"
    }
}
