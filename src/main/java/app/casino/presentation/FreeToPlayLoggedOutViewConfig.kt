/*
 * Describes a free-to-play carousel for logged-out users, passing false, the animation flag and
 * the animation config up to CarouselConfig. Its getters fill the carousel slots from properties
 * whose names do not match the slots. The carousel type is always LANDSCAPE. Equality, hashing and
 * toString cover the eight constructor values plus that fixed type.
 */
package app.casino.presentation

import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType

class FreeToPlayLoggedOutViewConfig(
    val bonusGameText: String,
    val backgroundUrl: String,
    val headerLogoUrl: String,
    val rowSize: Int,
    private val title: String,
    val freeToPlayLogoContentDescription: String,
    val shouldShowAnimation: Boolean,
    val dfgAnimationConfig: AnimationConfig,
) : CarouselConfig(
    false,
    shouldShowAnimation,
    dfgAnimationConfig,
) {
    /**
     * The slots are filled as follows: the title returns backgroundUrl, the image URL returns the
     * logo content description, the deep link returns headerLogoUrl, the subtitle visibility
     * returns the animation flag, and the action label returns the private title.
     */
    override fun getTitle(): String = backgroundUrl
    override fun getSubtitle(): String = bonusGameText
    /**
     * This is fixed for every instance, so comparing it in equals never separates two instances.
     */
    private val carouselType: CarouselType = CarouselType.LANDSCAPE
    override fun getCarouselType(): CarouselType = carouselType
    override fun getStyle(): AnimationConfig = dfgAnimationConfig
    override fun getImageUrl(): String = freeToPlayLogoContentDescription
    override fun getDeepLink(): String = headerLogoUrl
    override fun getItemCount(): Int = rowSize
    override fun getShowSubtitle(): Boolean = shouldShowAnimation
    /**
     * The private title is readable from outside only through this getter.
     */
    override fun getActionLabel(): String = title

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FreeToPlayLoggedOutViewConfig) return false

        if (bonusGameText != other.bonusGameText) return false
        if (backgroundUrl != other.backgroundUrl) return false
        if (headerLogoUrl != other.headerLogoUrl) return false
        if (rowSize != other.rowSize) return false
        if (title != other.title) return false
        if (this.carouselType != other.carouselType) return false
        if (freeToPlayLogoContentDescription != other.freeToPlayLogoContentDescription) return false
        if (shouldShowAnimation != other.shouldShowAnimation) return false
        // The animation config is compared through its own equals.
        if (dfgAnimationConfig != other.dfgAnimationConfig) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bonusGameText.hashCode()
        result = 31 * result + backgroundUrl.hashCode()
        result = 31 * result + headerLogoUrl.hashCode()
        result = 31 * result + rowSize
        result = 31 * result + title.hashCode()
        result = 31 * result + this.carouselType.hashCode()
        result = 31 * result + freeToPlayLogoContentDescription.hashCode()
        result = 31 * result + shouldShowAnimation.hashCode()
        result = 31 * result + dfgAnimationConfig.hashCode()
        return result
    }

    override fun toString(): String {
        // The private title is printed here, so it appears in logs.
        return "PresentationFreeToPlayLoggedOutViewConfig(bonusGameText=$bonusGameText, backgroundUrl=$backgroundUrl, headerLogoUrl=$headerLogoUrl, rowSize=$rowSize, title=$title, carouselType=${this.carouselType}, freeToPlayLogoContentDescription=$freeToPlayLogoContentDescription, shouldShowAnimation=$shouldShowAnimation, dfgAnimationConfig=$dfgAnimationConfig)"
    }
}
