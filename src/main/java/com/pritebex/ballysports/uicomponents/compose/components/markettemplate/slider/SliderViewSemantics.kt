/*
 * Sets the semantics test tag that UI tests use to find the slider view itself.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private val SliderViewSemantics: SemanticsPropertyReceiver.() -> Unit = {
      testTag = "Slider_view"
   }
