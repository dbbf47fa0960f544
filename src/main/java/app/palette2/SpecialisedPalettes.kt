/*
 * Holds the colours of a specialised surface: a layered gradient background, a divider and a
 * border, primary and secondary text, a child colour and four link states. Values that carry
 * opacity are ColorOpacity, and the rest are packed ULong colours. Equality, hashing and printing
 * cover all ten properties, reaching through the gradient into its nested lists.
 */
package app.palette2

import app.numeric.ColorDefaults

public class SpecialisedPalettes public constructor(
    public val specialisedBg: LayerGradientColor,
    public val specialisedDivider: ColorOpacity,
    public val specialisedBorder: ColorOpacity,
    public val specialisedTextPrimary: ULong,
    public val specialisedTextSecondary: ColorOpacity,
    public val childColour: ULong,
    public val specialisedLinkActive: ULong,
    public val specialisedLinkDisabled: ColorOpacity,
    public val specialisedLinkHover: ULong,
    public val specialisedLinkVisited: ULong,
) {

    /**
     * Unlike the other palettes' defaults, the plain ULong slots get ColorDefaults.fallback rather
     * than Unspecified. The background is one layer holding one GradientColor, which in turn holds
     * one default ColorOpacity stop.
     */
    public constructor() : this(
        LayerGradientColor(listOf(GradientColor())),
        ColorOpacity(),
        ColorOpacity(),
        ColorDefaults.fallback,
        ColorOpacity(),
        ColorDefaults.fallback,
        ColorDefaults.fallback,
        ColorOpacity(),
        ColorDefaults.fallback,
        ColorDefaults.fallback,
    )

    /**
     * Checks specialisedBg first, which compares the nested layer and stop lists element by
     * element, and then the other nine properties in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecialisedPalettes) return false

        if (this.specialisedBg != other.specialisedBg) return false
        if (this.specialisedDivider != other.specialisedDivider) return false
        if (specialisedBorder != other.specialisedBorder) return false
        if (specialisedTextPrimary != other.specialisedTextPrimary) return false
        if (specialisedTextSecondary != other.specialisedTextSecondary) return false
        if (childColour != other.childColour) return false
        if (specialisedLinkActive != other.specialisedLinkActive) return false
        if (specialisedLinkDisabled != other.specialisedLinkDisabled) return false
        if (specialisedLinkHover != other.specialisedLinkHover) return false
        if (specialisedLinkVisited != other.specialisedLinkVisited) return false

        return true
    }

    /**
     * The first hash goes through LayerGradientColor and GradientColor down to the list hashes of
     * ColorOpacity. Nine more steps of 31 times the total plus the next hash follow.
     */
    override fun hashCode(): Int {
        var result = specialisedBg.hashCode()
        result = 31 * result + specialisedDivider.hashCode()
        result = 31 * result + specialisedBorder.hashCode()
        result = 31 * result + specialisedTextPrimary.hashCode()
        result = 31 * result + specialisedTextSecondary.hashCode()
        result = 31 * result + childColour.hashCode()
        result = 31 * result + specialisedLinkActive.hashCode()
        result = 31 * result + specialisedLinkDisabled.hashCode()
        result = 31 * result + specialisedLinkHover.hashCode()
        result = 31 * result + specialisedLinkVisited.hashCode()
        return result
    }

    /**
     * specialisedBg prints nested, as
     * LayerGradientColor(gradientColorList=[GradientColor(colorOpacity=[...])]).
     */
    override fun toString(): String {
        return "SpecialisedPalettes(specialisedBg=$specialisedBg, specialisedDivider=$specialisedDivider, " +
                "specialisedBorder=$specialisedBorder, specialisedTextPrimary=$specialisedTextPrimary, " +
                "specialisedTextSecondary=$specialisedTextSecondary, childColour=$childColour, " +
                "specialisedLinkActive=$specialisedLinkActive, specialisedLinkDisabled=$specialisedLinkDisabled, " +
                "specialisedLinkHover=$specialisedLinkHover, specialisedLinkVisited=$specialisedLinkVisited)"
    }
}
