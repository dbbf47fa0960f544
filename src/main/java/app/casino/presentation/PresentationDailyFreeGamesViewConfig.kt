/*
 * Carries the background and header images, titles, row size and logo description for the daily
 * free games section, with the carousel type fixed to landscape. It is a plain class whose equals,
 * hashCode and toString are written by hand. They cover every constructor property plus
 * carouselType, so two instances built from the same values compare equal and hash alike in sets
 * or maps.
 */
package app.casino.presentation

import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType

class PresentationDailyFreeGamesViewConfig(
    val backgroundUrl: String,
    val headerImageUrl: String,
    val title: String,
    val sectionTitle: String,
    val rowSize: Int,
    val dailyFreeGamesLogoContentDescription: String
) : PresentationConfig() {
    /**
     * This is not a constructor parameter, so it is always LANDSCAPE, yet it still takes part in
     * equals, hashCode and toString.
     */
    val carouselType: CarouselType = CarouselType.LANDSCAPE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresentationDailyFreeGamesViewConfig) return false

        if (backgroundUrl != other.backgroundUrl) return false
        if (headerImageUrl != other.headerImageUrl) return false
        if (title != other.title) return false
        if (sectionTitle != other.sectionTitle) return false
        if (rowSize != other.rowSize) return false
        if (carouselType != other.carouselType) return false
        if (dailyFreeGamesLogoContentDescription != other.dailyFreeGamesLogoContentDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backgroundUrl.hashCode()
        result = 31 * result + headerImageUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + sectionTitle.hashCode()
        // rowSize is an Int, so it is added to the hash as it is, without calling hashCode.
        result = 31 * result + rowSize
        result = 31 * result + carouselType.hashCode()
        result = 31 * result + dailyFreeGamesLogoContentDescription.hashCode()
        return result
    }

    override fun toString(): String =
        "PresentationDailyFreeGamesViewConfig(backgroundUrl=$backgroundUrl, headerImageUrl=$headerImageUrl, " +
            "title=$title, sectionTitle=$sectionTitle, rowSize=$rowSize, carouselType=$carouselType, " +
            "dailyFreeGamesLogoContentDescription=$dailyFreeGamesLogoContentDescription)"
}
