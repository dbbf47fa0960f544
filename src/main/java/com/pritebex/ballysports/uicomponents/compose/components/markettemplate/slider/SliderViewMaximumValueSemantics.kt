/*
 * Sets the semantics test tag that UI tests use to locate the slider's maximum value element.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private val SliderViewMaximumValueSemantics: SemanticsPropertyReceiver.() -> Unit = {
      testTag = "Slider_view_maximum_value"
   }
