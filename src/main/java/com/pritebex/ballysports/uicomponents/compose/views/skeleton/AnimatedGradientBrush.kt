package com.pritebex.ballysports.uicomponents.compose.views.skeleton

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The loading shimmer: a linear gradient of [colors] whose end sweeps from the corner out to
 * 1500 px and starts again every 1500 ms (the skeleton views' placeholder fill).
 */
@Composable
fun animatedGradientBrush(colors: List<Color>): Brush {
    val transition = rememberInfiniteTransition(label = "")
    val translate by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1500f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1500, easing = FastOutSlowInEasing)),
        label = ""
    )
    return Brush.linearGradient(colors = colors, start = Offset(10f, 10f), end = Offset(translate, translate))
}
