/*
 * Groups five palette objects, primary, secondary, tertiary and two SpecialisedPalettes, into one
 * value that is compared and hashed through its members. Every constructor parameter has a
 * default, so CreativePalettes() yields primary and secondary sets filled with ColorTransparent
 * plus a default GradientColor(). The tertiary set comes from its own defaults, and the last two
 * members are plain SpecialisedPalettes().
 */
package app.palette2

import app.numeric.ColorDefaults

/**
 * Default expressions are evaluated anew on each call, so two default instances hold separate
 * nested objects. Equality between them therefore rests on the nested classes' equals rather than
 * on identity.
 */
class CreativePalettes(
    val creativePrimaryPalettes: CreativePrimaryPalettes = CreativePrimaryPalettes(
        creativePrimaryBg01 = ColorDefaults.ColorTransparent,
        creativePrimaryBg02 = GradientColor(),
        creativePrimaryDivider = ColorDefaults.ColorTransparent,
        creativePrimaryBorder = ColorDefaults.ColorTransparent,
        creativePrimaryTextPrimary = ColorDefaults.ColorTransparent,
        creativePrimaryTextSecondary = ColorDefaults.ColorTransparent,
        creativePrimaryTextCreative = ColorDefaults.ColorTransparent,
        creativePrimaryLinkActive = ColorDefaults.ColorTransparent,
        creativePrimaryLinkDisabled = ColorDefaults.ColorTransparent,
        creativePrimaryLinkHover = ColorDefaults.ColorTransparent,
        creativePrimaryLinkVisited = ColorDefaults.ColorTransparent,
    ),
    val creativeSecondaryPalettes: CreativeSecondaryPalettes = CreativeSecondaryPalettes(
        creativeSecondaryBg01 = ColorDefaults.ColorTransparent,
        creativeSecondaryBg02 = GradientColor(),
        creativeSecondaryDivider = ColorDefaults.ColorTransparent,
        creativeSecondaryBorder = ColorDefaults.ColorTransparent,
        creativeSecondaryTextPrimary = ColorDefaults.ColorTransparent,
        creativeSecondaryTextSecondary = ColorDefaults.ColorTransparent,
        creativeSecondaryTextCreative = ColorDefaults.ColorTransparent,
        creativeSecondaryLinkActive = ColorDefaults.ColorTransparent,
        creativeSecondaryLinkDisabled = ColorDefaults.ColorTransparent,
        creativeSecondaryLinkHover = ColorDefaults.ColorTransparent,
        creativeSecondaryLinkVisited = ColorDefaults.ColorTransparent,
    ),
    val creativeTertiaryPalettes: CreativeTertiaryPalettes = CreativeTertiaryPalettes(),
    val creativeGlassDarkPalettes: SpecialisedPalettes = SpecialisedPalettes(),
    val creativeGlassLightPalettes: SpecialisedPalettes = SpecialisedPalettes(),
) {
    // Delegates to each nested palette's equals in declaration order and stops at the first
    // mismatch. The primary, secondary and tertiary classes compare field by field, so equality is
    // structural through those levels.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreativePalettes) return false

        if (creativePrimaryPalettes != other.creativePrimaryPalettes) return false
        if (creativeSecondaryPalettes != other.creativeSecondaryPalettes) return false
        if (creativeTertiaryPalettes != other.creativeTertiaryPalettes) return false
        if (creativeGlassDarkPalettes != other.creativeGlassDarkPalettes) return false
        if (creativeGlassLightPalettes != other.creativeGlassLightPalettes) return false

        return true
    }

    // Combines the five nested hashes with multiplier 31, over the same members equals checks. A
    // new member must be added to equals, hashCode and toString together.
    override fun hashCode(): Int {
        var result = creativePrimaryPalettes.hashCode()
        result = 31 * result + creativeSecondaryPalettes.hashCode()
        result = 31 * result + creativeTertiaryPalettes.hashCode()
        result = 31 * result + creativeGlassDarkPalettes.hashCode()
        result = 31 * result + creativeGlassLightPalettes.hashCode()
        return result
    }

    // The primary, secondary and tertiary palettes print through their own toString, which renders
    // their Long colours as hex strings.
    override fun toString(): String {
        return "CreativePalettes(creativePrimaryPalettes=$creativePrimaryPalettes, creativeSecondaryPalettes=$creativeSecondaryPalettes, creativeTertiaryPalettes=$creativeTertiaryPalettes, creativeGlassDarkPalettes=$creativeGlassDarkPalettes, creativeGlassLightPalettes=$creativeGlassLightPalettes)"
    }
}
