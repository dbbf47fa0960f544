/*
 * Holds one landscape carousel entry for the weekly free-to-play reset. It also carries bonus-game
 * timing, a star count, a star image link and a timer flag that no getter here returns and that
 * are exposed only as public properties. CarouselConfig is built with
 * shouldShowBonusGameComponent, a fixed false and a new AnimationConfig(0.0, 0), and getShowTitle
 * returns that same flag. getStyle and getShowSubtitle are not overridden, so the inherited
 * versions answer them.
 */
package app.casino.presentation

import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType

class PresentationFreeToPlayWeeklyResetViewConfig(
    val bonusGameText: String,
    val backgroundUrl: String,
    val headerLogoUrl: String,
    private val rowSize: Int,
    private val title: String,
    val shouldShowBonusGameComponent: Boolean,
    val freeToPlayLogoContentDescription: String,
    val bonusGameAvailableDate: String,
    val numberOfStars: Int,
    val starLogoUrl: String,
    val shouldShowBfgTimer: Boolean,
    val bonusGameStartTime: Long
) : CarouselConfig(
    shouldShowBonusGameComponent,
    false,
    AnimationConfig(0.0, 0)
) {

    override fun getTitle(): String = backgroundUrl
    override fun getSubtitle(): String? = bonusGameText
    override fun getImageUrl(): String? = freeToPlayLogoContentDescription
    override fun getDeepLink(): String = headerLogoUrl
    override fun getItemCount(): Int = rowSize
    override fun getShowTitle(): Boolean = shouldShowBonusGameComponent
    override fun getActionLabel(): String = title


    /**
     * Returns the LANDSCAPE value set in carouselType's initializer; it is the same on every
     * instance.
     */
    override fun getCarouselType(): CarouselType = carouselType

    private val carouselType = CarouselType.LANDSCAPE

    /**
     * Compares the twelve constructor values and carouselType, stopping at the first difference.
     * The AnimationConfig(0.0, 0) handed to CarouselConfig is not part of the comparison.
     * bonusGameStartTime is compared as a plain Long value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresentationFreeToPlayWeeklyResetViewConfig) return false

        if (bonusGameText != other.bonusGameText) return false
        if (backgroundUrl != other.backgroundUrl) return false
        if (headerLogoUrl != other.headerLogoUrl) return false
        if (rowSize != other.rowSize) return false
        if (title != other.title) return false
        if (shouldShowBonusGameComponent != other.shouldShowBonusGameComponent) return false
        if (carouselType != other.carouselType) return false
        if (freeToPlayLogoContentDescription != other.freeToPlayLogoContentDescription) return false
        if (bonusGameAvailableDate != other.bonusGameAvailableDate) return false
        if (numberOfStars != other.numberOfStars) return false
        if (starLogoUrl != other.starLogoUrl) return false
        if (shouldShowBfgTimer != other.shouldShowBfgTimer) return false
        if (bonusGameStartTime != other.bonusGameStartTime) return false
        return true
    }

    /**
     * Mixes the same values, in the same order as equals, with the 31 multiplier, so objects equal
     * under equals share a hash. rowSize and numberOfStars are added as their raw Int values, and
     * the Long start time is folded through Long.hashCode.
     */
    override fun hashCode(): Int {
        var result = bonusGameText.hashCode()
        result = 31 * result + backgroundUrl.hashCode()
        result = 31 * result + headerLogoUrl.hashCode()
        result = 31 * result + rowSize
        result = 31 * result + title.hashCode()
        result = 31 * result + shouldShowBonusGameComponent.hashCode()
        result = 31 * result + carouselType.hashCode()
        result = 31 * result + freeToPlayLogoContentDescription.hashCode()
        result = 31 * result + bonusGameAvailableDate.hashCode()
        result = 31 * result + numberOfStars
        result = 31 * result + starLogoUrl.hashCode()
        result = 31 * result + shouldShowBfgTimer.hashCode()
        result = 31 * result + bonusGameStartTime.hashCode()
        return result
    }

    /**
     * Prints the private rowSize and title as well, so log output shows values the public
     * properties hide.
     */
    override fun toString(): String {
        return "PresentationFreeToPlayWeeklyResetViewConfig(" +
                "bonusGameText=$bonusGameText, " +
                "backgroundUrl=$backgroundUrl, " +
                "headerLogoUrl=$headerLogoUrl, " +
                "rowSize=$rowSize, " +
                "title=$title, " +
                "shouldShowBonusGameComponent=$shouldShowBonusGameComponent, " +
                "carouselType=$carouselType, " +
                "freeToPlayLogoContentDescription=$freeToPlayLogoContentDescription, " +
                "bonusGameAvailableDate=$bonusGameAvailableDate, " +
                "numberOfStars=$numberOfStars, " +
                "starLogoUrl=$starLogoUrl, " +
                "shouldShowBfgTimer=$shouldShowBfgTimer, " +
                "bonusGameStartTime=$bonusGameStartTime)"
    }
}
