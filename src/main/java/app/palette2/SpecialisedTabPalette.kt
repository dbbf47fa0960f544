/*
 * Holds the colours of a specialised tab in five states (active, inactive, hover, pressed and
 * disabled), each with a background, text and border colour. Only the disabled text and disabled
 * border are ColorOpacity values; the other thirteen, including the disabled background, are
 * packed ULong colours. In SecondaryTabPalette, by contrast, the disabled background carries
 * opacity and the disabled text does not. The no-arg constructor sets every ULong to
 * ColorDefaults.Unspecified and both ColorOpacity slots to ColorOpacity(). The value methods take
 * all fifteen properties in the same order, so adding a state or a slot means changing the
 * constructor, equals, hashCode and toString together.
 */
package app.palette2

public class SpecialisedTabPalette(
    public val specialisedTabActiveBg: ULong,
    public val specialisedTabActiveText: ULong,
    public val specialisedTabActiveBorder: ULong,
    public val specialisedTabInactiveBg: ULong,
    public val specialisedTabInactiveText: ULong,
    public val specialisedTabInactiveBorder: ULong,
    public val specialisedTabHoverBg: ULong,
    public val specialisedTabHoverText: ULong,
    public val specialisedTabHoverBorder: ULong,
    public val specialisedTabPressedBg: ULong,
    public val specialisedTabPressedText: ULong,
    public val specialisedTabPressedBorder: ULong,
    public val specialisedTabDisabledBg: ULong,
    public val specialisedTabDisabledText: ColorOpacity,
    public val specialisedTabDisabledBorder: ColorOpacity,
) {
    /** The default set, for ColorsPalette(): every colour Color.Unspecified. */
    constructor() : this(app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, ColorOpacity(), ColorOpacity())

    /**
     * Walks the fifteen properties in declaration order and returns false at the first mismatch,
     * so the check costs only as much as the earliest difference. The this. prefix on some lines
     * changes nothing, and null or any other type fails the is check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecialisedTabPalette) return false

        if (this.specialisedTabActiveBg != other.specialisedTabActiveBg) return false
        if (this.specialisedTabActiveText != other.specialisedTabActiveText) return false
        if (specialisedTabActiveBorder != other.specialisedTabActiveBorder) return false
        if (specialisedTabInactiveBg != other.specialisedTabInactiveBg) return false
        if (specialisedTabInactiveText != other.specialisedTabInactiveText) return false
        if (specialisedTabInactiveBorder != other.specialisedTabInactiveBorder) return false
        if (specialisedTabHoverBg != other.specialisedTabHoverBg) return false
        if (specialisedTabHoverText != other.specialisedTabHoverText) return false
        if (specialisedTabHoverBorder != other.specialisedTabHoverBorder) return false
        if (specialisedTabPressedBg != other.specialisedTabPressedBg) return false
        if (specialisedTabPressedText != other.specialisedTabPressedText) return false
        if (specialisedTabPressedBorder != other.specialisedTabPressedBorder) return false
        if (specialisedTabDisabledBg != other.specialisedTabDisabledBg) return false
        if (specialisedTabDisabledText != other.specialisedTabDisabledText) return false
        if (this.specialisedTabDisabledBorder != other.specialisedTabDisabledBorder) return false

        return true
    }

    /**
     * Each ULong contributes the usual Long hash, which XORs the high 32 bits with the low 32
     * bits, so 0xFF00000000000000 gives 0xFF000000, which is -16777216 as an Int. The total is
     * multiplied by 31 before each next hash is added, so the first property is scaled by 31
     * fourteen times. The result often wraps to a negative Int, which is still a valid hash.
     */
    override fun hashCode(): Int {
        var result = specialisedTabActiveBg.hashCode()
        result = 31 * result + specialisedTabActiveText.hashCode()
        result = 31 * result + specialisedTabActiveBorder.hashCode()
        result = 31 * result + specialisedTabInactiveBg.hashCode()
        result = 31 * result + specialisedTabInactiveText.hashCode()
        result = 31 * result + specialisedTabInactiveBorder.hashCode()
        result = 31 * result + specialisedTabHoverBg.hashCode()
        result = 31 * result + specialisedTabHoverText.hashCode()
        result = 31 * result + specialisedTabHoverBorder.hashCode()
        result = 31 * result + specialisedTabPressedBg.hashCode()
        result = 31 * result + specialisedTabPressedText.hashCode()
        result = 31 * result + specialisedTabPressedBorder.hashCode()
        result = 31 * result + specialisedTabDisabledBg.hashCode()
        result = 31 * result + specialisedTabDisabledText.hashCode()
        result = 31 * result + specialisedTabDisabledBorder.hashCode()
        return result
    }

    /**
     * Builds one string from literal pieces joined with +, naming the properties in declaration
     * order; ULong values print in unsigned decimal.
     */
    override fun toString(): String {
        return "SpecialisedTabPalette(specialisedTabActiveBg=$specialisedTabActiveBg, specialisedTabActiveText=$specialisedTabActiveText, " +
                "specialisedTabActiveBorder=$specialisedTabActiveBorder, specialisedTabInactiveBg=$specialisedTabInactiveBg, " +
                "specialisedTabInactiveText=$specialisedTabInactiveText, specialisedTabInactiveBorder=$specialisedTabInactiveBorder, " +
                "specialisedTabHoverBg=$specialisedTabHoverBg, specialisedTabHoverText=$specialisedTabHoverText, " +
                "specialisedTabHoverBorder=$specialisedTabHoverBorder, specialisedTabPressedBg=$specialisedTabPressedBg, " +
                "specialisedTabPressedText=$specialisedTabPressedText, specialisedTabPressedBorder=$specialisedTabPressedBorder, " +
                "specialisedTabDisabledBg=$specialisedTabDisabledBg, specialisedTabDisabledText=$specialisedTabDisabledText, " +
                "specialisedTabDisabledBorder=$specialisedTabDisabledBorder)"
    }
}
