package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import X.l_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composable

/**
 * SliderThumb is called without a modifier, so its default applies; compare SliderThumbContent.
 */
@Composable
private fun SliderViewThumbContent(state: l_2, value: Float, it: y_2) {
   SliderThumb(
      state = state,
      value = value
   )
}
