package com.pritebex.ballysports.casino.presentation.util.bubble

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset
import app.casino.bubble.ArrowBubble
import bubble.BubbleBorder
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components.SmallGap
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components.TrackPadding
import androidx.compose.foundation.border
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

// A Modifier which draws a Bubble with drawing specified via the `state`
fun Modifier.bubble(
    state: ArrowBubble,
    border: BubbleBorder?,
    arrow: BorderStroke?,
    color: Color
): Modifier = composed {
    val localDensity = LocalDensity.current
    // Keyed only on state, so the shape keeps the density it was built with until state changes.
    val bubbleShape = remember(state) { createBubbleShape(state, localDensity.density) }
    // The border is drawn as a shadow of the bubble shape, with border.width as its elevation.
    val border = if (border != null) {
        shadow(
            elevation = border.width,
            shape = bubbleShape,
            ambientColor = border.color,
            spotColor = border.spotColor
        )
    } else {
        this
    }
    val arrow = if (arrow != null) {
        border(arrow.width, arrow.brush, bubbleShape)
    } else {
        this
    }

    // Shadow and arrow come before clip so they are not cut to the shape. The background is then
    // filled inside the clipped shape.
    this
        .then(border)
        .then(arrow)
        .clip(bubbleShape)
        .background(color, bubbleShape)
        .layout(
            remember<MeasureScope.(Measurable, Constraints) -> MeasureResult>(state) {
                { measurable, constraints ->

                    // Calculate the possible spacing needed by the arrow
                    val trianglePadding =
                        (TrackPadding.value * density).roundToInt()
                    val triangleLength =
                        (SmallGap.value * density).roundToInt()

                    val left = state.isLeftAligned()
                    val top = state.isTopAligned()
                    // Horizontal room is reserved when the arrow is on the left or any Right
                    // alignment. Vertical room is reserved when it is top- or bottom-aligned.
                    val all = left || when (state.alignment) {
                        ArrowAlignment.RightTop, ArrowAlignment.RightBottom, ArrowAlignment.RightCenter -> true
                        else -> false
                    }
                    val center = state.isBottomAligned() || state.isTopAligned()
                    val xOffset = if (all) trianglePadding else 0
                    val yOffset = if (center) triangleLength else 0

                    // Adjust the content constraints based on the calculated padding
                    val placeable = measurable.measure(constraints.offset(-xOffset, -yOffset))
                    // Calculate the width including the area of the triangle
                    val triangleWidth = xOffset + placeable.width
                    // Calculate the height including the area of the triangle
                    val triangleHeight = yOffset + placeable.height

                    // The content plus the reserved room is clamped to the incoming constraints.
                    // For example, with max width 300, xOffset 24 and child width 276, the result
                    // is exactly 300. The child was measured against 276 because of the offset
                    // above.
                    val bubbleWidth = constraints.constrainWidth(triangleWidth)
                    val bubbleHeight = constraints.constrainHeight(triangleHeight)

                    // Arrow geometry, stored in the state
                    val triangleWidthPx =
                        (trianglePadding).coerceAtMost(bubbleWidth).toFloat()
                    // The arrow size is capped at the bubble size so a very small bubble never
                    // gets an arrow larger than itself.
                    val triangleHeightPx =
                        (triangleLength).coerceAtMost(bubbleHeight).toFloat()
                    // The offset is stored first; the shape reads it together with the arrow size.
                    state.offset = bubbleOffset(
                        state,
                        triangleWidthPx,
                        triangleHeightPx
                    )
                    state.sizeState.value = DpSize((triangleWidthPx / density).dp, (triangleHeightPx / density).dp)

                    // The Composable itself only needs to handle the new elements added to the arrow
                    // but otherwise maintains the provided width and height constraints
                    layout(bubbleWidth, bubbleHeight) {
                        // The content is shifted only for left or top arrows. For right or bottom
                        // arrows the reserved room lies after the content.
                        placeable.place(
                            x = if (left) trianglePadding else 0,
                            y = if (top) triangleLength else 0
                        )
                    }
                }
            }
        )
}
