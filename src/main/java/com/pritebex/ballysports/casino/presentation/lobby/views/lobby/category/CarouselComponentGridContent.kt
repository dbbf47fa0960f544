package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import carousel.CarouselModel
import zennorio.ZennoRioInputs
import app.casino.presentation.PresentationGame
import app.carousel.CarouselDimensions
import app.dalvaria.AnalyticsSource
import tracking.CarouselCallbacks
import tracking.TrackingInfo
import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType

/**
 * CarouselComponentGridContent
 *
 * Content of the carousel's LazyHorizontalGrid: one grid item per game.
 *
 * @param items           Game list
 * @param spacing         Padding before the first card and after the last card
 * @param carouselType    Carousel type; on FEATURED the first card uses [featuredItemContent]
 * @param featuredItemContent  GridItemSpan for the featured card (first item)
 * @param itemContent          GridItemSpan for the normal cards
 * @param isEnabled       Carousel-level enabled flag
 * @param aspectRatio     Card aspect-ratio value
 * @param tracker         Analytics tracker
 * @param trackingInfo    Analytics tracking metadata
 * @param callbacks       App-specific callbacks
 * @param title               Carousel header title
 * @param showBadge           Whether to render the badge slot
 * @param onItemClick     Callback invoked when the user clicks a game card
 * @param onViewAll       Callback invoked when the user clicks the "View All" tile
 * @param contentState    Carousel state
 * @param viewState       Live-dealer inputs
 */
class CarouselComponentGridContent(
    private val items: List<PresentationGame>,
    private val spacing: Dp,
    private val carouselType: CarouselType,
    private val featuredItemContent: (LazyGridItemSpanScope) -> GridItemSpan,
    private val itemContent: (LazyGridItemSpanScope) -> GridItemSpan,
    private val isEnabled: Boolean,
    private val aspectRatio: Double,
    private val tracker: AnalyticsSource,
    private val trackingInfo: TrackingInfo,
    private val callbacks: CarouselCallbacks,
    private val title: String,
    private val showBadge: Boolean,
    private val onItemClick: (PresentationGame) -> Unit,
    private val onViewAll: (CarouselType) -> Unit,
    private val contentState: CarouselModel,
    private val viewState: ZennoRioInputs
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // This adds one grid item per game in list order; an empty list adds none.
        items.forEachIndexed { index, game ->
            val cardModifier = s_2.s(Modifier).run {
                // Index 0 is matched first, so in a one-game list (lastIndex 0) that card takes
                // the first-item arguments, never the last-item ones.
                when (index) {
                    0 -> b_2.s(this, spacing)
                    // The last card gets edgePadding, 0.dp and spacing; every middle card gets
                    // edgePadding alone.
                    items.lastIndex -> b_2.s(this, CarouselDimensions.edgePadding, 0.dp, spacing)
                    else -> b_2.s(this, CarouselDimensions.edgePadding)
                }
            }
            // Only the first card of a FEATURED carousel uses featuredItemContent; e.g. with
            // CarouselComponentFirstElementSpan(2) it spans 2 cells, while the rest span 1 if
            // itemContent is CarouselComponentSpanDefault.
            val span: (LazyGridItemSpanScope) -> GridItemSpan =
                if (carouselType == CarouselType.FEATURED && index == 0) featuredItemContent else itemContent
            // cardModifier and span are built before item(), so each item lambda captures the
            // values for its own index.
            scope.item(span = span) {
                // A card is enabled only when both the game's showGameName and the carousel's
                // isEnabled are true.
                val enabled = game.showGameName && isEnabled
                createGameCard(
                    modifier = cardModifier,
                    game = game,
                    aspectRatio = aspectRatio,
                    tracker = tracker,
                    trackingInfo = trackingInfo,
                    callbacks = callbacks,
                    title = title,
                    index = index,
                    showBadge = showBadge,
                    isEnabled = enabled,
                    carouselType = carouselType,
                    onItemClick = onItemClick,
                    onViewAll = onViewAll,
                    contentState = contentState,
                    viewState = viewState,
                    margin = CarouselDimensions.edgePadding
                )
            }
        }
    }
}
