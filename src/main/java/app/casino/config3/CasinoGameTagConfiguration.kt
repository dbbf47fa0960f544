/*
 * Two-colour value for a game tag's background, equal and hashed on both colour strings.
 */
package app.casino.config3

/**
 * Background colours of a casino game tag.
 */
class CasinoGameTagConfiguration(val backgroundBottomColor: String, val backgroundTopColor: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CasinoGameTagConfiguration) {
            return false
        }
        if (backgroundBottomColor != other.backgroundBottomColor) {
            return false
        }
        if (backgroundTopColor != other.backgroundTopColor) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The bottom colour is weighted by 31 and the top colour is added, so swapping the colours
        // usually changes the hash. With hashes 2 and 5, the result is 2 * 31 + 5 = 67.
        return backgroundBottomColor.hashCode() * 31 + backgroundTopColor.hashCode()
    }

    override fun toString() = "CasinoGameTagConfiguration(backgroundBottomColor=$backgroundBottomColor, backgroundTopColor=$backgroundTopColor)"
}
