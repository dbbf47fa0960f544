/*
 * Value holding the daily free games background and header image URLs and the row size, compared
 * and hashed on all three fields. rowSize is taken as given, so zero or negative values are kept.
 */
package app.casino.config3

/**
 * Configuration of the daily free games section.
 */
class CasinoDailyFreeGamesConfiguration(val backgroundUrl: String, val headerImageUrl: String, val rowSize: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CasinoDailyFreeGamesConfiguration) {
            return false
        }
        if (backgroundUrl != other.backgroundUrl) {
            return false
        }
        if (headerImageUrl != other.headerImageUrl) {
            return false
        }
        if (rowSize != other.rowSize) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = backgroundUrl.hashCode()
        result = result * 31 + headerImageUrl.hashCode()
        // Int.hashCode is the value itself, so a rowSize of 4 adds exactly 4 here.
        result = result * 31 + rowSize.hashCode()
        return result
    }

    override fun toString() = "CasinoDailyFreeGamesConfiguration(backgroundUrl=$backgroundUrl, headerImageUrl=$headerImageUrl, rowSize=$rowSize)"
}
