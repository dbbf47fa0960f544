package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The modifier, drawn over a plain background of [color]. */
fun Modifier.withBackgroundColor(color: Color): Modifier = background(color)
