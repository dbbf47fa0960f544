/*
 * Holds the creative secondary colour set, laid out like the primary one: ten packed Long colours
 * plus a GradientColor second background, compared, hashed and printed by value. No parameter has
 * a default, so construction needs all eleven arguments, which CreativePalettes supplies in its
 * default value.
 */
package app.palette2

/**
 * equals, hashCode and toString all follow this property order. A new property has to be added at
 * the matching place in each of the three, or equal instances could hash or print inconsistently.
 */
class CreativeSecondaryPalettes(
    val creativeSecondaryBg01: Long,
    val creativeSecondaryBg02: GradientColor,
    val creativeSecondaryDivider: Long,
    val creativeSecondaryBorder: Long,
    val creativeSecondaryTextPrimary: Long,
    val creativeSecondaryTextSecondary: Long,
    val creativeSecondaryTextCreative: Long,
    val creativeSecondaryLinkActive: Long,
    val creativeSecondaryLinkDisabled: Long,
    val creativeSecondaryLinkHover: Long,
    val creativeSecondaryLinkVisited: Long
) {
    /**
     * After the identity and type checks, it short-circuits on the first differing property. Only
     * creativeSecondaryBg02 uses an object equals; the other ten compare Long values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A CreativePrimaryPalettes with identical colours fails here, since the check is on this
        // exact final class.
        if (other !is CreativeSecondaryPalettes) return false

        if (creativeSecondaryBg01 != other.creativeSecondaryBg01) return false
        if (creativeSecondaryBg02 != other.creativeSecondaryBg02) return false
        if (creativeSecondaryDivider != other.creativeSecondaryDivider) return false
        if (creativeSecondaryBorder != other.creativeSecondaryBorder) return false
        if (creativeSecondaryTextPrimary != other.creativeSecondaryTextPrimary) return false
        if (creativeSecondaryTextSecondary != other.creativeSecondaryTextSecondary) return false
        if (creativeSecondaryTextCreative != other.creativeSecondaryTextCreative) return false
        if (creativeSecondaryLinkActive != other.creativeSecondaryLinkActive) return false
        if (creativeSecondaryLinkDisabled != other.creativeSecondaryLinkDisabled) return false
        if (creativeSecondaryLinkHover != other.creativeSecondaryLinkHover) return false
        if (creativeSecondaryLinkVisited != other.creativeSecondaryLinkVisited) return false

        return true
    }

    /**
     * Seeds the result with the first background's Long hash, which xors its upper and lower 32
     * bits. It then multiplies by 31 and adds each following hash, with Int overflow wrapping
     * silently.
     */
    override fun hashCode(): Int {
        var result = creativeSecondaryBg01.hashCode()
        result = 31 * result + creativeSecondaryBg02.hashCode()
        result = 31 * result + creativeSecondaryDivider.hashCode()
        result = 31 * result + creativeSecondaryBorder.hashCode()
        result = 31 * result + creativeSecondaryTextPrimary.hashCode()
        result = 31 * result + creativeSecondaryTextSecondary.hashCode()
        result = 31 * result + creativeSecondaryTextCreative.hashCode()
        result = 31 * result + creativeSecondaryLinkActive.hashCode()
        result = 31 * result + creativeSecondaryLinkDisabled.hashCode()
        result = 31 * result + creativeSecondaryLinkHover.hashCode()
        result = 31 * result + creativeSecondaryLinkVisited.hashCode()
        return result
    }

    /**
     * Long colours appear as hex via toColorHexString, and the gradient appears however
     * GradientColor prints itself.
     */
    override fun toString(): String {
        return "CreativeSecondaryPalettes(creativeSecondaryBg01=${creativeSecondaryBg01.toColorHexString()}, creativeSecondaryBg02=$creativeSecondaryBg02, creativeSecondaryDivider=${creativeSecondaryDivider.toColorHexString()}, creativeSecondaryBorder=${creativeSecondaryBorder.toColorHexString()}, creativeSecondaryTextPrimary=${creativeSecondaryTextPrimary.toColorHexString()}, creativeSecondaryTextSecondary=${creativeSecondaryTextSecondary.toColorHexString()}, creativeSecondaryTextCreative=${creativeSecondaryTextCreative.toColorHexString()}, creativeSecondaryLinkActive=${creativeSecondaryLinkActive.toColorHexString()}, creativeSecondaryLinkDisabled=${creativeSecondaryLinkDisabled.toColorHexString()}, creativeSecondaryLinkHover=${creativeSecondaryLinkHover.toColorHexString()}, creativeSecondaryLinkVisited=${creativeSecondaryLinkVisited.toColorHexString()})"
    }
}
