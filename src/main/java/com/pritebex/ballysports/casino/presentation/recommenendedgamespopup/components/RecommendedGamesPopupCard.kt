/*
 * Lays out the recommended games popup in a full-width, centred column. It shows three texts from
 * the state holder, a wrapping row of game tiles and two full-width buttons. The tiles are built
 * by the lobby's createGameCard with no analytics source or list state, and their clicks go
 * through casinoGameManagerInputs. The buttons only call homeClicked and onReturnToGameClicked.
 * The popup keeps no state of its own, so what it shows changes only when recommendedGamesData
 * does.
 */
package com.pritebex.ballysports.casino.presentation.recommenendedgamespopup.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.casino.presentation.PresentationGame
import app.casino.recommended.RecommendedGamesPopupStateHolder
import carousel.CarouselModel
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.createGameCard
import dimens.Dimens

/**
 * The recommended games popup's card: its title and subtitle, the games (recently played, else the
 * most popular) as tiles of [cardWidth] that launch or show the game like the lobby's, and the two
 * buttons: back to the casino home, or back to the game.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun RecommendedGamesPopupContent(
    recommendedGamesData: RecommendedGamesPopupStateHolder,
    cardWidth: Double,
    casinoGameManagerInputs: CarouselModel,
    homeClicked: () -> Unit,
    onReturnToGameClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.gamePadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.standard),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title and the subtitle keep their natural width, so the column centres them.
        Text(text = recommendedGamesData.recommendedGamesPopupTitle)
        Text(text = recommendedGamesData.recommendedGamesSubtitleText)
        // Filling the width places this section title at the start edge rather than the centre.
        // The same title is passed to every card as its sectionTitle.
        Text(text = recommendedGamesData.title, modifier = Modifier.fillMaxWidth())
        // Tiles cardWidth wide wrap onto a new line when the next one would overflow.
        // Dimens.standard spaces them horizontally only.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.standard),
        ) {
            // Entries that are not PresentationGame are skipped, and the index counts only the
            // games kept: for [game, other, game] the cards get 0 and 1. A tap launches the game
            // with its minimum bet, and the info action passes true with the launch code.
            recommendedGamesData.recommendedGamesConfig.games.filterIsInstance<PresentationGame>().forEachIndexed { index, game ->
                createGameCard(
                    modifier = Modifier,
                    lobbyGame = game,
                    tileSize = cardWidth,
                    analyticsSource = null,
                    gameListState = null,
                    inGameLobbyAnalyticsSource = null,
                    sectionTitle = recommendedGamesData.title,
                    index = index,
                    onGameClick = { casinoGameManagerInputs.launchGame(it.launchCode, it.minBet) },
                    onGameInfoClick = { casinoGameManagerInputs.onGameInfoClick(it.launchCode, true) },
                    casinoGameManagerInputs = casinoGameManagerInputs,
                )
            }
        }
        // The filled button leads back to the casino home, and the text button below it returns to
        // the game.
        Button(onClick = homeClicked, modifier = Modifier.fillMaxWidth()) {
            Text(text = recommendedGamesData.recommendedGamesExitText)
        }
        TextButton(onClick = onReturnToGameClicked, modifier = Modifier.fillMaxWidth()) {
            Text(text = recommendedGamesData.recommendedGamesReturnToGameText)
        }
    }
}
