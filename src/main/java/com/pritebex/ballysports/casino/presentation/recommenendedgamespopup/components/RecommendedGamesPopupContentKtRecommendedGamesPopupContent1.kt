/*
 * Returns a ColumnScope content lambda that draws the popup card body from a
 * RecommendedGamesPopupStateHolder: a header, a wrapping grid of game cards and two stacked action
 * buttons. Clicks only forward to the onPlayClicked and onCloseClicked callbacks, so the caller
 * decides what play and close do. itemWidth and image are passed unchanged to each GameCard, and
 * all displayed text comes from the holder.
 */
package com.pritebex.ballysports.casino.presentation.recommenendedgamespopup.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import carousel.CarouselModel
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.GameCard
import dimens.AppSizes
import app.casino.recommended.RecommendedGamesPopupStateHolder
import app.device.AppColors
import app.device.AppTypography

// Card content of the recommended games popup: header texts, the game cards and the play / close buttons.
@OptIn(ExperimentalLayoutApi::class)
internal fun recommendedGamesPopupContentCard(
    item: RecommendedGamesPopupStateHolder,
    itemWidth: Double,
    image: CarouselModel?,
    onPlayClicked: () -> Unit,
    onCloseClicked: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppSizes.spacingMedium, vertical = AppSizes.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(AppSizes.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppSizes.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Kotlin's uppercase() is locale-invariant, so the title is capitalised the same way
            // whatever the device language.
            Text(
                text = item.title.uppercase(),
                style = AppTypography.header
            )
            Text(
                text = item.subtitle,
                style = AppTypography.medium(AppTypography.body)
            )
        }

        // Cards wrap onto a new line once their combined width no longer fits. SpaceEvenly spreads
        // the leftover width on each line, and spacedBy separates the lines.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalArrangement = Arrangement.spacedBy(AppSizes.spacingMedium)
        ) {
            // GameCard takes these arguments by position, so their order must match its parameter
            // list. Each card gets its zero-based index in item.games.items together with the
            // holder's categoryName. With an empty list the row still takes a slot in the outer
            // column, so the header and the buttons stay 2 × spacingLarge apart.
            item.games.items.forEachIndexed { index, game ->
                GameCard(
                    Modifier, game, itemWidth, null, null, null, item.categoryName, index, false, game.isFavorite,
                    null, null, null, image, null, 0f, 0
                )
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppSizes.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(
                onClick = { onPlayClicked() },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(AppSizes.spacingMedium),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)
            ) {
                Text(
                    text = item.playButtonText.uppercase(),
                    color = AppColors.onPrimary,
                    style = AppTypography.bold(AppTypography.body)
                )
            }

            // Close is a borderless TextButton in the primary colour, which makes it visually
            // weaker than the filled play button above it.
            TextButton(
                onClick = { onCloseClicked() },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = item.closeButtonText,
                    color = AppColors.primary,
                    style = AppTypography.body
                )
            }
        }
    }
}
