package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.ColorPalette

// Track slot content of the slider.
@OptIn(ExperimentalMaterial3Api::class)
private val SliderViewLambda1: @Composable (SliderState) -> Unit = {
      Box(
         Modifier
            .fillMaxWidth(1.0f)
            .height(2.dp)
            .background(ColorPalette.SliderTrack, RoundedCornerShape(1))
      )
   }
