/*
 * Holds the daily free games data, the loading flag, progress, the time inputs, the CarouselModel
 * and the remaining inputs, and draws FreeToPlayWrapperComponent with them when called as a
 * composable lambda.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay

import androidx.compose.runtime.Composable
import timing.CasinoTimeInputs
import app.casino.presentation.PresentationDailyFreeGames
import app.dalvaria.AnalyticsSource
import app.casino.presentation.GameListState as TypographyProvider
import carousel.CarouselModel

class FreeToPlayWrapperLambda(
    private val dailyFreeGames: PresentationDailyFreeGames,
    private val isLoading: Boolean,
    private val colors: AnalyticsSource,
    private val typography: TypographyProvider,
    private val progress: Double,
    private val timeInputs: CasinoTimeInputs,
    private val carouselModel: CarouselModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The order differs from DailyFreeGamesComponentLambda: isLoading, colors and typography
        // come before progress here, to match this component's parameters.
        FreeToPlayWrapperComponent(
            dailyFreeGames,
            isLoading,
            colors,
            typography,
            progress,
            timeInputs,
            carouselModel
        )
    }
}
