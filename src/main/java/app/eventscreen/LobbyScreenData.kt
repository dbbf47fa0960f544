/*
 * Bundles everything the lobby screen reads in one immutable value: the config dispatcher, tabs
 * and their content, quick links, marquee stream, image loader, odds format and market filter
 * controller.
 */
package app.eventscreen

import app.belsanor.MarketFilterChipController
import coil.ImageLoader
import app.dialog2.QuickLinksItemData
import app.beldatec.BeldaTecActiveTabs
import app.beldatec.BeldaTecContent
import app.view3.QuickLinks
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import app.dispatch.ConfigDispatcher
import kotlinx.coroutines.flow.StateFlow
import marquee.MarqueeCarousel
import model.Fixture

/**
 * tabContent, headerQuickLink and marqueeCarousel may be null, and the marquee StateFlow's current
 * value may itself be null; isLiveStreamAvailable also accepts a null fixture.
 */
data class LobbyScreenData(
    val uiState: ConfigDispatcher,
    val activeTabs: BeldaTecActiveTabs,
    val tabContent: BeldaTecContent?,
    val headerQuickLink: QuickLinks?,
    val marqueeCarousel: StateFlow<MarqueeCarousel?>?,
    val imageLoader: ImageLoader,
    val oddsFormat: OddsFormatOptions,
    val marketFilterChipController: MarketFilterChipController,
    val isLiveStreamAvailable: (Fixture?) -> Boolean,
    val emptyFixturesQuickLinksData: QuickLinksItemData,
    val isLoadingQuickLinks: Boolean,
)
