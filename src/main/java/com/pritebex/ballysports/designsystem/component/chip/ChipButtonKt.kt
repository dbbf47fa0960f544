/*
 * Draws a pill-shaped clickable chip that shows its formatted label on a diagonal palette gradient
 * and passes the raw text to onChipClick. A remembered flag is switched off by each accepted
 * click, and the effect keyed on that flag switches it back on after the wait, so taps in between
 * are ignored.
 */
package com.pritebex.ballysports.designsystem.component.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import dimens.Dimens
import kotlinx.coroutines.delay
import textformat.formatLabel

/**
 * Despite its name, this value is only used as the Card's elevation.
 */
private val ChipPadding = Dimens.cardElevation

@Composable
fun ChipButton(
    modifier: Modifier = Modifier,
    height: Dp = 60.dp,
    text: String,
    onChipClick: (String) -> Unit
) {
    // The remembered flag outlives recompositions; true means the next click will be accepted.
    val shouldEnable = remember { mutableStateOf(true) }

    // Re-enables the chip 200 ms after a click to debounce repeated taps
    LaunchedEffect(key1 = shouldEnable.value) {
        // The effect restarts each time the flag changes, so when it turns back to true the new
        // run does nothing and the cycle ends.
        if (!shouldEnable.value) {
            delay(200)
            shouldEnable.value = true
        }
    }

    val ballyColorsPalette = LocalBallyColorsPalette.current

    // The gradient spans a fixed 100 by 100 pixel diagonal whatever the chip's size.
    val gradientColor = Brush.linearGradient(
        colors = ballyColorsPalette.exceptionPalettes.chipButtonBgColors,
        start = Offset.Zero,
        end = Offset(100f, 100f)
    )
    BallyTheme {
        // Height only sets the corner radius here, which is clamped to half the shorter side and
        // gives rounded pill ends.
        Card(
            onClick = {
                if (shouldEnable.value) {
                    // The flag is cleared before the callback runs, so a second tap before
                    // re-enabling is dropped.
                    shouldEnable.value = false
                    // The callback receives the unformatted text, not the label shown by
                    // formatLabel.
                    onChipClick(text)
                }
            },
            modifier = modifier,
            enabled = true,
            shape = RoundedCornerShape(height),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            elevation = CardDefaults.cardElevation(ChipPadding)
        ) {
            Box(
                modifier = Modifier.background(gradientColor)
            ) {
                Text(
                    text = formatLabel(text),
                    modifier = Modifier.padding(
                        horizontal = Dimens.chipHorizontalPadding,
                        vertical = Dimens.chipVerticalPadding
                    ),
                    color = ballyColorsPalette.exceptionPalettes.chipButtonTextColorWhenActive,
                    style = LocalBallyTypography.current.filterSmall,
                )
            }
        }
    }
}
