/*
 * Bundles the Gx Console launch settings, such as hosts, partner and brand ids, locale, currency,
 * jurisdiction and feature flags, into one immutable value. Two read-only aliases expose the chat
 * and fun-panel flags under the names community and miniGame. equals and hashCode both walk the
 * fifteen constructor fields in the same order, which starts with language rather than following
 * the constructor. toString prints the fields in that same order.
 */
package app.casino.config3

/**
 * Configuration of the Gx Console.
 */
class CasinoGxConsoleConfiguration(val partnerId: Int, val language: String, val operator: String, val vendor: String,
                                   val chatHost: String, val country: String, val currency: String, val gxConsoleHost: String,
                                   val isChatEnabled: Boolean, val isFunPanelEnabled: Boolean,
                                   val gxConsoleRemoteLaunchHost: String, val baseUrl: String,
                                   val jurisdictionCode: String, val brandId: Int, val gameEvents: String) {

    /** The game's community (chat) panel follows the chat setting; its mini game, the fun panel. */
    val community get() = isChatEnabled
    /**
     * Both aliases are computed on each read from the constructor flags and hold no state of their
     * own. They therefore never need to appear in equals or hashCode to keep those two consistent.
     */
    val miniGame get() = isFunPanelEnabled

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CasinoGxConsoleConfiguration) {
            return false
        }
        if (language != other.language) {
            return false
        }
        if (operator != other.operator) {
            return false
        }
        if (vendor != other.vendor) {
            return false
        }
        if (chatHost != other.chatHost) {
            return false
        }
        if (country != other.country) {
            return false
        }
        if (currency != other.currency) {
            return false
        }
        if (gxConsoleHost != other.gxConsoleHost) {
            return false
        }
        // The Int ids are compared by value alongside the strings, so two configurations for
        // different partners or brands never compare equal, even when every host matches.
        if (partnerId != other.partnerId) {
            return false
        }
        if (gxConsoleRemoteLaunchHost != other.gxConsoleRemoteLaunchHost) {
            return false
        }
        if (baseUrl != other.baseUrl) {
            return false
        }
        if (brandId != other.brandId) {
            return false
        }
        if (isChatEnabled != other.isChatEnabled) {
            return false
        }
        if (isFunPanelEnabled != other.isFunPanelEnabled) {
            return false
        }
        if (jurisdictionCode != other.jurisdictionCode) {
            return false
        }
        if (gameEvents != other.gameEvents) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash mixes fields in the equals order rather than the constructor order. Any new
        // field must be added to equals, hashCode and toString together, or equal instances could
        // hash differently.
        var result = language.hashCode()
        result = result * 31 + operator.hashCode()
        result = result * 31 + vendor.hashCode()
        result = result * 31 + chatHost.hashCode()
        result = result * 31 + country.hashCode()
        result = result * 31 + currency.hashCode()
        result = result * 31 + gxConsoleHost.hashCode()
        result = result * 31 + partnerId.hashCode()
        result = result * 31 + gxConsoleRemoteLaunchHost.hashCode()
        result = result * 31 + baseUrl.hashCode()
        result = result * 31 + brandId.hashCode()
        result = result * 31 + isChatEnabled.hashCode()
        result = result * 31 + isFunPanelEnabled.hashCode()
        result = result * 31 + jurisdictionCode.hashCode()
        result = result * 31 + gameEvents.hashCode()
        return result
    }

    override fun toString() = "CasinoGxConsoleConfiguration(language=$language, operator=$operator, vendor=$vendor, chatHost=$chatHost, country=$country, currency=$currency, gxConsoleHost=$gxConsoleHost, partnerId=$partnerId, gxConsoleRemoteLaunchHost=$gxConsoleRemoteLaunchHost, baseUrl=$baseUrl, brandId=$brandId, isChatEnabled=$isChatEnabled, isFunPanelEnabled=$isFunPanelEnabled, jurisdictionCode=$jurisdictionCode, gameEvents=$gameEvents)"
}
