/*
 * Groups the baccarat background gradients and border colours into one value whose equality is
 * structural all the way down. The two gradient lists compare element by element in order, and the
 * nested CasinoBaccaratBorderColor compares through its own equals.
 */
package app.casino.config3

/**
 * Baccarat colour settings: background gradients and border colours.
 */
class CasinoBaccaratColorConfiguration(val backgroundGradient: List<String>, val backgroundLastPlayedGradient: List<String>, val borderColor: CasinoBaccaratBorderColor) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CasinoBaccaratColorConfiguration) {
            return false
        }
        if (backgroundGradient != other.backgroundGradient) {
            return false
        }
        if (backgroundLastPlayedGradient != other.backgroundLastPlayedGradient) {
            return false
        }
        if (borderColor != other.borderColor) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // List hashCode depends on element order, so the same colours in another order give a
        // different hash. This matches equals, which also treats reordered gradients as different.
        var result = backgroundGradient.hashCode()
        result = result * 31 + backgroundLastPlayedGradient.hashCode()
        result = result * 31 + borderColor.hashCode()
        return result
    }

    override fun toString() = "CasinoBacarratColorConfiguration(backgroundGradient=$backgroundGradient, backgroundLastPlayedGradient=$backgroundLastPlayedGradient, borderColor=$borderColor)"
}
