/*
 * Builds the animated gradient for loading buttons. An infinite transition moves a float from 0 to
 * 1000 over 1200 ms, then back again.
 */
package com.pritebex.ballysports.designsystem.component.button

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The sweep shown on a loading button: a gradient of [colors] that slides across and back. */
@Composable
fun loadingBrush(colors: List<Color>): Brush {
    val transition = rememberInfiniteTransition(label = "loadingBrush")
    val offset = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing), RepeatMode.Reverse),
        label = "loadingBrushOffset",
    )
    // The gradient spans 500 px and ends at the offset. At 250, for example, it runs from -250 to
    // 250, and beyond that span the end colours clamp.
    return Brush.linearGradient(colors = colors, start = Offset(offset.value - 500f, 0f), end = Offset(offset.value, 0f))
}
