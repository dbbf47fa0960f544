/*
 * Holds five corner shapes, from extraSmall to extraLarge, each defaulting to the matching
 * DefaultLobbyItemViewConfig value. equals, hashCode and toString are defined over all five
 * fields, so two instances with equal shapes compare equal although this is not a data class.
 */
package app.theme4

import shape.CornerShape

public class Shapes
public constructor(
    public val extraSmall: CornerShape = DefaultLobbyItemViewConfig.extraSmall,
    public val small: CornerShape = DefaultLobbyItemViewConfig.small,
    public val medium: CornerShape = DefaultLobbyItemViewConfig.medium,
    public val large: CornerShape = DefaultLobbyItemViewConfig.large,
    public val extraLarge: CornerShape = DefaultLobbyItemViewConfig.extraLarge,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shapes) return false

        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (extraLarge != other.extraLarge) return false

        return true
    }

    // Folds the five hashes in declaration order, multiplying by 31 at each step, so objects equal
    // under equals hash alike. Any new field needs matching changes in equals, hashCode and
    // toString.
    override fun hashCode(): Int {
        var result = extraSmall.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + extraLarge.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shapes(" +
            "extraSmall=$extraSmall, " +
            "small=$small, " +
            "medium=$medium, " +
            "large=$large, " +
            "extraLarge=$extraLarge)"
    }
}
