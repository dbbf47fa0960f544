/*
 * Draws the game info screen from a GameInfoState. GameInfoScreenComponent picks what to show for
 * the current state. GameInfoScreen lays out a scrolling column with the main card above a play
 * button, and Buttons draws that button. Back, play and link clicks flow out through the
 * GameInfoEntry callbacks and the URL callback. The shared dp constants here size the layout.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.casino.presentation.gameinfo.FailedState
import com.pritebex.ballysports.casino.presentation.gameinfo.FinishedState
import com.pritebex.ballysports.casino.presentation.gameinfo.GameInfoEntry
import com.pritebex.ballysports.casino.presentation.gameinfo.GameInfoState
import com.pritebex.ballysports.casino.presentation.gameinfo.screen.content.GameInfoMainCardComponent
import com.pritebex.ballysports.casino.presentation.util.compose.BallyColouredButton
import com.fullstory.compose.fsUnmask
import app.game.GameInfoComposableData
import dimens.Dimens

internal val ContentSpacing = Dimens.contentSpacing

/**
 * 180dp scaled by three quarters gives 135dp.
 */
internal val ButtonWidth = 180.dp * 0.75f

/**
 * Half of ButtonWidth, so 135dp * 0.5 = 67.5dp.
 */
internal val ButtonHalfWidth = ButtonWidth * 0.5f

/**
 * 180dp plus ButtonHalfWidth, so 180 + 67.5 = 247.5dp.
 */
internal val ContentHeight = 180.dp + ButtonHalfWidth

/**
 * Used as the play button's horizontal padding.
 */
internal val ButtonPadding = Dimens.buttonPadding

/**
 * The game attribute cards' border width and the screen's horizontal content padding.
 */
internal val gameInfoBorderWidth = 1.dp

internal val gameInfoHorizontalPadding = Dimens.contentSpacing

/**
 * The header's height, its blurred background banner's height and the game thumbnail's size.
 */
internal val HeaderHeight = 180.dp

internal val HeaderBackgroundHeight = 180.dp

internal val ThumbnailSize = 120.dp

@Composable
fun Buttons(
    onConfirm: () -> Unit,
    primaryText: String
) {
    // The horizontal and vertical padding both resolve to Dimens.buttonPadding, because
    // ButtonPadding is defined from it. The click lambda calls onConfirm with no arguments.
    BallyColouredButton(
        modifier = Modifier.padding(
            horizontal = ButtonPadding,
            vertical = Dimens.buttonPadding
        ),
        text = primaryText,
        onClick = { onConfirm() }
    )
}

@Composable
fun GameInfoScreen(
    gameInfoComposableData: GameInfoComposableData,
    showRtpVolatility: Boolean = false,
    onBackClicked: () -> Unit,
    onPlayClicked: () -> Unit,
    urlCallback : (String) -> Unit
) {
    // navigationBarsPadding comes before verticalScroll, so the scrolling area ends above the
    // navigation bar. The background comes after it, so the colour is painted behind the whole
    // scrolled content and moves with it. The colour is the style's mainContentBackground,
    // converted to ULong for Color's packed-value constructor.
    Column(
        modifier = Modifier
            .fsUnmask()
            .fillMaxSize()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .background(
                color = Color(gameInfoComposableData.gameInfoStyle.mainContentBackground.toULong()),
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // onBackClicked is handed to the card as its onClose, so closing is triggered from inside
        // the card rather than from this column.
        GameInfoMainCardComponent(
            gameInfoData = gameInfoComposableData,
            onClose = onBackClicked,
            urlCallBack = urlCallback)
        // The button label comes from the mapped data's playNowText, and onPlayClicked is passed
        // through unchanged.
        Buttons(primaryText = gameInfoComposableData.playNowText, onConfirm = onPlayClicked)
    }
}

/**
 * Reading state.value makes this recompose whenever the state changes. The play click sends
 * onPlayClicked the minBetValue and launchCode of the FinishedState data captured when the screen
 * was drawn.
 */
@Composable
fun GameInfoScreenComponent(
    viewModelInputs: GameInfoEntry,
    state: State<GameInfoState>,
    urlCallback : (String) -> Unit
) {
    // Only FailedState reports the game as unavailable, in an effect keyed on the state, so it runs
    // once each time the state changes; LoadingState draws nothing. A FinishedState with null
    // data draws nothing and reports nothing.
    when (state.value) {
        is FinishedState -> {
            (state.value as? FinishedState)?.data?.let { gameInfoComposableData ->
                GameInfoScreen(
                    gameInfoComposableData = gameInfoComposableData,
                    showRtpVolatility = false,
                    onBackClicked = {
                        viewModelInputs.onBackClicked()
                    },
                    onPlayClicked = {
                        viewModelInputs.onPlayClicked(
                            gameInfoComposableData.minBetValue,
                            gameInfoComposableData.launchCode
                        )
                    },
                    urlCallback = urlCallback
                )
            }
        }

        is FailedState -> {
            // LaunchedEffect keys compare by equality, so a new FailedState equal to the previous
            // one does not run the effect again. Moving out of FailedState cancels the effect's
            // coroutine.
            LaunchedEffect(state.value) {
                viewModelInputs.onGameNotAvailable()
            }
        }
    }
}
