/*
 * Draws the label for the lower thumb of a range slider inside BoxWithConstraints content. The
 * lower value in rangeState is clamped to the filter's min–max range and turned into a 0–1
 * fraction. That fraction sets the start padding across the width left after track padding and
 * thumb size. rangeState is shared with the lambdas that write it, so each new value recomposes
 * this label.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.core.view.m0_2
import dimens.TrackPadding
import app.gamefilter.MinMaxRangeGameFilter
import kotlin.ranges.ClosedFloatingPointRange

// Anonymous function from RangeSliderWithLabel
internal class RangeSliderWithLabelKtRangeSliderWithLabel11(
    private val minMaxRange: MinMaxRangeGameFilter,
    private val thumbSize: Dp,
    private val rangeState: MutableState<ClosedFloatingPointRange<Float>>
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override operator fun invoke(
        boxScope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Bits 0xe track the boxScope argument. When the caller has not said whether it changed,
        // the composer is asked, and 4 (changed) or 2 (same) is recorded for the skip test.
        if ((changed and 0xe) == 0) {
            dirty = changed or if (composer.changed(boxScope)) 4 else 2
        }
        // Skip when nothing this content depends on has changed
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val range = minMaxRange.minMaxRange
            val maxWidth = boxScope.maxWidth
            val rangeStart = range.start
            val rangeEnd = range.endInclusive
            val value = rangeState.value.start.coerceIn(rangeStart, rangeEnd)
            val span = rangeEnd - rangeStart
            // If min equals max, the span is zero and dividing would fail, so the fraction is set
            // to 0 and the label stays at the start.
            val fraction = (if (span == 0f) 0f else (value - rangeStart) / span).coerceIn(0f, 1f)

            // Move the label with the thumb, but keep it inside the available width
            val reserved = TrackPadding * 2 + thumbSize
            val available = maxWidth - reserved
            val minOffset = fraction * available

            // Example: range 0–100, start 25, maxWidth 300dp and reserved 40dp give available
            // 260dp, fraction 0.25 and padding 65dp. At fraction 1 the offset equals available,
            // and the else branch returns that same value.
            val minLabelPadding =
                if (maxWidth - minOffset > reserved) {
                    minOffset
                } else {
                    available
                }

            SliderLabel(
                text = m0_2.d0(rangeState.value.start.toInt().toString(), null, false, 7),
                width = thumbSize,
                alignEnd = false,
                modifier = Modifier.padding(start = minLabelPadding),
                composer = composer,
                changed = 384,
                default = 0
            )
        }
    }
}
