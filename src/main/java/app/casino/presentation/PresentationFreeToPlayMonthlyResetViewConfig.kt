/*
 * Holds the text, image links, row size and animation settings for one landscape carousel entry,
 * and hands them to CarouselConfig through the super constructor and the overridden getters. The
 * constructor passes a fixed false, shouldShowAnimation and dfgAnimationConfig up to
 * CarouselConfig, and getShowSubtitle and getStyle return those same two animation values.
 * Equality, hashing and text output are written by hand over every constructor value plus the
 * fixed carousel type, so instances compare by content.
 */
package app.casino.presentation

import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType

class PresentationFreeToPlayMonthlyResetViewConfig(
    val bonusGameText: String,
    val backgroundUrl: String,
    val headerLogoUrl: String,
    private val rowSize: Int,
    private val title: String,
    val freeToPlayLogoContentDescription: String,
    val shouldShowAnimation: Boolean,
    private val dfgAnimationConfig: AnimationConfig
) : CarouselConfig(false, shouldShowAnimation, dfgAnimationConfig) {

    override fun getTitle(): String = backgroundUrl
    override fun getSubtitle(): String? = bonusGameText
    override fun getImageUrl(): String? = freeToPlayLogoContentDescription
    override fun getDeepLink(): String = headerLogoUrl
    override fun getItemCount(): Int = rowSize
    override fun getActionLabel(): String = title
    override fun getShowSubtitle(): Boolean = shouldShowAnimation
    override fun getStyle(): AnimationConfig {
        return dfgAnimationConfig
    }

    /**
     * Reads carouselType, which is filled from its initializer while the object is built, so every
     * instance reports LANDSCAPE.
     */
    override fun getCarouselType(): CarouselType = carouselType

    private val carouselType = CarouselType.LANDSCAPE
    /**
     * Checks each constructor value in turn and returns false at the first difference.
     * dfgAnimationConfig is judged by AnimationConfig's own equals. carouselType is the same
     * constant on every instance, so it never decides the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresentationFreeToPlayMonthlyResetViewConfig) return false

        if (bonusGameText != other.bonusGameText) return false
        if (backgroundUrl != other.backgroundUrl) return false
        if (headerLogoUrl != other.headerLogoUrl) return false
        if (rowSize != other.rowSize) return false
        if (title != other.title) return false
        if (carouselType != other.carouselType) return false
        if (freeToPlayLogoContentDescription != other.freeToPlayLogoContentDescription) return false

        if (shouldShowAnimation != other.shouldShowAnimation) return false
        if (dfgAnimationConfig != other.dfgAnimationConfig) return false

        return true
    }

    /**
     * Folds the same values that equals compares, using the 31 multiplier, so equal objects hash
     * alike. rowSize is added as its raw Int value, and overflow wraps in 32-bit arithmetic.
     */
    override fun hashCode(): Int {
        var result = bonusGameText.hashCode()
        result = 31 * result + backgroundUrl.hashCode()
        result = 31 * result + headerLogoUrl.hashCode()
        result = 31 * result + rowSize
        result = 31 * result + title.hashCode()
        result = 31 * result + carouselType.hashCode()
        result = 31 * result + freeToPlayLogoContentDescription.hashCode()
        result = 31 * result + shouldShowAnimation.hashCode()
        result = 31 * result + dfgAnimationConfig.hashCode()

        return result
    }

    /**
     * Includes the private rowSize and title, so log output shows values the public properties do
     * not expose.
     */
    override fun toString(): String {
        return "PresentationFreeToPlayMonthlyResetViewConfig(" +
                "bonusGameText=$bonusGameText, " +
                "backgroundUrl=$backgroundUrl, " +
                "headerLogoUrl=$headerLogoUrl, " +
                "rowSize=$rowSize, " +
                "title=$title, " +
                "carouselType=$carouselType, " +
                "freeToPlayLogoContentDescription=$freeToPlayLogoContentDescription, " +
                "shouldShowAnimation=$shouldShowAnimation, " +
                "dfgAnimationConfig=$dfgAnimationConfig)"
    }
}
