/*
 * Holds the game shuffle settings, a minimum RTP threshold and four display strings, and compares
 * and hashes all five fields.
 */
package app.casino.config3

/**
 * Configuration of the game shuffle section.
 */
class CasinoGameShuffleConfiguration(val minimumRtp: Float, val backgroundUrl: String, val initialTileUrl: String, val spinButtonText: String, val logoUrl: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CasinoGameShuffleConfiguration) {
            return false
        }
        // Float.compareTo is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
        // This agrees with Float.hashCode, which hashes the bit pattern, so equal instances keep
        // equal hashes.
        if (minimumRtp.compareTo(other.minimumRtp) != 0) {
            return false
        }
        if (backgroundUrl != other.backgroundUrl) {
            return false
        }
        if (initialTileUrl != other.initialTileUrl) {
            return false
        }
        if (spinButtonText != other.spinButtonText) {
            return false
        }
        if (logoUrl != other.logoUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The float's bit pattern seeds the hash, so 0.0f and -0.0f start from different values.
        var result = minimumRtp.hashCode()
        result = result * 31 + backgroundUrl.hashCode()
        result = result * 31 + initialTileUrl.hashCode()
        result = result * 31 + spinButtonText.hashCode()
        result = result * 31 + logoUrl.hashCode()
        return result
    }

    override fun toString() = "CasinoGameShuffleConfiguration(minimumRtp=$minimumRtp, backgroundUrl=$backgroundUrl, initialTileUrl=$initialTileUrl, spinButtonText=$spinButtonText, logoUrl=$logoUrl)"
}
