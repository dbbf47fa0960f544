/*
 * Supplies a range slider's end thumb as a callable object; it ignores the slider state and always
 * draws CircleWithBorder.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSliderState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
internal object RangeSliderEndThumbContent {
    @Composable
    operator fun invoke(it: RangeSliderState) {
        CircleWithBorder()
    }
}
