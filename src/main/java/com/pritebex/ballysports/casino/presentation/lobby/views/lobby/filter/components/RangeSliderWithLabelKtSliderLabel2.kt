package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Anonymous function from SliderLabel
internal class RangeSliderWithLabelKtSliderLabel2(
    private val text: String,
    private val width: Float,
    private val alignEnd: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) {
    /**
     * Runs SliderLabel again with the captured text, width, alignEnd and modifier.
     */
    @Composable
    operator fun invoke() {
        SliderLabel(
            label = text,
            width = width,
            alignEnd = alignEnd,
            modifier = modifier
        )
    }
}
