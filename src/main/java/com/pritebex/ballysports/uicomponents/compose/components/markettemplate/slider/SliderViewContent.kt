/*
 * Passes a modifier, a tick list, the current value and a change callback straight to SliderView.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The ticks list is handed to SliderView as its values argument.
 */
@Composable
private fun SliderViewContent(
   modifier: Modifier,
   ticks: List<Float>,
   value: Float,
   onValueChange: Function1<Float, Unit>
) = SliderView(
   modifier = modifier,
   values = ticks,
   value = value,
   onValueChange = onValueChange
)
