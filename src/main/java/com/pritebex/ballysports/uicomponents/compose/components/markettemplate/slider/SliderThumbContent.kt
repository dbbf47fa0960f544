package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import X.l_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Passes the caller's modifier on to SliderThumb, unlike SliderViewThumbContent.
 */
@Composable
private fun SliderThumbContent(modifier: Modifier, state: l_2, value: Float) {
   SliderThumb(
      modifier = modifier,
      state = state,
      value = value
   )
}
