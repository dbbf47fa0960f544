/*
 * Holds one creative primary colour set: ten packed Long colours and one GradientColor background,
 * with value equality, hashing and hex-formatted printing. Unlike the tertiary set it has no
 * defaults, so every caller, CreativePalettes among them, must pass all eleven values.
 */
package app.palette2

/**
 * creativePrimaryBg01 is a plain Long colour while creativePrimaryBg02 is a GradientColor, so the
 * two backgrounds compare and print differently.
 */
class CreativePrimaryPalettes(
    val creativePrimaryBg01: Long,
    val creativePrimaryBg02: GradientColor,
    val creativePrimaryDivider: Long,
    val creativePrimaryBorder: Long,
    val creativePrimaryTextPrimary: Long,
    val creativePrimaryTextSecondary: Long,
    val creativePrimaryTextCreative: Long,
    val creativePrimaryLinkActive: Long,
    val creativePrimaryLinkDisabled: Long,
    val creativePrimaryLinkHover: Long,
    val creativePrimaryLinkVisited: Long
) {
    /**
     * Checks the eleven properties in declaration order and returns false at the first that
     * differs. creativePrimaryBg02 is compared through GradientColor's equals; the rest compare as
     * Long values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so only a CreativePrimaryPalettes can pass. A
        // CreativeSecondaryPalettes holding the same colours is still unequal.
        if (other !is CreativePrimaryPalettes) return false

        if (creativePrimaryBg01 != other.creativePrimaryBg01) return false
        if (creativePrimaryBg02 != other.creativePrimaryBg02) return false
        if (creativePrimaryDivider != other.creativePrimaryDivider) return false
        if (creativePrimaryBorder != other.creativePrimaryBorder) return false
        if (creativePrimaryTextPrimary != other.creativePrimaryTextPrimary) return false
        if (creativePrimaryTextSecondary != other.creativePrimaryTextSecondary) return false
        if (creativePrimaryTextCreative != other.creativePrimaryTextCreative) return false
        if (creativePrimaryLinkActive != other.creativePrimaryLinkActive) return false
        if (creativePrimaryLinkDisabled != other.creativePrimaryLinkDisabled) return false
        if (creativePrimaryLinkHover != other.creativePrimaryLinkHover) return false
        if (creativePrimaryLinkVisited != other.creativePrimaryLinkVisited) return false

        return true
    }

    /**
     * Uses the same eleven properties as equals, folded with multiplier 31 in wrapping Int
     * arithmetic. With hashes 5 and 7 for the first two, the result becomes 31 * 5 + 7 = 162
     * before the third is added.
     */
    override fun hashCode(): Int {
        var result = creativePrimaryBg01.hashCode()
        result = 31 * result + creativePrimaryBg02.hashCode()
        result = 31 * result + creativePrimaryDivider.hashCode()
        result = 31 * result + creativePrimaryBorder.hashCode()
        result = 31 * result + creativePrimaryTextPrimary.hashCode()
        result = 31 * result + creativePrimaryTextSecondary.hashCode()
        result = 31 * result + creativePrimaryTextCreative.hashCode()
        result = 31 * result + creativePrimaryLinkActive.hashCode()
        result = 31 * result + creativePrimaryLinkDisabled.hashCode()
        result = 31 * result + creativePrimaryLinkHover.hashCode()
        result = 31 * result + creativePrimaryLinkVisited.hashCode()
        return result
    }

    /**
     * Every Long goes through toColorHexString; the gradient background relies on GradientColor's
     * own toString.
     */
    override fun toString(): String {
        return "CreativePrimaryPalettes(creativePrimaryBg01=${creativePrimaryBg01.toColorHexString()}, creativePrimaryBg02=$creativePrimaryBg02, creativePrimaryDivider=${creativePrimaryDivider.toColorHexString()}, creativePrimaryBorder=${creativePrimaryBorder.toColorHexString()}, creativePrimaryTextPrimary=${creativePrimaryTextPrimary.toColorHexString()}, creativePrimaryTextSecondary=${creativePrimaryTextSecondary.toColorHexString()}, creativePrimaryTextCreative=${creativePrimaryTextCreative.toColorHexString()}, creativePrimaryLinkActive=${creativePrimaryLinkActive.toColorHexString()}, creativePrimaryLinkDisabled=${creativePrimaryLinkDisabled.toColorHexString()}, creativePrimaryLinkHover=${creativePrimaryLinkHover.toColorHexString()}, creativePrimaryLinkVisited=${creativePrimaryLinkVisited.toColorHexString()})"
    }
}
