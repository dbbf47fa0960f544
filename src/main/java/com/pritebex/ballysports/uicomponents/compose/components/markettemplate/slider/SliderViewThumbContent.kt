/*
 * Renders the slider thumb from an interaction source and a value, in a slot that also receives a
 * SliderState.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

/**
 * The opt-in is required because SliderState is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SliderViewThumbContent(interactionSource: MutableInteractionSource, value: Float, it: SliderState) {
   SliderThumb(
      interactionSource = interactionSource,
      value = value
   )
}
