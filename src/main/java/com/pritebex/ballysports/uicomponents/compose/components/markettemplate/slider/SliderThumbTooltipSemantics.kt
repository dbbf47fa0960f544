package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import W0.k_2
import W0.m_2

/**
 * Applies the fixed key "Slider_view_tooltip_text"; keep it distinct from the other slider keys.
 */
private val SliderThumbTooltipSemantics: m_2.() -> Unit = {
      k_2.h(this, "Slider_view_tooltip_text")
   }
