package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composable
import app.typography.ColorPalette
import z0.j_2

// Track slot content of the slider.
private val SliderViewLambda1: @Composable (y_2) -> Unit = {
      androidx.compose.foundation.layout.e_2.a(
         e_2.e(
            s_2.f(
               s_2.e(j_2.b, 1.0f),
               2
            ),
            ColorPalette.SliderTrack,
            e0.j_2.a(1)
         )
      )
   }
