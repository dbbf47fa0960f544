/*
 * Lays out one games section as a full-width column: a title text, then a single-row carousel of
 * that section's games. Both the title and the carousel's section title come from
 * item.config.label, and the carousel's column count comes from the same config's priority. Clicks
 * and tracking go through the captured carousel model and lobby tracker, which are handed to
 * carouselComponent unchanged.
 */
package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import carousel.CarouselModel
import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.carouselComponent
import lobbytracking.InGameLobbyTracker as DalvaRiaNavigator
import dimens.AppDimensions
import app.casino.presentation.PresentationGamesItem
import app.device.AppTypography
import app.device.AppTypography.withOffWhiteColor

/**
 * Column content for one games section: a title from item.config.label, followed by a
 * carousel of item.games.
 */
internal class InGameOverviewGamesLambda(
    private val item: PresentationGamesItem,
    private val navigator: DalvaRiaNavigator,
    private val onClick: CarouselModel,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val spacing = AppDimensions.standardPadding
        // The same spacing sets the column's top and bottom padding and the gap between the title
        // and the carousel.
        Column(
            modifier = Modifier.fillMaxWidth(1.0f).padding(vertical = spacing),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.Start,
        ) {
            val label = item.config.label
            // A null label shows as empty text, not as the string null, so the title row keeps its
            // place even without a label.
            Text(
                label ?: "",
                Modifier.padding(start = spacing),
                style = AppTypography.displayMedium.withOffWhiteColor(),
            )
            val productCarouselModel = item.config
            // Priority drives the column count; with priority 3 and rows = 1 the carousel is asked
            // for a 1 by 3 layout.
            val id = productCarouselModel.priority
            val title = productCarouselModel.label
            val carouselTitle = title ?: ""
            // The carousel type is fixed here, so every section drawn by this class uses the same
            // presentation whatever its config says.
            val type = CarouselType.DVD
            // Both analytics source and list state are passed as null, so only the in-game lobby
            // tracker receives this carousel's tracking.
            carouselComponent(
                rows = 1,
                columns = id,
                itemSize = 120.0,
                games = item.games,
                isDarkStyle = false,
                analyticsSource = null,
                gameListState = null,
                inGameLobbyAnalyticsSource = navigator,
                sectionTitle = carouselTitle,
                type = type,
                casinoGameManagerInputs = onClick,
                spacing = spacing,
            )
        }
    }
}
