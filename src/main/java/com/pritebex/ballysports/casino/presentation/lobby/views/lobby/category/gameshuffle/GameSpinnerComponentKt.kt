/*
 * Runs a game shuffle spinner: a horizontal pager that users cannot scroll, which moves through a
 * list of games while a spin runs. Each incoming spinnerState is copied into remembered holders
 * for the games, the saved indexes, the active index and the spinning flag. A new Spinning state
 * also starts GameSpinnerApplyBrakesJob, which shares the active index and the flag. Each change
 * of the flag restarts GameSpinnerSpinJob, which gets the pager state, these holders and the
 * endSpinning and onGameSelected callbacks. While spinning, the pager is slightly blurred.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.dp
import app.casino.presentation.GameListState
import app.casino.presentation.Done
import app.casino.presentation.InitialState
import app.casino.presentation.Spinning
import app.casino.presentation.PresentationGame as DBGameModel
import app.dalvaria.AnalyticsSource
import carousel.CarouselModel
import dimens.AppDimens
import kotlin.ranges.random
import kotlinx.coroutines.launch

@Composable
fun GameSpinnerComponent(
    sectionTitle: String,
    size: Double,
    config: AnalyticsSource?,
    casinoGameManagerInputs: CarouselModel,
    spinnerState: GameListState,
    seconds: Int,
    onGameSelected: (DBGameModel?) -> Unit,
    resetPickedGameCallback: () -> Unit,
    endSpinning: () -> Unit
) {

    // The start index is drawn from spinRange, 50 to 55 inclusive, so a draw might give 52.
    val gameSpeedWhenSpin = spinRange
    val activeIndex = remember { mutableIntStateOf(gameSpeedWhenSpin.random()) } //init index
    val stateGames = remember { mutableStateOf(emptyList<DBGameModel>()) }
    val savedGamesIndexes = remember { mutableStateOf(emptyList<Int>()) }
    val isSpinning = remember { mutableStateOf(false) }
    // Holds the last Spinning object handled. It is compared by identity, so recomposing with the
    // same object does nothing, while a new object starts a new spin even if it is equal. It is a
    // plain array, so writing to it never triggers recomposition.
    val startedSpin = remember { arrayOfNulls<Spinning>(1) }
    val mainScope = rememberCoroutineScope()

    // Card colours are desaturated to 15% saturation
    val spinningColorMatrix = ColorMatrix().apply { setToSaturation(0.15f) }

    // Heavy blur plus desaturation, passed to the page content as its selected-card modifier.
    val spinningGameCardModifier = Modifier.padding(
        horizontal = AppDimens.horizontalPadding,
        vertical = AppDimens.verticalPadding
    ).then(
        Modifier
            .blur(30.dp, 30.dp, BlurredEdgeTreatment.Unbounded)
            .drawWithContent {
                val paint = Paint().apply {
                    colorFilter = ColorFilter.colorMatrix(spinningColorMatrix)
                }
                // saveLayer sends everything drawn until restore into an offscreen layer, which is
                // then composited through the paint's colour filter. That is how the saturation
                // matrix reaches the card content.
                drawIntoCanvas { canvas ->
                    canvas.saveLayer(this@drawWithContent.size.toRect(), paint)
                    drawContent()
                    canvas.restore()
                }
            }
    )

    // Done only copies the result. A new Spinning also resets the pick, draws a new start index and
    // launches the braking coroutine, once; later recompositions in the same state leave them be.
    when (spinnerState) {
        is Done -> {
            // Assigned on every recomposition in Done, but no spin or callback starts here.
            stateGames.value = spinnerState.games
            savedGamesIndexes.value = spinnerState.savedGamesIndexes

        }

        is Spinning -> if (startedSpin[0] !== spinnerState) {
            startedSpin[0] = spinnerState
            // The previous pick is cleared before the new game list is shown.
            resetPickedGameCallback()
            stateGames.value = spinnerState.games
            savedGamesIndexes.value = spinnerState.savedGamesIndexes
            activeIndex.value = gameSpeedWhenSpin.random()
            isSpinning.value = true
            mainScope.launch {
                // The brake job shares activeIndex and isSpinning with the spin job, which is how
                // the two coroutines work together.
                GameSpinnerApplyBrakesJob(seconds, activeIndex, isSpinning).invoke(this)
            }
        }

        is InitialState -> {
            // Clearing the flag changes the LaunchedEffect key below, so the spin job restarts.
            isSpinning.value = false
        }

        else -> {}
    }

    // The page count is read lazily, so the pager follows each new game list.
    val pagerState = rememberPagerState(pageCount = {
        stateGames.value.size
    })
    // Keyed only on the flag. Each flip cancels the running spin job and starts a new one with the
    // current holders.
    LaunchedEffect(
        isSpinning.value,
    ) {
        GameSpinnerSpinJob(
            pagerState,
            seconds,
            endSpinning,
            onGameSelected,
            isSpinning,
            stateGames,
            activeIndex,
            savedGamesIndexes
        ).invoke(this)
    }

    // Only code moves this pager, since user scrolling is off. Four pages on each side stay
    // composed.
    HorizontalPager(
        state = pagerState,
        modifier = if (isSpinning.value) {
            Modifier
                .padding(vertical = AppDimens.verticalPadding)
                .then(Modifier.blur(2.dp, 2.dp, BlurredEdgeTreatment.Unbounded))
        } else {
            Modifier
                .padding(vertical = AppDimens.verticalPadding)
        },
        beyondViewportPageCount = 4,
        userScrollEnabled = false
    ) {

        // The page index comes in as it, and the shared isSpinning state is passed as the selected
        // flag.
        GameSpinnerPageContent(
            selectedModifier = spinningGameCardModifier,
            unselectedModifier = Modifier.padding(
                horizontal = AppDimens.horizontalPadding,
                vertical = AppDimens.verticalPadding
            ),
            label = sectionTitle,
            state = spinnerState,
            index = seconds,
            size = size,
            analyticsSource = config,
            selected = isSpinning,
            games = stateGames,
            carouselModel = casinoGameManagerInputs
        ).invoke(this, it)
    }
}

/**
 * An inclusive range of six start indexes, 50 to 55.
 */
internal val spinRange = IntRange(50, 55)
