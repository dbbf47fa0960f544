/*
 * Draws a two-thumb range slider over the bounds of a MinMaxRangeGameFilter, with bubble labels
 * above and below the track. The thumb positions live in local state `hoursRange`, seeded from
 * `filteredRange`. Each drag step writes the new range into that state, so the labels redraw as
 * the thumb moves. `onStakeRangeSelected` is called only when the drag finishes. The box above the
 * track shows the selected start beside the overall minimum, and the box below shows the selected
 * end beside the overall maximum. `CircleWithBorder` serves both as the slider thumbs and as the
 * marker dots in those boxes.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import bubbleshape.BubbleStyle
import app.casino.bubble.ArrowBubble
import bubblestyle.BubbleBorderStroke
import app.device.AppColors
import com.pritebex.ballysports.casino.presentation.util.bubble.ArrowAlignment
import com.pritebex.ballysports.casino.presentation.util.bubble.Bubble
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import dimens.Dimens
import app.gamefilter.MinMaxRangeGameFilter
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Inset for the outer labels: it is applied as start padding to the selected-start label and as
 * end padding to the overall-maximum label.
 */
val TrackPadding = 10.dp
val LargeGap = 24.dp
val CircleSize = 16.dp
val SmallGap = 5.dp
/**
 * Draws a 16dp white disc ringed in the palette's checkbox-ticked colour. Padding by the border
 * width comes before the clip and the background, so the white fill stops inside the ring and does
 * not paint over it.
 */
@Composable
fun CircleWithBorder() {
    Spacer(
        modifier = Modifier
            .size(CircleSize)
            .border(Dimens.borderWidth, Color(LocalBallyColorsPalette.current.togglePalettes.checkboxTickedBg.toULong()), CircleShape)
            .padding(Dimens.borderWidth)
            .clip(CircleShape)
            .background(Color.White)
    )
}
/**
 * Dragging changes only the local `hoursRange` state; the caller learns the range once, at
 * release. For bounds 0..100 and a drag from 20 to 35, the labels show every step in between, but
 * `onStakeRangeSelected` receives 20..35 (or nearby float values) a single time.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RangeSliderWithLabel(
    modifier: Modifier = Modifier,
    minMaxRange: MinMaxRangeGameFilter,
    spacing: Dp = LargeGap,
    onStakeRangeSelected: (ClosedFloatingPointRange<Float>) -> Unit
) {
    // Seeded from filteredRange; remember is keyed on the ranges, so a later filteredRange on the
    // same call site resets the thumbs.
    val hoursRange = remember(minMaxRange.filteredRange, minMaxRange.minMaxRange) { mutableStateOf(minMaxRange.filteredRange) }
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // With BottomStart alignment, every child is placed at the same bottom-left corner, so the
        // label, the dot and the minimum label overlap rather than sit in a row.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomStart
        ) {
            // `toInt` truncates toward zero, so a lower bound of 2.9 is shown as "2". The
            // selected-start label above is truncated the same way.
            val min = minMaxRange.minMaxRange.run { start.toInt() }.toString()
            SliderLabel(
                hoursRange.value.start.toInt().toString(),
                spacing.value * hoursRange.value.start,
                alignEnd = false,
                modifier = Modifier.padding(start = TrackPadding),
            )

            CircleWithBorder()

            SliderLabel(
                label = min,
                spacing.value * minMaxRange.minMaxRange.run { start.toInt() },
                alignEnd = false,
                modifier = Modifier.padding(),
            )
        }

        // `valueRange` keeps both thumbs inside the filter's overall bounds. Seeding the state
        // with a `filteredRange` that lies outside those bounds is left to the Material slider to
        // handle.
        RangeSlider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.sliderPadding),
            value = hoursRange.value,
            onValueChange = {
                hoursRange.value = it
            },
            colors = SliderDefaults.colors(
                activeTrackColor = Color(LocalBallyColorsPalette.current.togglePalettes.checkboxTickedBg.toULong()),
                inactiveTrackColor = Color(AppColors.offWhite.toULong())
            ),
            valueRange = minMaxRange.minMaxRange,
            onValueChangeFinished = {
                onStakeRangeSelected(hoursRange.value)
            },
            startThumb = {
                CircleWithBorder()
            },
            endThumb = {
                CircleWithBorder()
            }
        )

        // With TopEnd alignment, the dot and both end labels stack at the top-right corner,
        // mirroring the box above the track.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopEnd
        ) {
            val max = minMaxRange.minMaxRange.run { endInclusive.toInt() }.toString()
            CircleWithBorder()

            SliderLabel(
                hoursRange.value.endInclusive.toInt().toString(),
                spacing.value * hoursRange.value.endInclusive,
                alignEnd = true,
                modifier = Modifier.padding()
            )

            SliderLabel(
                label = max,
                spacing.value * minMaxRange.minMaxRange.run { endInclusive.toInt() },
                alignEnd = true,
                modifier = Modifier.padding(end = TrackPadding),
            )
        }
    }
}
/**
 * Wraps the text in a bubble whose arrow points up (TopCenter) when `alignEnd` is true and down
 * (BottomCenter) otherwise. The result is that labels below the slider point up at it and labels
 * above point down.
 */
@Composable
fun SliderLabel(
    label: String,
    width: Float,
    alignEnd: Boolean,
    modifier: Modifier = Modifier,
) {
    Bubble(
        modifier = modifier,
        arrowShape = ArrowBubble(
            BubbleStyle(),
            when (alignEnd) {
                true -> ArrowAlignment.TopCenter
                else -> ArrowAlignment.BottomCenter
            },
            0.dp,
            0.dp,
        ),
        backgroundColor = Color(AppColors.offWhite.toULong()),
        borderStroke = BubbleBorderStroke(),
        content = {
            Text(
                text = label
            )
        }
    )
}
