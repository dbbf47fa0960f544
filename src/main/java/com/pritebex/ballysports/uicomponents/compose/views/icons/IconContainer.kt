/*
 * Draws the caller's icon centered in a circle of the given size, filled with backgroundColor and
 * ringed by a borderWidth-dp border.
 */
package com.pritebex.ballysports.uicomponents.compose.views.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** An icon in a filled circle of [size] with a still border ([borderWidth] dp); the animated one is AnimatedBorderIcon. */
@Composable
fun IconContainer(
    size: Dp,
    backgroundColor: Color,
    borderWidth: Int,
    borderColor: Color,
    icon: @Composable () -> Unit,
) {
    // Clipping to CircleShape before the fill and border cuts off anything the icon draws past the
    // circle; the test tag lets UI tests find the container.
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(backgroundColor, CircleShape)
            .border(borderWidth.dp, borderColor, CircleShape)
            .testTag("Icon_container"),
        contentAlignment = Alignment.Center,
    ) {
        // Composed inside the Box, so contentAlignment centers it.
        icon()
    }
}
