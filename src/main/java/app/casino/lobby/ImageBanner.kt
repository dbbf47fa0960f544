package app.casino.lobby

import app.viewconfig.ViewConfig
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility

/**
 * An image banner section of the lobby.
 */
data class ImageBanner(
    val bannerUrl: ImageBannerViewConfig,
    override val sectionVisibility: SectionVisibility,
) : LobbySection(bannerUrl)

/** The banner's image (none when the section has no banner url). */
data class ImageBannerViewConfig(val imageUrl: String?) : ViewConfig()
