/*
 * Carries every value the selected free-to-play game view needs: labels and content descriptions,
 * image links, win and star counts, per-day statuses, checklist days and bonus-game timing. It
 * adds no behaviour beyond value semantics. equals, hashCode and toString are written out by hand
 * over all twenty-six constructor values, in declaration order. The SectionConfig parent is built
 * with no arguments, so none of these values is passed up to it.
 */
package app.casino.presentation

import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationFreeToPlayStatus

class PresentationFreeToPlaySelectedGameViewConfig(
    val tickIconContentDescription: String,
    val crossIconContentDescription: String,
    val nextPicksText: String,
    val dailyPicksLogoContentDescription: String,
    val identicalOutcomesUntilWinText: String,
    val winPrizesText: String,
    val playNowText: String,
    val freeToPlayLogoContentDescription: String,
    val bonusGameText: String,
    val completed: Boolean,
    val bfgAvailable: Boolean,
    val gameBackgroundUrl: String,
    val gameHeaderLogoUrl: String,
    val bottomBackgroundUrl: String,
    val numberOfIdenticalOutcomesUntilWin: Int,
    val winAmount: String,
    val dailyPicksLogoUrl: String,
    val statusPerDayOfWeek: ArrayList<PresentationFreeToPlayStatus>,
    val bonusGameAvailableDate: String,
    val bonusGameStartTime: Long,
    val numberOfStars: Int,
    val starLogoUrl: String,
    val shouldShowBfgTimer: Boolean,
    val shouldShowBonusGameComponent: Boolean,
    val nextAvailable: Long,
    val checklistDays: List<String>,
) : SectionConfig() {
    /**
     * Compares fields in declaration order and stops at the first mismatch. Strings, Ints,
     * Booleans and Longs compare by value, and the lists compare element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresentationFreeToPlaySelectedGameViewConfig) return false

        if (tickIconContentDescription != other.tickIconContentDescription) return false
        if (crossIconContentDescription != other.crossIconContentDescription) return false
        if (nextPicksText != other.nextPicksText) return false
        if (dailyPicksLogoContentDescription != other.dailyPicksLogoContentDescription) return false
        if (identicalOutcomesUntilWinText != other.identicalOutcomesUntilWinText) return false
        if (winPrizesText != other.winPrizesText) return false
        if (playNowText != other.playNowText) return false
        if (freeToPlayLogoContentDescription != other.freeToPlayLogoContentDescription) return false
        if (bonusGameText != other.bonusGameText) return false
        if (completed != other.completed) return false
        if (bfgAvailable != other.bfgAvailable) return false
        if (gameBackgroundUrl != other.gameBackgroundUrl) return false
        if (gameHeaderLogoUrl != other.gameHeaderLogoUrl) return false
        if (bottomBackgroundUrl != other.bottomBackgroundUrl) return false
        if (numberOfIdenticalOutcomesUntilWin != other.numberOfIdenticalOutcomesUntilWin) return false
        if (winAmount != other.winAmount) return false
        if (dailyPicksLogoUrl != other.dailyPicksLogoUrl) return false
        // statusPerDayOfWeek is a mutable ArrayList whose entries are judged by
        // PresentationFreeToPlayStatus's own equals. Adding, removing or changing an entry after
        // the config is stored in a hashed collection changes both its equality and its hash.
        if (statusPerDayOfWeek != other.statusPerDayOfWeek) return false
        if (bonusGameAvailableDate != other.bonusGameAvailableDate) return false
        if (bonusGameStartTime != other.bonusGameStartTime) return false
        if (numberOfStars != other.numberOfStars) return false
        if (starLogoUrl != other.starLogoUrl) return false
        if (shouldShowBfgTimer != other.shouldShowBfgTimer) return false
        if (shouldShowBonusGameComponent != other.shouldShowBonusGameComponent) return false
        if (nextAvailable != other.nextAvailable) return false
        if (checklistDays != other.checklistDays) return false
        return true
    }

    /**
     * Starts from the first field's hash. For each later field, it multiplies the running value by
     * 31 and adds that field's hash, wrapping on Int overflow. For two fields with hashes 2 and 5
     * this gives 31 * 2 + 5 = 67. Booleans contribute 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = tickIconContentDescription.hashCode()
        result = 31 * result + crossIconContentDescription.hashCode()
        result = 31 * result + nextPicksText.hashCode()
        result = 31 * result + dailyPicksLogoContentDescription.hashCode()
        result = 31 * result + identicalOutcomesUntilWinText.hashCode()
        result = 31 * result + winPrizesText.hashCode()
        result = 31 * result + playNowText.hashCode()
        result = 31 * result + freeToPlayLogoContentDescription.hashCode()
        result = 31 * result + bonusGameText.hashCode()
        result = 31 * result + completed.hashCode()
        result = 31 * result + bfgAvailable.hashCode()
        result = 31 * result + gameBackgroundUrl.hashCode()
        result = 31 * result + gameHeaderLogoUrl.hashCode()
        result = 31 * result + bottomBackgroundUrl.hashCode()
        // An Int's hash is the value itself, so the count is added directly; numberOfStars below
        // is handled the same way.
        result = 31 * result + numberOfIdenticalOutcomesUntilWin
        result = 31 * result + winAmount.hashCode()
        result = 31 * result + dailyPicksLogoUrl.hashCode()
        result = 31 * result + statusPerDayOfWeek.hashCode()
        result = 31 * result + bonusGameAvailableDate.hashCode()
        // A Long hashes to the XOR of its high and low 32-bit halves, so the two time values fold
        // into an Int here.
        result = 31 * result + bonusGameStartTime.hashCode()
        result = 31 * result + numberOfStars
        result = 31 * result + starLogoUrl.hashCode()
        result = 31 * result + shouldShowBfgTimer.hashCode()
        result = 31 * result + shouldShowBonusGameComponent.hashCode()
        result = 31 * result + nextAvailable.hashCode()
        result = 31 * result + checklistDays.hashCode()
        return result
    }

    /**
     * Builds one line naming every field. The lists print through their own toString, so the
     * status entries appear however PresentationFreeToPlayStatus renders itself.
     */
    override fun toString(): String {
        return "PresentationFreeToPlaySelectedGameViewConfig(tickIconContentDescription=$tickIconContentDescription, crossIconContentDescription=$crossIconContentDescription, nextPicksText=$nextPicksText, dailyPicksLogoContentDescription=$dailyPicksLogoContentDescription, identicalOutcomesUntilWinText=$identicalOutcomesUntilWinText, winPrizesText=$winPrizesText, playNowText=$playNowText, freeToPlayLogoContentDescription=$freeToPlayLogoContentDescription, bonusGameText=$bonusGameText, completed=$completed, bfgAvailable=$bfgAvailable, gameBackgroundUrl=$gameBackgroundUrl, gameHeaderLogoUrl=$gameHeaderLogoUrl, bottomBackgroundUrl=$bottomBackgroundUrl, numberOfIdenticalOutcomesUntilWin=$numberOfIdenticalOutcomesUntilWin, winAmount=$winAmount, dailyPicksLogoUrl=$dailyPicksLogoUrl, statusPerDayOfWeek=$statusPerDayOfWeek, bonusGameAvailableDate=$bonusGameAvailableDate, bonusGameStartTime=$bonusGameStartTime, numberOfStars=$numberOfStars, starLogoUrl=$starLogoUrl, shouldShowBfgTimer=$shouldShowBfgTimer, shouldShowBonusGameComponent=$shouldShowBonusGameComponent, nextAvailable=$nextAvailable, checklistDays=$checklistDays)"
    }
}
