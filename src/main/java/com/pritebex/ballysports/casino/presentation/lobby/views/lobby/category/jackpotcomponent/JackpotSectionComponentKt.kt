package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.jackpotcomponent

import android.graphics.Color.parseColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.casino.presentation.GameListState
import app.casino.presentation.PresentationGame
import app.casino.presentation.PresentationJackpotViewConfig
import app.dalvaria.AnalyticsSource
import app.device.AppColors
import app.device.AppTypography
import carousel.CarouselModel
import com.pritebex.ballysports.casino.presentation.lobby.model.Currency
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.carouselComponent
import com.pritebex.ballysports.casino.presentation.util.compose.TextDefault
import dimens.Dimens

/**
 * The jackpot badge of a game tile: the amount with the award icon over a gradient from the
 * jackpot's colour to its variant. A colour that is missing or not a colour string falls back to
 * the other one, and to the casino's light grey when both are unusable. A tap on the badge goes
 * to [onJackpotClick] when given, otherwise to the tile's [onClick], with the game's launch code.
 */
@Composable
fun JackpotComponent(
    modifier: Modifier,
    contentDescription: String,
    launchCode: String,
    amount: String,
    backgroundColor: String?,
    backgroundColorVariant: String?,
    onClick: ((String) -> Unit)?,
    onJackpotClick: ((String) -> Unit)?
) {
    val first = backgroundColor.toColorOrNull()
    val second = backgroundColorVariant.toColorOrNull()
    val fallback = Color(AppColors.lightGray.toULong())
    val brush = Brush.horizontalGradient(listOf(first ?: second ?: fallback, second ?: first ?: fallback))
    Column(modifier.clickable { (onJackpotClick ?: onClick)?.invoke(launchCode) }) {
        with(JackpotComponentCardContent(brush, contentDescription, amount)) { Content() }
    }
}

private fun String?.toColorOrNull(): Color? = this?.let { runCatching { Color(parseColor(it)) }.getOrNull() }

/**
 * A lobby jackpot section: the jackpot's title (tapping it opens the jackpot's games through
 * [onViewAllClick] with the jackpot name), its total in [currency] when the configuration gives
 * one, and a carousel of the jackpot's games in [rowCount] rows of [columnCount] columns.
 */
@Composable
fun JackpotSectionComponent(
    rowCount: Int,
    columnCount: Int,
    tileSize: Double,
    games: List<PresentationGame>,
    isDarkStyle: Boolean,
    analyticsSource: AnalyticsSource?,
    gameListState: GameListState?,
    jackpotName: String,
    onGameClick: (PresentationGame) -> Unit,
    onViewAllClick: (String) -> Unit,
    casinoGameManagerInputs: CarouselModel,
    viewConfig: PresentationJackpotViewConfig?,
    currency: Currency
) {
    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.medium)
                .clickable { onViewAllClick(jackpotName) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            DailyJackpotTitleComponent(jackpotName)
            val total = viewConfig?.jackpotTotal
            if (!total.isNullOrEmpty()) {
                TextDefault(currency.symbol + total, Modifier.padding(start = Dimens.small), style = AppTypography.heroStyle)
            }
        }
        carouselComponent(
            rows = rowCount,
            columns = columnCount,
            itemSize = tileSize,
            games = games,
            isDarkStyle = isDarkStyle,
            analyticsSource = analyticsSource,
            gameListState = gameListState,
            inGameLobbyAnalyticsSource = null,
            sectionTitle = jackpotName,
            onGameClick = onGameClick,
            casinoGameManagerInputs = casinoGameManagerInputs
        )
    }
}
