/*
 * Builds a lobby section where a row of reels sits above one button, and both follow a shared
 * GameListState. gameShuffleSection derives the reel size from the given width. It lays out
 * numberOfItems reels in a horizontal scroll and hands each one the same state, carousel model and
 * endSpinning callback. A reel shows questionMarkComponent while the state is InitialState and
 * GameSpinnerComponent otherwise; the spinner gets lambdas that set or clear the reel's own
 * remembered spinResult. Once the state is Done, each reel holding a result offers a play button
 * that launches that game and can log the launch.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import app.dalvaria.AnalyticsSource
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import coil.compose.AsyncImage
import trackerimpl.CasinoEventTracker
import carousel.CarouselModel
import com.pritebex.ballysports.casino.presentation.util.compose.BallyColouredButton as ColouredButton
import com.pritebex.ballysports.casino.presentation.util.compose.TextDefault as StyledText
import com.pritebex.ballysports.casino.presentation.util.createImageRequest as svgImageModel
import com.pritebex.ballysports.casino.presentation.util.provideBackgroundPainter
import dimens.Spacing
import app.casino.presentation.Done
import app.casino.presentation.GameListState
import app.casino.presentation.InitialState
import app.casino.presentation.PresentationGame
import app.casino.presentation.Spinning
import shufflestate.GameShuffleStateInputs
import app.device.AppColors
import app.device.AppTypography

/**
 * Game Shuffle section: a horizontally scrollable row of reels above a spin button.
 */
@Composable
fun gameShuffleSection(
    width: Double,
    numberOfItems: Int,
    gameShuffleManagerInputs: GameShuffleStateInputs,
    analyticsSource: AnalyticsSource?,
    sectionTitle: String,
    casinoGameManagerInputs: CarouselModel,
    backgroundUrl: String?,
    iconUrl: String?,
    buttonText: String?,
    logoUrl: String?,
    state: GameListState,
    questionMarkContentDescription: String,
    gameShuffleTitle: String,
    questionMarkText: String,
    playText: String,
    spinAgainText: String,
    spinText: String,
    spinningText: String,
) {
    // Sizes are plain Doubles turned into dp at each use. For example, width 200 with an inset of
    // 40 gives reels 160 wide and 190 tall (30 + 160), and a spin button 352 wide (2.2 × 160).
    val reelWidth = width - Spacing.reelInset.value
    // Remembered so the reel row keeps its scroll offset across recompositions.
    val scrollState = rememberScrollState()

    Box {
        // matchParentSize makes this image take the size the Column gives the Box, so the image
        // never makes the section any larger.
        Image(
            painter = painterResource(id = 2131231298),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        // A non-blank backgroundUrl supplies its own background modifier; null or blank falls back
        // to a local painter stretched with FillBounds. The width and padding calls apply in both
        // cases.
        Column(
            modifier = (if (!backgroundUrl.isNullOrBlank()) {
                backgroundUrl.provideBackgroundPainter()
            } else {
                Modifier.paint(
                    painter = painterResource(id = 2131231398),
                    contentScale = ContentScale.FillBounds
                )
            })
                .fillMaxWidth()
                .padding(vertical = Spacing.s),
            verticalArrangement = Arrangement.spacedBy(Spacing.s),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GameShuffleLogoText(
                logoUrl,
                gameShuffleTitle,
                questionMarkContentDescription
            )
            // Scrolling lets a row of reels wider than the section stay reachable instead of being
            // clipped.
            Row(
                modifier = Modifier.horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.Center
            ) {
                // A numberOfItems of zero or less gives an empty range, so no reels are drawn but
                // the button still shows.
                for (i in 0 until numberOfItems) {
                    // The extra 30 in the height matches the 30.dp bottom padding inside
                    // reelsComponent, which leaves a strip for the play button under the painted
                    // reel.
                    reelsComponent(
                        width = reelWidth,
                        index = i,
                        state = state,
                        modifier = Modifier
                            .padding(horizontal = Spacing.xs)
                            .width(reelWidth.toFloat().dp)
                            .height((30 + reelWidth).toFloat().dp),
                        analyticsSource = analyticsSource,
                        sectionTitle = sectionTitle,
                        casinoGameManagerInputs = casinoGameManagerInputs,
                        endSpinning = { gameShuffleManagerInputs.endSpinning() },
                        iconUrl = iconUrl,
                        questionMarkText = questionMarkText,
                        playText = playText
                    )
                }
            }

            // The branches are checked in order. Done and any other state fall to spinAgainText. A
            // null or blank buttonText in InitialState uses spinText instead.
            val buttonLabel = when {
                state is Spinning -> spinningText
                state is InitialState -> if (buttonText.isNullOrBlank()) spinText else buttonText
                else -> spinAgainText
            }

            // The click handler is rebuilt from the current state on each recomposition, so the
            // button's action follows the same state as its label.
            ColouredButton(
                modifier = Modifier.width((2.2 * reelWidth).toFloat().dp),
                text = buttonLabel,
                onClick = GameShuffleSectionStatusAction(state, analyticsSource, gameShuffleManagerInputs)
            )
        }
    }
}

/**
 * Draws one reel at position index and keeps that reel's chosen game locally. The outer Box lets
 * the play button be placed over the bottom strip of the reel.
 */
@Composable
fun reelsComponent(
    width: Double,
    index: Int,
    state: GameListState,
    modifier: Modifier,
    analyticsSource: AnalyticsSource?,
    sectionTitle: String,
    casinoGameManagerInputs: CarouselModel,
    endSpinning: () -> Unit,
    iconUrl: String?,
    questionMarkText: String,
    playText: String
) {
    // Starts as null, so no play button shows until the spinner reports a game. It is cleared only
    // through the reset lambda given to the spinner.
    var spinResult by remember { mutableStateOf<PresentationGame?>(null) }

    Box {
        // Bottom padding comes before paint, so the reel art fills only the square above the
        // strip. With a reel width of 160, the box is 160×190 and the painted area is 160×160.
        Box(
            modifier = modifier
                .padding(bottom = 30.dp)
                .paint(
                    painter = painterResource(id = 2131231482),
                    contentScale = ContentScale.FillBounds
                )
        ) {
            // Only InitialState shows the placeholder; Spinning, Done and any other state keep the
            // spinner in place.
            if (state is InitialState) {
                questionMarkComponent(
                    iconUrl = iconUrl,
                    questionMarkText = questionMarkText
                )
            } else {
                // Arguments are positional. The first lambda stores a reported game and the second
                // clears it; endSpinning is passed on unchanged.
                GameSpinnerComponent(
                    sectionTitle,
                    width,
                    analyticsSource,
                    casinoGameManagerInputs,
                    state,
                    index,
                    { spinResult = it },
                    { spinResult = null },
                    endSpinning
                )
            }
        }

        // The play button is only offered once spinning is done and this reel has a result.
        if (state is Done) {
            // The button is 0.7 of the reel width, so 112 for a reel of 160. It is aligned to the
            // bottom center, which puts it in the strip kept below the reel art.
            spinResult?.let { game ->
                ColouredButton(
                    modifier = Modifier
                        .width((0.7 * width).toFloat().dp)
                        .align(Alignment.BottomCenter),
                    text = playText,
                    textStyle = AppTypography.button3,
                    color = Color(AppColors.white.toULong()),
                    onClick = {
                        casinoGameManagerInputs.launchGame(game.launchCode, game.minBet)
                        if (analyticsSource != null) {
                            // Precondition: a non-null analyticsSource must be a
                            // CasinoEventTracker; any other type makes this cast throw inside the
                            // click handler, after the game launch has already been requested.
                            val tracker = analyticsSource as CasinoEventTracker
                            // The last value is index + 1, so the first reel reports "1". The
                            // value is sent only when an analytics source was given.
                            tracker.analyticsTracker.trackEvent(
                                "click_game_shuffle_launch",
                                "App - Lobby",
                                "Click",
                                "Game Shuffle Launch",
                                game.name,
                                "",
                                (index + 1).toString()
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Placeholder shown in a reel before any spin has happened.
 */
@Composable
fun questionMarkComponent(
    iconUrl: String?,
    questionMarkText: String
) {
    when {
        // The check is isNullOrEmpty, not isNullOrBlank as used for backgroundUrl. A
        // whitespace-only iconUrl therefore still goes to AsyncImage.
        iconUrl.isNullOrEmpty() -> {
            // With no icon, questionMarkText is drawn centered inside a circular border that spans
            // the reel width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = Spacing.s)
                    .border(4.dp, Color(AppColors.onDarkPurple.toULong()), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                StyledText(
                    text = questionMarkText,
                    color = Color(AppColors.red.toULong()),
                    style = AppTypography.xl3
                )
            }
        }
        else -> {
            // The image request is built from the current context and the URL. questionMarkText
            // serves as the image's content description.
            AsyncImage(
                svgImageModel(LocalContext.current, iconUrl),
                questionMarkText,
                Modifier
                    .fillMaxWidth()
                    .padding(all = Spacing.s),
                contentScale = ContentScale.Crop
            )
        }
    }
}
