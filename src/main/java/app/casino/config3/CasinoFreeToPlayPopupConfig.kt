/*
 * Value for the free-to-play popup: an on/off flag plus an optional logo URL and optional win and
 * earn-pick texts, each of which may be null. Equality and hashing cover all six fields, with null
 * treated as a distinct value.
 */
package app.casino.config3

/**
 * Configuration of the free-to-play popup.
 */
class CasinoFreeToPlayPopupConfig(val popupEnabled: Boolean, val logoUrl: String?, val titleWin: String?, val messageWin: String?, val titleEarnPick: String?, val messageEarnPick: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CasinoFreeToPlayPopupConfig) {
            return false
        }
        if (popupEnabled != other.popupEnabled) {
            return false
        }
        // != on nullable strings is null-safe: two null logoUrls are equal, while null and an
        // empty string are not.
        if (logoUrl != other.logoUrl) {
            return false
        }
        if (titleWin != other.titleWin) {
            return false
        }
        if (messageWin != other.messageWin) {
            return false
        }
        if (titleEarnPick != other.titleEarnPick) {
            return false
        }
        if (messageEarnPick != other.messageEarnPick) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = popupEnabled.hashCode()
        // A null field adds 0 before the next multiply by 31, so a missing value still shifts the
        // hash contribution of the fields after it.
        result = result * 31 + (logoUrl?.hashCode() ?: 0)
        result = result * 31 + (titleWin?.hashCode() ?: 0)
        result = result * 31 + (messageWin?.hashCode() ?: 0)
        result = result * 31 + (titleEarnPick?.hashCode() ?: 0)
        result = result * 31 + (messageEarnPick?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "CasinoFreeToPlayPopupConfig(popupEnabled=$popupEnabled, logoUrl=$logoUrl, titleWin=$titleWin, messageWin=$messageWin, titleEarnPick=$titleEarnPick, messageEarnPick=$messageEarnPick)"
}
