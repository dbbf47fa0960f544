/*
 * Holds the daily free games view config, the game list, progress, the loading flag and the
 * remaining inputs, and draws DailyFreeGamesComponent with them when called as a composable
 * lambda. All fields are read-only, so new values need a new instance.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay

import androidx.compose.runtime.Composable
import app.casino.presentation.PresentationDailyFreeGamesViewConfig
import app.casino.presentation.PresentationGame
import app.dalvaria.AnalyticsSource
import app.casino.presentation.GameListState as TypographyProvider
import carousel.CarouselModel

class DailyFreeGamesComponentLambda(
    private val state: PresentationDailyFreeGamesViewConfig,
    private val games: List<PresentationGame>,
    private val progress: Double,
    private val isLoading: Boolean,
    private val colors: AnalyticsSource,
    private val typography: TypographyProvider,
    private val onGameClick: CarouselModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DailyFreeGamesComponent(
            state,
            games,
            progress,
            isLoading,
            colors,
            typography,
            onGameClick
        )
    }
}
