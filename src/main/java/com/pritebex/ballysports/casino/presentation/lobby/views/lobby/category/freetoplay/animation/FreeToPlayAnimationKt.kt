/*
 * Shows a half-screen-wide panel that rotates through four fixed text slides every three seconds,
 * crossfading between them. Two slides carry a number, money given away or winners, which counts
 * up from zero on screen. The slide index lives in one remembered state that a looping coroutine
 * advances, and each slide is drawn through VerticalFadeAnimation with two composable parts.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay.animation

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.animation.AnimationSlide
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import kotlinx.coroutines.delay
import palette.ColorsPalette as BallyColorsPalette
import app.palette.Typography as BallyTypography
import androidx.compose.ui.graphics.Color

@Composable
fun CountUpTextAnimation(targetValue: Int) {
    val currentCount = remember { mutableIntStateOf(0) }
    DfgAnimationText(textValue = currentCount.intValue.toString())
    // Keyed on Unit, so this runs once while the composable stays in composition; a later
    // targetValue change does not restart the count.
    LaunchedEffect(Unit) {
        // A target of zero or below skips the loop, leaving "0" displayed.
        while (currentCount.intValue < targetValue) {
            // Step by an eighth of the target, at least 1
            val increment = (targetValue * 0.125).toInt().takeIf { it != 0 } ?: 1
            // The cap stops overshoot: target 100 steps by 12 to 96, then lands on 100 rather than
            // 108, about 0.9 s in all.
            currentCount.intValue = minOf(currentCount.intValue + increment, targetValue)
            delay(100)
        }
    }
}

@Composable
fun DfgAnimationText(textValue: String) {
    val palette: BallyColorsPalette = LocalBallyColorsPalette.current
    val typography: BallyTypography = LocalBallyTypography.current
    Text(
        text = textValue,
        color = Color(palette.terrainPalettes.terrainLightTextPrimary.toULong()),
        style = typography.pageTitle
    )
}

@Composable
fun FreeToPlayAnimation(moneyGivenAwayLastMonth: Double, numberOfWinners: Int) {
    val animationSlide: List<AnimationSlide> = listOf(
        AnimationSlide(
            linesOfText = listOf(
                "Play Now",
                "For Free"
            )
        ),
        AnimationSlide(
            linesOfText = listOf(
                "Win Prizes",
                "Every Day"
            )
        ),
        AnimationSlide(
            moneyGivenAwayLastMonth = moneyGivenAwayLastMonth,
            linesOfText = listOf(
                "Given Away",
                "Last Month"
            )
        ),
        AnimationSlide(
            numberOfWinners = numberOfWinners,
            linesOfText = listOf(
                "Winners",
                "So Far"
            )
        )
    )
    val currentSlide = remember { mutableIntStateOf(0) }

    LaunchedEffect(Unit) {
        // The first wait keeps slide 0 visible for three seconds before any change.
        delay(3000)
        while (true) {
            // Modulo wraps the index, so slide 3 goes back to 0 and the cycle never ends.
            currentSlide.intValue = (currentSlide.intValue + 1) % animationSlide.size
            delay(3000)
        }
    }

    Box(
        modifier = Modifier
            .height(160.dp)
            .width((LocalConfiguration.current.screenWidthDp / 2).dp),
        contentAlignment = Alignment.Center
    ) {
        // Each new index composes its slide afresh, so a counting slide restarts from zero every
        // time it comes round.
        Crossfade(
            targetState = currentSlide.intValue,
            label = "cross_fade_label"
        ) { slideIndex ->
            VerticalFade(item = animationSlide[slideIndex])
        }
    }
}

@Composable
fun VerticalFade(item: AnimationSlide) {
    VerticalFadeAnimation(
        firstComponent = {
            if (item.numberOfWinners != null) {
                CountUpTextAnimation(targetValue = item.numberOfWinners)
            } else if (item.moneyGivenAwayLastMonth != null) {
                // toInt truncates, so 1234.99 counts up to 1234.
                CountUpTextAnimation(targetValue = item.moneyGivenAwayLastMonth.toInt())
            } else {
                DfgAnimationText(textValue = item.linesOfText[0])
            }
        },
        secondComponent = {
            with(item) {
                // Both numbers are shown when both are set, then every text line in order.
                if (moneyGivenAwayLastMonth != null) {
                    DfgAnimationText(textValue = moneyGivenAwayLastMonth.toInt().toString())
                }
                if (numberOfWinners != null) {
                    DfgAnimationText(textValue = numberOfWinners.toString())
                }
                linesOfText.forEach { textValue ->
                    DfgAnimationText(textValue = textValue)
                }
            }
        }
    )
}
