package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.casino.presentation.FeatureGridViewConfig
import app.casino.presentation.GameListState
import app.casino.presentation.PresentationGame
import app.casino.presentation.PresentationGamesItem
import app.casino.presentation.PresentationState
import app.casino.state.CasinoScreenStateManager
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState
import app.dalvaria.AnalyticsSource
import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType
import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationViewStyle

/*
 * The lazy items of a lobby grid section (LobbyMainContentLazyColumnLambda): the section's title
 * row, the leading featured row, the rows of the remaining games, and the fallback for sections
 * that are not grids.
 */

/**
 * The title row of a grid section: the grid's title with its "view all" link, the category's title
 * banner (with its sort and filter chips) when its configuration shows the category title bar, or
 * the search results title. A grid laid out without titles shows none.
 */
internal class RegularGridLobbyComponentLambda(
    private val componentItem: FeatureGridViewConfig?,
    private val stateManagerInputs: CategoryDetailsActions,
    private val gridItem: PresentationGamesItem,
    private val stateManagerOutputs: CategoryDetailsUiState,
    private val actions: AnalyticsSource?,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        if (componentItem == null || componentItem.relaxedNoTitle) return
        // The category detail inputs come from the screen's state manager, as in lobbyItemComponent.
        val stateManager = stateManagerInputs as CasinoScreenStateManager
        headerTitle(
            title = componentItem.viewTitle,
            iconUrl = componentItem.viewIconUrl,
            showViewAll = componentItem.maximumNumberOfItems > 0,
            categoryDetailInputs = stateManager.categoryDetailStateManagerInputs,
            categoryDetailStateManagerOutputs = stateManagerOutputs.categoryDetailOutputs,
            casinoLobbyUiStateInputs = stateManager.casinoLobbyUiStateInputs,
            viewAllKey = gridItem.categoryId,
            isCategoryDetail = componentItem.showCategoryTitleBar,
            isSearchResult = componentItem.isSearchResult,
            useThemeColors = !componentItem.isTitleStyleDark,
            analyticsSource = actions,
            chevronRightIconContentDescription = componentItem.chevronRightIconContentDescription,
            viewAllText = componentItem.viewAllText,
            resultsForQueryText = componentItem.resultsForQueryText,
            onSortFilterButtonClicked = { stateManagerInputs.casinoLobbyUiInputs.onSortFilterButtonClicked(it) }
        )
    }
}

/**
 * One row of game cards [tileSize] wide, [horizontalSpace] apart, inset by [rowSpacing] on both
 * sides; a click launches the game, the info icon opens its game info.
 */
@Composable
private fun GridRow(
    games: List<PresentationGame>,
    tileSize: Double,
    horizontalSpace: Float,
    rowSpacing: Float,
    type: CarouselType,
    rows: Int,
    actions: AnalyticsSource?,
    uiState: GameListState?,
    componentItem: FeatureGridViewConfig?,
    stateManagerInputs: CategoryDetailsActions,
    isDarkMode: Boolean,
) {
    Row(
        Modifier.padding(horizontal = rowSpacing.dp),
        horizontalArrangement = Arrangement.spacedBy(horizontalSpace.dp)
    ) {
        games.forEachIndexed { index, game ->
            createGameCard(
                modifier = Modifier,
                lobbyGame = game,
                tileSize = tileSize,
                analyticsSource = actions,
                gameListState = uiState,
                inGameLobbyAnalyticsSource = null,
                sectionTitle = componentItem?.viewTitle.orEmpty(),
                index = index,
                isDarkStyle = isDarkMode,
                showName = game.showGameName,
                type = type,
                onGameClick = { stateManagerInputs.casinoGameInputs.launchGame(it.launchCode, it.minBet) },
                onGameInfoClick = { stateManagerInputs.casinoGameInputs.onGameInfoClick(it.launchCode, true) },
                casinoGameManagerInputs = stateManagerInputs.casinoGameInputs,
                // A live-dealer game's tile subscribes to its table's updates, as a carousel's tiles do.
                zennoRioInputs = (stateManagerInputs as CasinoScreenStateManager).zennoRioStateMangerInputs,
                spacing = horizontalSpace.dp,
                rows = rows
            )
        }
    }
}

/**
 * The leading games of a featured grid, drawn in the featured card layout of [carouselType].
 */
internal class RegularGridLobbyRowsLambda(
    private val horizontalSpacing: Double,
    private val horizontalSpace: Float,
    private val rowSpacing: Float,
    private val totalItemWidth: Int,
    private val carouselType: CarouselType,
    private val actions: AnalyticsSource?,
    private val uiState: GameListState?,
    private val componentItem: FeatureGridViewConfig?,
    private val stateManagerInputs: CategoryDetailsActions,
    private val initialItems: List<PresentationGame>,
    private val isRelaxedNoTitle: Boolean,
    private val isDarkMode: Boolean,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        Column(Modifier.padding(bottom = rowSpacing.dp)) {
            GridRow(
                initialItems, horizontalSpacing, horizontalSpace, rowSpacing, carouselType,
                componentItem?.numberOfRows ?: 1, actions, uiState, componentItem, stateManagerInputs, isDarkMode
            )
        }
    }
}

/**
 * One lazy item of a grid: the [index]th chunk of games, in rows of [totalItemWidth] cards.
 */
internal class RegularGridLobbyItemsLambda(
    private val horizontalSpacing: Double,
    private val rowSpacing: Float,
    private val horizontalSpace: Float,
    private val totalItemWidth: Int,
    private val type: CarouselType,
    private val actions: AnalyticsSource?,
    private val uiState: GameListState?,
    private val componentItem: FeatureGridViewConfig?,
    private val stateManagerInputs: CategoryDetailsActions,
    private val chunkedItems: List<List<PresentationGame>>,
    private val isRelaxedNoTitle: Boolean,
    private val isDarkMode: Boolean,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        Column(verticalArrangement = Arrangement.spacedBy(rowSpacing.dp)) {
            chunkedItems[index].chunked(totalItemWidth).forEach { row ->
                GridRow(
                    row, horizontalSpacing, horizontalSpace, rowSpacing, type, 1,
                    actions, uiState, componentItem, stateManagerInputs, isDarkMode
                )
            }
        }
    }
}

/**
 * The content type of a grid's lazy items: chunks with the same [key] share their layout.
 */
internal class RegularGridLobbyItemContent(
    private val chunkedItems: List<List<PresentationGame>>,
    private val key: (List<PresentationGame>) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(chunkedItems[index])
}

/**
 * A chunk's content type: its number of games (only the last chunk of a grid is shorter).
 */
internal object RegularGridLobbyItemKey : (List<PresentationGame>) -> Any? {
    override fun invoke(chunk: List<PresentationGame>): Any? = chunk.size
}

/**
 * A main lobby item that is not a grid: drawn as the lobby draws its items.
 */
internal class GridMainContentLambda(
    private val viewStyle: PresentationViewStyle,
    private val item: PresentationState,
    private val actions: AnalyticsSource?,
    private val uiState: GameListState?,
    private val stateManagerInputs: CategoryDetailsActions,
    private val stateManagerOutputs: CategoryDetailsUiState,
    private val emptyContent: @Composable () -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        lobbyItemComponent(
            item,
            viewStyle == PresentationViewStyle.DARK,
            actions,
            uiState,
            stateManagerInputs,
            stateManagerOutputs,
            emptyContent
        )
    }
}
