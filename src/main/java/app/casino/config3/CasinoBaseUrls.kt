/*
 * Holds the base URL of each casino service as a plain string and gives the holder value
 * semantics: instances are equal when all ten URLs match exactly, and the hash is built from the
 * same ten fields. No URL is parsed or checked, so an empty or malformed string is stored and
 * compared as it is.
 */
package app.casino.config3

/**
 * Base URLs of the casino services.
 */
class CasinoBaseUrls(val web: String, val whg: String, val gameService: String, val jackpotFeed: String, val configService: String,
                     val layoutService: String, val zennoRio: String, val exciteGameService: String, val nexusService: String, val imageUrl: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CasinoBaseUrls) {
            return false
        }
        // Comparison is exact string equality, so a trailing slash or a case difference in an
        // otherwise identical URL makes two instances unequal.
        if (web != other.web) {
            return false
        }
        if (whg != other.whg) {
            return false
        }
        if (gameService != other.gameService) {
            return false
        }
        if (jackpotFeed != other.jackpotFeed) {
            return false
        }
        if (configService != other.configService) {
            return false
        }
        if (layoutService != other.layoutService) {
            return false
        }
        if (zennoRio != other.zennoRio) {
            return false
        }
        if (exciteGameService != other.exciteGameService) {
            return false
        }
        if (nexusService != other.nexusService) {
            return false
        }
        if (imageUrl != other.imageUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, and Int overflow wraps
        // silently. For example, with hashes 1 for web and 2 for whg, the first two steps give 1 *
        // 31 + 2 = 33.
        var result = web.hashCode()
        result = result * 31 + whg.hashCode()
        result = result * 31 + gameService.hashCode()
        result = result * 31 + jackpotFeed.hashCode()
        result = result * 31 + configService.hashCode()
        result = result * 31 + layoutService.hashCode()
        result = result * 31 + zennoRio.hashCode()
        result = result * 31 + exciteGameService.hashCode()
        result = result * 31 + nexusService.hashCode()
        result = result * 31 + imageUrl.hashCode()
        return result
    }

    override fun toString() = "CasinoBaseUrls(web=$web, whg=$whg, gameService=$gameService, jackpotFeed=$jackpotFeed, configService=$configService, layoutService=$layoutService, zennoRio=$zennoRio, exciteGameService=$exciteGameService, nexusService=$nexusService, imageUrl=$imageUrl)"
}
