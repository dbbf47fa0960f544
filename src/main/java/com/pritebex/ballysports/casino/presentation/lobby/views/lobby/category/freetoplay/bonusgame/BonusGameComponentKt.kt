/*
 * Renders a free-to-play bonus game tile in one of two layouts: a column with the star badge above
 * the title and date when isSelected is true, or otherwise a row with an uppercase title and
 * subtitle beside the badge. In the row, isVerticalLayout picks the subtitle: either a countdown
 * text held in remembered state and refreshed by a launched effect, or the fixed available date.
 * StarComponent is shared by both layouts and draws the star count over an image loaded from
 * starLogoUrl.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay.bonusgame

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.pritebex.ballysports.casino.presentation.util.createImageRequest
import dimens.Dimens
import app.device.AppTypography

/**
 * Fixed width and height of the star badge in both layouts, applied through Modifier.size.
 */
private val bonusGameSpacing = 36.dp

@Composable
fun BonusGameComponent(
    isVerticalLayout: Boolean,
    bonusGameAvailableDate: String,
    starCount: Int,
    starLogoUrl: String,
    modifier: Modifier,
    freeToPlayLogoContentDescription: String,
    bonusGameText: String,
    isSelected: Boolean = false,
    getFormattedTimeUntilNextBonusGame: () -> String
) {
    // Only isSelected chooses the layout. isVerticalLayout and the countdown supplier reach only
    // the unselected branch, so a selected tile always shows the fixed date.
    if (isSelected) {
        VerticalBonusGameComponent(
            bonusGameAvailableDate = bonusGameAvailableDate,
            starCount = starCount,
            starLogoUrl = starLogoUrl,
            modifier = modifier,
            freeToPlayLogoContentDescription = freeToPlayLogoContentDescription,
            bonusGameText = bonusGameText
        )
    } else {
        // A new wrapping lambda is built on each recomposition. The row still keeps its first text
        // through remember, and the effect is keyed on Unit, so a changed supplier is not picked
        // up while this branch stays composed.
        HorizontalBonusGameComponent(
            isVerticalLayout = isVerticalLayout,
            bonusGameAvailableDate = bonusGameAvailableDate,
            starCount = starCount,
            starLogoUrl = starLogoUrl,
            modifier = modifier,
            freeToPlayLogoContentDescription = freeToPlayLogoContentDescription,
            bonusGameText = bonusGameText,
            getFormattedTimeUntilNextBonusGame = {
                getFormattedTimeUntilNextBonusGame()
            }
        )
    }
}

@Composable
private fun HorizontalBonusGameComponent(
    isVerticalLayout: Boolean,
    bonusGameAvailableDate: String,
    starCount: Int,
    starLogoUrl: String,
    modifier: Modifier,
    freeToPlayLogoContentDescription: String,
    bonusGameText: String,
    getFormattedTimeUntilNextBonusGame: () -> String
) {
    // Seeded once with the supplier's current text. Because remember has no keys, any later text
    // can only arrive through the effect below, which receives this state.
    val providerHoldAmount = remember {
        mutableStateOf(getFormattedTimeUntilNextBonusGame())
    }

    Row(modifier = modifier) {
        Column(
            modifier = Modifier.padding(Dimens.contentPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Here the title and subtitle are uppercased, whereas the vertical layout shows
            // bonusGameText and the date as given.
            Text(
                text = bonusGameText.uppercase(),
                style = AppTypography.horizontalBonusGameTitle
            )
            // The countdown is shown only when isVerticalLayout is true, and only then is the
            // refreshing effect launched. Otherwise the static date is shown and the state keeps
            // its initial value.
            if (isVerticalLayout) {
                Text(
                    text = providerHoldAmount.value.uppercase(),
                    style = AppTypography.horizontalBonusGameSubtitle
                )
            } else {
                Text(
                    text = bonusGameAvailableDate.uppercase(),
                    style = AppTypography.horizontalBonusGameSubtitle
                )
            }
        }

        // Aligned to the row's vertical centre, so the badge stays centred beside the text column
        // whatever that column's height.
        StarComponent(
            starCount = starCount,
            starLogoUrl = starLogoUrl,
            modifier = Modifier.size(bonusGameSpacing).align(Alignment.CenterVertically),
            freeToPlayLogoContentDescription = freeToPlayLogoContentDescription
        )
    }

    // LaunchedEffect(Unit) starts once each time this branch enters composition, not on
    // recomposition, and then reads the supplier again every second until it is empty. If
    // isVerticalLayout turns false, the effect leaves composition and is cancelled.
    if (isVerticalLayout) {
        // Refreshes the time shown until the next bonus game
        LaunchedEffect(Unit) {
            // The same state object read by the subtitle is passed in, so any value the effect
            // stores in it recomposes that Text.
            horizontalBonusGameEffect(getFormattedTimeUntilNextBonusGame, providerHoldAmount)
        }
    }
}

@Composable
private fun StarComponent(
    starCount: Int,
    starLogoUrl: String,
    modifier: Modifier,
    freeToPlayLogoContentDescription: String
) {
    // Box centres both children and draws the later one on top, so the count appears over the
    // image. The image fills the badge and uses Fit to keep its aspect ratio inside the square.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        AsyncImage(
            model = createImageRequest(LocalContext.current, starLogoUrl),
            contentDescription = freeToPlayLogoContentDescription,
            modifier = Modifier.fillMaxSize(1f),
            contentScale = ContentScale.Fit
        )
        // The count is shown as its plain decimal string, for example 0 as "0" and -2 as "-2".
        Text(
            text = starCount.toString(),
            style = AppTypography.starCount
        )
    }
}

@Composable
private fun VerticalBonusGameComponent(
    bonusGameAvailableDate: String,
    starCount: Int,
    starLogoUrl: String,
    modifier: Modifier,
    freeToPlayLogoContentDescription: String,
    bonusGameText: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // In this layout the badge comes first, above the text. The top padding on the title keeps
        // the title off the badge.
        StarComponent(
            starCount = starCount,
            starLogoUrl = starLogoUrl,
            modifier = Modifier.size(bonusGameSpacing),
            freeToPlayLogoContentDescription = freeToPlayLogoContentDescription
        )
        Text(
            text = bonusGameText,
            modifier = Modifier.padding(top = Dimens.contentPadding),
            style = AppTypography.verticalBonusGameTitle
        )
        // The date is shown as passed in, without uppercasing.
        Text(text = bonusGameAvailableDate, style = AppTypography.verticalBonusGameSubtitle)
    }
}
