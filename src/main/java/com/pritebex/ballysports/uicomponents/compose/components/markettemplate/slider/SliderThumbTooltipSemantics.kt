/*
 * Sets the semantics test tag that UI tests use to locate the slider thumb's tooltip text.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private val SliderThumbTooltipSemantics: SemanticsPropertyReceiver.() -> Unit = {
      testTag = "Slider_view_tooltip_text"
   }
