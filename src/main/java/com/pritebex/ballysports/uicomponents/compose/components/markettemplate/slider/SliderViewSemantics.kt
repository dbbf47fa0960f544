package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import W0.k_2
import W0.m_2

/**
 * Applies the fixed key "Slider_view" to the slider itself, separate from its thumb and bounds.
 */
private val SliderViewSemantics: m_2.() -> Unit = {
      k_2.h(this, "Slider_view")
   }
