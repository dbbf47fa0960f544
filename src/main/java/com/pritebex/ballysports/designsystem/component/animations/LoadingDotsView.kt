package com.pritebex.ballysports.designsystem.component.animations

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Source form of the lowered LoadingDotsKt.java (which Java cannot express: it calls Compose through
// its compiled ABI). Four dots pulse in turn, each 300 ms after the previous one.

@Composable
fun LoadingDots(color: Color) {
    val transition = rememberInfiniteTransition(label = "LoadingDots")
    val animations = (0 until 4).map { index ->
        val spec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(keyframes(DelayedScaleKeyframes(index * 300)))
        transition.animateFloat(initialValue = 0.25f, targetValue = 0.25f, animationSpec = spec, label = "dot$index")
    }
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = LoadingDotsRowContent(animations, color.value.toLong()),
    )
}

/** One dot: a 12 dp circle of [color] (packed colour long) drawn at [size] scale. */
@Composable
fun Dot(size: Float, color: Long) {
    Spacer(Modifier.size(12.dp).scale(size).background(Color(color.toULong()), CircleShape))
}
