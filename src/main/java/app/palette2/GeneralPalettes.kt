/*
 * Groups the colours for outline and dark tags, with the outline background as a ColorOpacity and
 * the other six as packed ULong colours. The no-arg constructor fills each ULong with
 * ColorDefaults.Unspecified and the background with ColorOpacity(). The equals, hashCode and
 * toString methods all walk the same seven properties, so a new property must go into all three.
 */
package app.palette2

public class GeneralPalettes public constructor(
    public val tagOutlineBg: ColorOpacity,
    public val tagOutlineText: ULong,
    public val tagOutlineIcon: ULong,
    public val tagOutlineBorder: ULong,
    public val tagDarkBg: ULong,
    public val tagDarkText: ULong,
    public val tagDarkIcon: ULong,
) {
    /** The default set, for ColorsPalette(): every colour Color.Unspecified. */
    constructor() : this(ColorOpacity(), app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified, app.numeric.ColorDefaults.Unspecified)

    /**
     * Stops at the first differing property; null or any other type fails the is check, and ULong
     * properties compare by numeric value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneralPalettes) return false

        if (this.tagOutlineBg != other.tagOutlineBg) return false
        if (this.tagOutlineText != other.tagOutlineText) return false
        if (tagOutlineIcon != other.tagOutlineIcon) return false
        if (tagOutlineBorder != other.tagOutlineBorder) return false
        if (tagDarkBg != other.tagDarkBg) return false
        if (tagDarkText != other.tagDarkText) return false
        if (tagDarkIcon != other.tagDarkIcon) return false

        return true
    }

    /**
     * Folds the seven hashes as 31 times the running total plus the next hash, so hashes 1 and 2
     * for the first two properties give 33 before the rest are added; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = tagOutlineBg.hashCode()
        result = 31 * result + tagOutlineText.hashCode()
        result = 31 * result + tagOutlineIcon.hashCode()
        result = 31 * result + tagOutlineBorder.hashCode()
        result = 31 * result + tagDarkBg.hashCode()
        result = 31 * result + tagDarkText.hashCode()
        result = 31 * result + tagDarkIcon.hashCode()
        return result
    }

    override fun toString(): String {
        return "GeneralPalettes(tagOutlineBg=$tagOutlineBg, tagOutlineText=$tagOutlineText, " +
                "tagOutlineIcon=$tagOutlineIcon, tagOutlineBorder=$tagOutlineBorder, " +
                "tagDarkBg=$tagDarkBg, tagDarkText=$tagDarkText, tagDarkIcon=$tagDarkIcon)"
    }
}
