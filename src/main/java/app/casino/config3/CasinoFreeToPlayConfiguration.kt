/*
 * Carries every free-to-play setting, including the nested popup configuration, as one immutable
 * value. equals checks the fields in declaration order and stops at the first mismatch, and
 * hashCode folds the same fourteen fields in the same order, so equal instances always share a
 * hash. The two lists compare by content and order, and the popup config compares through its own
 * equals.
 */
package app.casino.config3

/**
 * Configuration of the free-to-play section.
 */
class CasinoFreeToPlayConfiguration(val enabled: Boolean, val currency: String, val backgroundUrl: String,
                                    val headerLogoUrl: String, val winningPicksLogoUrl: String, val starLogoUrl: String,
                                    val gameBackgroundUrl: String, val gameHeaderLogoUrl: String, val bottomBackgroundUrl: String,
                                    val dailyPicksLogoUrl: String, val rowSize: Int, val checklistDays: List<String>, val recommendedGames: List<String?>?, val freeToPlayPopUpConfig: CasinoFreeToPlayPopupConfig) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CasinoFreeToPlayConfiguration) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (currency != other.currency) {
            return false
        }
        if (backgroundUrl != other.backgroundUrl) {
            return false
        }
        if (headerLogoUrl != other.headerLogoUrl) {
            return false
        }
        if (winningPicksLogoUrl != other.winningPicksLogoUrl) {
            return false
        }
        if (starLogoUrl != other.starLogoUrl) {
            return false
        }
        if (gameBackgroundUrl != other.gameBackgroundUrl) {
            return false
        }
        if (gameHeaderLogoUrl != other.gameHeaderLogoUrl) {
            return false
        }
        if (bottomBackgroundUrl != other.bottomBackgroundUrl) {
            return false
        }
        if (dailyPicksLogoUrl != other.dailyPicksLogoUrl) {
            return false
        }
        if (rowSize != other.rowSize) {
            return false
        }
        // checklistDays is compared as a list of strings, so the same days in another order count
        // as a different configuration.
        if (checklistDays != other.checklistDays) {
            return false
        }
        // Kotlin's != is null-safe here: two null recommendedGames lists are equal, while a null
        // list and an empty list are not. Null elements inside the lists are compared like any
        // other element.
        if (recommendedGames != other.recommendedGames) {
            return false
        }
        if (freeToPlayPopUpConfig != other.freeToPlayPopUpConfig) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false, so enabled alone
        // already separates the two states in the seed.
        var result = enabled.hashCode()
        result = result * 31 + currency.hashCode()
        result = result * 31 + backgroundUrl.hashCode()
        result = result * 31 + headerLogoUrl.hashCode()
        result = result * 31 + winningPicksLogoUrl.hashCode()
        result = result * 31 + starLogoUrl.hashCode()
        result = result * 31 + gameBackgroundUrl.hashCode()
        result = result * 31 + gameHeaderLogoUrl.hashCode()
        result = result * 31 + bottomBackgroundUrl.hashCode()
        result = result * 31 + dailyPicksLogoUrl.hashCode()
        result = result * 31 + rowSize.hashCode()
        result = result * 31 + checklistDays.hashCode()
        // A null list contributes 0, while an empty list hashes to 1, so the two still hash
        // differently, consistent with equals treating them as unequal.
        result = result * 31 + (recommendedGames?.hashCode() ?: 0)
        result = result * 31 + freeToPlayPopUpConfig.hashCode()
        return result
    }

    override fun toString() = "CasinoFreeToPlayConfiguration(enabled=$enabled, currency=$currency, backgroundUrl=$backgroundUrl, headerLogoUrl=$headerLogoUrl, winningPicksLogoUrl=$winningPicksLogoUrl, starLogoUrl=$starLogoUrl, gameBackgroundUrl=$gameBackgroundUrl, gameHeaderLogoUrl=$gameHeaderLogoUrl, bottomBackgroundUrl=$bottomBackgroundUrl, dailyPicksLogoUrl=$dailyPicksLogoUrl, rowSize=$rowSize, checklistDays=$checklistDays, recommendedGames=$recommendedGames, freeToPlayPopUpConfig=$freeToPlayPopUpConfig)"
}
