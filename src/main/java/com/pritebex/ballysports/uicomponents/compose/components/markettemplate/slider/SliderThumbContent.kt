/*
 * Draws the slider thumb by handing its arguments to SliderThumb, adding no state or logic of its
 * own.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun SliderThumbContent(modifier: Modifier, interactionSource: MutableInteractionSource, value: Float) {
   // Each argument is passed on unchanged under the same name.
   SliderThumb(
      modifier = modifier,
      interactionSource = interactionSource,
      value = value
   )
}
