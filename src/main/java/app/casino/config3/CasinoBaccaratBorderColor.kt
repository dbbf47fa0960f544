/*
 * Immutable value holding the tie, banker and player border colours as strings. equals, hashCode
 * and toString are written out by hand, so two instances with the same three values compare equal,
 * hash alike and print alike, as a data class would.
 */
package app.casino.config3

/**
 * Baccarat border colours for the tie, banker and player results.
 */
class CasinoBaccaratBorderColor(val tie: String, val banker: String, val player: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CasinoBaccaratBorderColor) {
            return false
        }
        if (tie != other.tie) {
            return false
        }
        if (banker != other.banker) {
            return false
        }
        if (player != other.player) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = tie.hashCode()
        result = result * 31 + banker.hashCode()
        result = result * 31 + player.hashCode()
        return result
    }

    override fun toString() = "CasinoBaccaratBorderColor(tie=$tie, banker=$banker, player=$player)"
}
