/*
 * Draws a Material 3 slider whose custom thumb is a column: a rounded tooltip with the signed
 * value, a downward arrow, a spacer, and a round knob. The size constants set how far that column
 * is lifted so the knob lands on the track. SliderViewLayout reuses ThumbArrowOffset as top
 * padding to leave room for the raised tooltip. The slider position springs toward the incoming
 * value, while the tooltip shows the new value at once. Each value change after the first gives a
 * haptic tick.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.compose.AppText
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/**
 * Used only as the ripple radius; the knob itself is sized by TrackGap.
 */
val ThumbSize = 18.dp
val TooltipHeight = 30.dp
/**
 * Used as the width of the tooltip box.
 */
val TooltipOffset = AppSpacing.tooltipWidth
val TrackPadding = 6.dp
/**
 * Used as the width of the tooltip's arrow.
 */
val ThumbSpacing = AppSpacing.tooltipArrowWidth
/**
 * Used both as the spacer height between the arrow and the knob and in the lift calculation.
 */
val TrackInset = AppSpacing.tooltipCornerRadius
/**
 * Used as the knob diameter. It cancels out of ThumbArrowOffset, which reduces to (30 + 6 +
 * TrackInset) / 2 dp, half the height stacked above the knob. Lifting the column by that amount
 * moves the knob's centre to where the column's centre was.
 */
val TrackGap = AppSpacing.thumbSize

// Lifts the thumb column so that its circular thumb sits on the track
val ThumbArrowOffset = ((TooltipHeight + TrackPadding + TrackInset + TrackGap) / 2f) - (TrackGap / 2f)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SliderView(
    modifier: Modifier = Modifier,
    values: List<Float>,
    value: Float,
    onValueChange: (Float) -> Unit
) {
    // The Slider and the thumb share one interaction source, so presses and drags on the Slider
    // drive the knob's ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The flag is remembered, so it survives recomposition and suppresses only the first run of
    // the effect. It starts again at true if SliderView leaves and re-enters composition.
    val isFirstComposition = remember { mutableStateOf(true) }
    val hapticFeedback = LocalHapticFeedback.current
    val animatedValue by animateFloatAsState(value, spring(), label = "Slider position")

    LaunchedEffect(value) {
        // No feedback for the initial value
        if (isFirstComposition.value) {
            isFirstComposition.value = false
        } else {
            // The effect is keyed on value, so a value equal to the previous one gives no tick.
            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // values must not be empty, because first() and last() throw on an empty list.
        AppText(
            formatSignedValue(values.first()),
            Modifier.semantics { testTag = "SliderMinValue" },
            style = ComposeTextStyles.rangeLabel
        )

        // The Slider has no steps argument, so it reports continuous values and snapping is left
        // to the caller. The range runs from values.first() to values.last(), so values are
        // expected in ascending order. The thumb gets the target value rather than animatedValue,
        // so its label changes before the spring finishes.
        Slider(
            value = animatedValue,
            onValueChange = { onValueChange(it) },
            modifier = Modifier
                .weight(1f)
                .semantics { testTag = "Slider" },
            colors = SliderDefaults.colors(
                thumbColor = ColorPalette.sliderActive,
                activeTrackColor = ColorPalette.sliderTrack,
                activeTickColor = ColorPalette.sliderTrack,
                inactiveTrackColor = ColorPalette.sliderTrack,
                inactiveTickColor = ColorPalette.sliderTrack
            ),
            interactionSource = interactionSource,
            thumb = {
                SliderThumb(interactionSource = interactionSource, value = value)
            },
            track = { SliderDefaults.Track(sliderState = it) },
            valueRange = values.first()..values.last()
        )

        AppText(
            formatSignedValue(values.last()),
            Modifier.semantics { testTag = "SliderMaxValue" },
            style = ComposeTextStyles.rangeLabel
        )
    }
}


@Composable
fun TooltipBottomArrow(
    modifier: Modifier = Modifier,
) {
    // The triangle fills the canvas from both top corners down to the bottom middle.
    Canvas(modifier = modifier.size(ThumbSpacing, TrackPadding)) {
        // Downward-pointing triangle below the tooltip
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width / 2f, size.height)
            close()
        }
        drawPath(path, color = ColorPalette.sliderActive)
    }
}

@Composable
fun SliderThumb(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource,
    value: Float,
) {
    // offset moves only where the column is drawn, not its measured size. The Slider therefore
    // lays out the full column height while the knob is drawn up onto the track.
    Column(
        modifier = modifier
            .offset(y = -ThumbArrowOffset)
            .semantics { testTag = "SliderThumb" },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(TooltipOffset, TooltipHeight)
                .background(ColorPalette.sliderActive, RoundedCornerShape(AppSpacing.tooltipCornerRadius)),
            contentAlignment = Alignment.Center
        ) {

            AppText(
                formatSignedValue(value),
                Modifier.semantics { testTag = "SliderThumbValue" },
                style = ComposeTextStyles.valueLabel
            )
        }
        TooltipBottomArrow()
        Spacer(Modifier.size(TrackInset))
        // The ripple is unbounded, so it can spread past the knob out to the ThumbSize radius.
        Box(
            modifier = Modifier
                .size(TrackGap)
                .background(ColorPalette.sliderActive, CircleShape)
                .indication(
                    interactionSource,
                    ripple(bounded = false, radius = ThumbSize, color = ColorPalette.sliderActive)
                )
        )
    }
}

/**
 * Only values above zero get a plus sign, and everything else uses Float.toString. For example,
 * 1.5f gives "+1.5", 2f gives "+2.0", 0f gives "0.0", and -0.5f gives "-0.5".
 */
fun formatSignedValue(value: Float): String {
    return if (value > 0f) "+$value" else value.toString()
}
