/*
 * Draws a circular badge whose ring of border colors spins without stopping around the caller's
 * icon. An infinite transition gives a rotation angle that the Canvas reads on each frame to turn
 * a sweep-gradient stroke about its center. The icon is composed after the Canvas, centered inside
 * the clipped box.
 */
package com.pritebex.ballysports.uicomponents.compose.views.icons

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

@Composable
fun AnimatedBorderIcon(
    size: Dp,
    backgroundColor: Color,
    strokeWidth: Dp,
    borderColors: List<Color>,
    icon: @Composable () -> Unit
) {
    val infiniteTransition = rememberInfiniteTransition(label = "Border infinite transition")

    // The angle runs linearly from -90 to 270 over 2000 ms, a full turn, so when Restart jumps
    // back to -90 the ring looks the same and the loop shows no seam.
    val rotationAngle by infiniteTransition.animateFloat(
        initialValue = -90f,
        targetValue = 270f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = "Border rotation angle"
    )

    // The clip comes before the background, so the rectangular fill is painted only inside the
    // circle.
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(backgroundColor, RectangleShape)
            .testTag("Animated_border_icon"),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.size(size)) {
            // The radius is inset by half the stroke width because a stroke is centered on its
            // path. For example, a 48px canvas with a 4px stroke gives a radius of 22, so the
            // outer edge lands at 24 and is not cut off.
            rotate(degrees = rotationAngle, pivot = center) {
                // The draw area's size, not the size parameter
                val radius = this.size.minDimension / 2 - strokeWidth.toPx() / 2

                drawCircle(
                    brush = Brush.sweepGradient(borderColors, center),
                    radius = radius,
                    center = center,
                    alpha = 1f,
                    style = Stroke(width = strokeWidth.toPx())
                )
            }
        }
        // The icon is drawn after the Canvas, so it sits above the ring.
        icon()
    }
}
