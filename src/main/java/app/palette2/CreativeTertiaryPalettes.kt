/*
 * Holds the creative tertiary colour set: one GradientColor background and nine packed Long
 * colours, every one defaulted. CreativeTertiaryPalettes() therefore gives a GradientColor() and
 * ColorTransparent everywhere else, and CreativePalettes relies on that no-arg form for its
 * tertiary default. Equality, hashing and printing work by value over the ten properties.
 */
package app.palette2

import app.numeric.ColorDefaults

/**
 * Unlike the primary and secondary sets there is no Bg01/Bg02 pair, only creativeTertiaryBg, so
 * this set has ten properties instead of eleven. Named arguments can override one colour:
 * CreativeTertiaryPalettes(creativeTertiaryBorder = x) keeps the other nine defaults.
 */
class CreativeTertiaryPalettes(
    val creativeTertiaryBg: GradientColor = GradientColor(),
    val creativeTertiaryDivider: Long = ColorDefaults.ColorTransparent,
    val creativeTertiaryBorder: Long = ColorDefaults.ColorTransparent,
    val creativeTertiaryTextPrimary: Long = ColorDefaults.ColorTransparent,
    val creativeTertiaryTextSecondary: Long = ColorDefaults.ColorTransparent,
    val creativeTertiaryTextCreative: Long = ColorDefaults.ColorTransparent,
    val creativeTertiaryLinkActive: Long = ColorDefaults.ColorTransparent,
    val creativeTertiaryLinkDisabled: Long = ColorDefaults.ColorTransparent,
    val creativeTertiaryLinkHover: Long = ColorDefaults.ColorTransparent,
    val creativeTertiaryLinkVisited: Long = ColorDefaults.ColorTransparent,
) {
    /**
     * Compares the ten properties in declaration order and exits on the first mismatch. Two
     * default instances share equal Long defaults, so whether they are equal rests on
     * GradientColor's equals for their separate GradientColor() values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreativeTertiaryPalettes) return false

        if (creativeTertiaryBg != other.creativeTertiaryBg) return false
        if (creativeTertiaryDivider != other.creativeTertiaryDivider) return false
        if (creativeTertiaryBorder != other.creativeTertiaryBorder) return false
        if (creativeTertiaryTextPrimary != other.creativeTertiaryTextPrimary) return false
        if (creativeTertiaryTextSecondary != other.creativeTertiaryTextSecondary) return false
        if (creativeTertiaryTextCreative != other.creativeTertiaryTextCreative) return false
        if (creativeTertiaryLinkActive != other.creativeTertiaryLinkActive) return false
        if (creativeTertiaryLinkDisabled != other.creativeTertiaryLinkDisabled) return false
        if (creativeTertiaryLinkHover != other.creativeTertiaryLinkHover) return false
        if (creativeTertiaryLinkVisited != other.creativeTertiaryLinkVisited) return false

        return true
    }

    /**
     * Mirrors equals over the same ten properties with multiplier 31. A property added to one must
     * be added to the other, or equal palettes could hash apart.
     */
    override fun hashCode(): Int {
        var result = creativeTertiaryBg.hashCode()
        result = 31 * result + creativeTertiaryDivider.hashCode()
        result = 31 * result + creativeTertiaryBorder.hashCode()
        result = 31 * result + creativeTertiaryTextPrimary.hashCode()
        result = 31 * result + creativeTertiaryTextSecondary.hashCode()
        result = 31 * result + creativeTertiaryTextCreative.hashCode()
        result = 31 * result + creativeTertiaryLinkActive.hashCode()
        result = 31 * result + creativeTertiaryLinkDisabled.hashCode()
        result = 31 * result + creativeTertiaryLinkHover.hashCode()
        result = 31 * result + creativeTertiaryLinkVisited.hashCode()
        return result
    }

    /**
     * Only the gradient background skips toColorHexString and prints through its own toString.
     */
    override fun toString(): String {
        return "CreativeTertiaryPalettes(creativeTertiaryBg=$creativeTertiaryBg, creativeTertiaryDivider=${creativeTertiaryDivider.toColorHexString()}, creativeTertiaryBorder=${creativeTertiaryBorder.toColorHexString()}, creativeTertiaryTextPrimary=${creativeTertiaryTextPrimary.toColorHexString()}, creativeTertiaryTextSecondary=${creativeTertiaryTextSecondary.toColorHexString()}, creativeTertiaryTextCreative=${creativeTertiaryTextCreative.toColorHexString()}, creativeTertiaryLinkActive=${creativeTertiaryLinkActive.toColorHexString()}, creativeTertiaryLinkDisabled=${creativeTertiaryLinkDisabled.toColorHexString()}, creativeTertiaryLinkHover=${creativeTertiaryLinkHover.toColorHexString()}, creativeTertiaryLinkVisited=${creativeTertiaryLinkVisited.toColorHexString()})"
    }
}
