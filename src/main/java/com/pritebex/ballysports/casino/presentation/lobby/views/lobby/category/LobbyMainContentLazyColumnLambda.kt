/*
 * Builds the lobby's lazy column by going through each visible lobby entry in order. Each visible
 * entry first gets a top image item. A featured, landscape featured or plain grid config is then
 * rebuilt as a FeatureGridViewConfig sized to availableWidth. That entry is emitted as a
 * RegularGridLobbyComponentLambda item, an optional lead rows item, and one lazy item per chunk of
 * ten rows of the remaining games. Spacing values are computed once per entry and shared by the
 * rows and chunk items. Other entries go to GridMainContentLambda, and the optional footer is
 * appended after all entries.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.casino.presentation.util.columnsForWidth
import com.pritebex.ballysports.casino.presentation.util.minimumItemsForColumns
import app.carousel.CarouselDimensions
import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType
import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationViewStyle
import app.casino.presentation.FeatureGridViewConfig
import app.casino.presentation.FeatureLandscapeGridViewConfig
import app.casino.presentation.PresentationGamesItem
import app.casino.presentation.PresentationGridViewConfig
import app.casino.presentation.PresentationLobbyContent
import app.dalvaria.AnalyticsSource
import app.casino.presentation.GameListState as LobbyUiState
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState
import kotlin.math.floor

/**
 * availableWidth is combined in arithmetic with CarouselDimensions values, so it must use the same
 * unit as they do. uiState and actions may be null here and are passed on unchanged.
 */
internal class LobbyMainContentLazyColumnLambda(
    private val lobby: PresentationLobbyContent,
    private val footer: (@Composable () -> Unit)?,
    private val uiState: LobbyUiState?,
    private val actions: AnalyticsSource?,
    private val stateManagerInputs: CategoryDetailsActions,
    private val stateManagerOutputs: CategoryDetailsUiState,
    private val availableWidth: Double,
    private val emptyContent: @Composable () -> Unit,
) {

    operator fun LazyListScope.invoke() { // invoke LazyListScope.() -> Unit
        // Entries that are not visible add nothing. Each visible entry adds its own top image item
        // first, so several visible entries produce several top images.
        lobby.lobbyMainItems.forEach {
            if (it.isVisible()) {
                item { with(LobbyMainContentItemLambda(lobby)) { this@item.invoke() } }
                val viewStyle = lobby.style
                // The config's type picks the carousel kind. Any other config leaves it null, and
                // the entry falls through to GridMainContentLambda below.
                val carouselType = when (it.config) {
                    is FeatureGridViewConfig -> CarouselType.GRID_FEATURED
                    is FeatureLandscapeGridViewConfig -> CarouselType.FEATURED_LANDSCAPE
                    is PresentationGridViewConfig -> CarouselType.DEFAULT
                    else -> null
                }
                if (carouselType != null) {
                    // A non-null carousel kind is taken to mean the entry is a
                    // PresentationGamesItem. The cast throws ClassCastException otherwise.
                    val gridItem = it as PresentationGamesItem
                    val isDarkMode = viewStyle == PresentationViewStyle.DARK
                    val numberOfItems = it.config.priority
                    // Derived from the available width and the config's priority. The result is
                    // the third argument of every rebuilt FeatureGridViewConfig and the input to
                    // minimumItemsForColumns.
                    val horizontalMargin = columnsForWidth(availableWidth, numberOfItems)
                    // All three branches rebuild the config with the width-derived value and a
                    // minimum adjusted by minimumItemsForColumns. Only the featured branch also
                    // adjusts the maximum.
                    val componentItem: FeatureGridViewConfig? = when (val config = it.config) {
                        is PresentationGridViewConfig ->
                            FeatureGridViewConfig(
                                config.numberOfRows,
                                config.maximumNumberOfItems,
                                horizontalMargin,
                                minimumItemsForColumns(horizontalMargin, config.minimumNumberOfItems),
                                config.viewAllText,
                                config.chevronRightIconContentDescription,
                                config.resultsForQueryText,
                                config.viewIconUrl,
                                config.viewTitle,
                                config.relaxedNoTitle,
                                config.showCategoryTitleBar,
                                config.isSearchResult,
                                config.isLandscapeTiles,
                                config.isTitleStyleDark,
                            )
                        is FeatureLandscapeGridViewConfig ->
                            FeatureGridViewConfig(
                                config.numberOfRows,
                                config.maximumNumberOfItems,
                                horizontalMargin,
                                minimumItemsForColumns(horizontalMargin, config.minimumNumberOfItems),
                                config.viewAllText,
                                config.chevronRightIconContentDescription,
                                config.resultsForQueryText,
                                config.viewIconUrl,
                                config.viewTitle,
                                config.relaxedNoTitle,
                                config.showCategoryTitleBar,
                                config.isSearchResult,
                                config.isLandscapeTiles,
                                config.isTitleStyleDark,
                            )
                        is FeatureGridViewConfig -> {
                            val minimumNumberOfItems = minimumItemsForColumns(horizontalMargin, config.minimumNumberOfItems)
                            var maximumNumberOfItems = config.maximumNumberOfItems
                            if (maximumNumberOfItems > 0) {
                                // The maximum has to stay above the adjusted minimum
                                val adjustedMinimum = minimumItemsForColumns(horizontalMargin, config.minimumNumberOfItems)
                                // Keeps the maximum only if it is above the adjusted minimum,
                                // otherwise uses that minimum, and keeps the maximum when the
                                // minimum is null. For example, a maximum of 4 with a minimum of 6
                                // gives 6, while a maximum of 8 keeps 8. A maximum of 0 or below
                                // skips this step.
                                maximumNumberOfItems = maximumNumberOfItems.takeIf { max -> max > (adjustedMinimum ?: 0) }
                                    ?: adjustedMinimum
                                    ?: maximumNumberOfItems
                            }
                            FeatureGridViewConfig(
                                config.numberOfRows,
                                maximumNumberOfItems,
                                horizontalMargin,
                                minimumNumberOfItems,
                                config.viewAllText,
                                config.chevronRightIconContentDescription,
                                config.resultsForQueryText,
                                config.viewIconUrl,
                                config.viewTitle,
                                config.relaxedNoTitle,
                                config.showCategoryTitleBar,
                                config.isSearchResult,
                                config.isLandscapeTiles,
                                config.isTitleStyleDark,
                            )
                        }
                        else -> null
                    }
                    val minItemSpacing = CarouselDimensions.itemWidth
                    // The number of columns per row: the rebuilt config's numberOfColumns, or the
                    // original priority when no config was rebuilt. It must be positive, because
                    // chunked below rejects a size of zero.
                    val totalItemWidth =
                        componentItem?.numberOfColumns ?: gridItem.presentationViewConfig.priority
                    // Emitted before any game rows, with the rebuilt config, which may be null.
                    item {
                        RegularGridLobbyComponentLambda(
                            componentItem,
                            stateManagerInputs,
                            gridItem,
                            stateManagerOutputs,
                            actions,
                        ).invoke(this)
                    }
                    val gameItems = gridItem.games
                    // Caps how many games this entry shows. A rebuilt maximum below 1 or above the
                    // game count falls back to the count. With 12 games, a maximum of 0 or 20
                    // shows 12, and a maximum of 5 shows 5.
                    var maxItems: Int = gameItems.size
                    if (componentItem != null) {
                        maxItems = componentItem.maximumNumberOfItems
                        if (1 > maxItems || maxItems > gameItems.size) {
                            maxItems = gameItems.size
                        }
                    }
                    val minItems: Int? = componentItem?.minimumNumberOfItems
                    // The lead count is the rebuilt minimum limited to the game count. It is null
                    // when there is no rebuilt config or no minimum.
                    val initialItems: Int? = if (componentItem != null && minItems != null) minOf(minItems, gameItems.size) else null
                    // Only the featured kinds get a lead rows item. Landscape featured with any
                    // games shows exactly one game there, and grid featured shows the lead count.
                    // A null lead count, or the plain grid kind, shows none.
                    val numberOfItemsDisplayed: Int = when (carouselType) {
                        CarouselType.GRID_FEATURED, CarouselType.FEATURED_LANDSCAPE ->
                            if (initialItems == null) 0 else 1.takeIf { _ ->
                                carouselType == CarouselType.FEATURED_LANDSCAPE && gameItems.isNotEmpty()
                            } ?: initialItems
                        else ->
                            0
                    }
                    val isRelaxedNoTitle: Boolean = componentItem?.relaxedNoTitle ?: false
                    // Layouts marked relaxedNoTitle use the item height as spacing; all others use
                    // the item width.
                    val rowSpacing: Float = if (isRelaxedNoTitle) CarouselDimensions.itemHeight else CarouselDimensions.itemWidth
                    // Spreads the width left after n + 1 gaps over n columns. A width of 360, 3
                    // columns and spacing 8 give (360 - 32) / 3, about 109.33.
                    val horizontalSpacing = (availableWidth - (totalItemWidth + 1) * rowSpacing) / totalItemWidth.toDouble()
                    val availableWidthForRow = availableWidth - 2 * rowSpacing - totalItemWidth.toDouble() * horizontalSpacing
                    val divisor = totalItemWidth - 1
                    val validDivisor: Int? = if (divisor <= 1) null else divisor
                    // The row width works out to (n - 1) times rowSpacing, so for 3 or more
                    // columns this is rowSpacing floored. Two columns use a divisor of 1 and give
                    // the same result, and one column gives 0. With the numbers above, 360 - 16 -
                    // 328 = 16, and 16 / 2 = 8.
                    val horizontalSpace = floor(availableWidthForRow / (validDivisor ?: 1).toDouble()).toFloat()
                    // Only the first numberOfItemsDisplayed games go into this item. The
                    // initialItems declared inside is a list of games, not the count above.
                    if (numberOfItemsDisplayed > 0) {
                        val initialItems = gameItems.take(numberOfItemsDisplayed)
                        item {
                            RegularGridLobbyRowsLambda(
                                horizontalSpacing,
                                horizontalSpace,
                                rowSpacing,
                                totalItemWidth,
                                carouselType,
                                actions,
                                uiState,
                                componentItem,
                                stateManagerInputs,
                                initialItems,
                                isRelaxedNoTitle,
                                isDarkMode,
                            ).invoke(this)
                        }
                    }

                    // The games after the lead ones, up to maxItems. For example, 12 games with a
                    // maximum of 12 and one lead game leave 11.
                    val remainingItems = gameItems.subList(numberOfItemsDisplayed, maxItems)
                    // Once lead games are drawn, the rest use the plain kind; otherwise they keep
                    // the entry's carousel kind.
                    val remainingType = if (numberOfItemsDisplayed > 0) CarouselType.DEFAULT else carouselType
                    // One lazy item for every ten rows of games
                    val chunkedItems = remainingItems.chunked(totalItemWidth * 10)

                    // With 3 columns each chunk holds 30 games, so 70 remaining games make chunks
                    // of 30, 30 and 10, giving three lazy items. Each item receives the whole
                    // chunk list plus its own index.
                    items(
                        count = chunkedItems.size,
                        key = null,
                        contentType = RegularGridLobbyItemContent(chunkedItems, RegularGridLobbyItemKey),
                    ) { index ->
                        RegularGridLobbyItemsLambda(
                            horizontalSpacing,
                            rowSpacing,
                            horizontalSpace,
                            totalItemWidth,
                            remainingType,
                            actions,
                            uiState,
                            componentItem,
                            stateManagerInputs,
                            chunkedItems,
                            isRelaxedNoTitle,
                            isDarkMode,
                        ).invoke(this, index)
                    }
                } else {
                    // Entries without a carousel kind go here, and this is the only place
                    // emptyContent is passed.
                    item { GridMainContentLambda(viewStyle, it, actions, uiState, stateManagerInputs, stateManagerOutputs, emptyContent).invoke(this) }
                }
            }
        }
        // The footer is added once, after every entry, and only when one was given.
        footer?.let {
            item { with(LobbyMainContentFooterLambda(it)) { this@item.invoke() } }
        }
    }
}
