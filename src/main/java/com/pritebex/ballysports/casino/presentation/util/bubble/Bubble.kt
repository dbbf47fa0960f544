package com.pritebex.ballysports.casino.presentation.util.bubble

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.isSpecified
import app.casino.bubble.ArrowBubble
import app.casino.bubble.BubbleOffset
import bubblestyle.BubbleBorderStroke

/**
 * A speech bubble around [content]: a rounded body in [backgroundColor] with an arrow where
 * [arrowShape] aligns it, outlined by [borderStroke].
 */
@Composable
fun Bubble(
    modifier: Modifier = Modifier,
    arrowShape: ArrowBubble,
    backgroundColor: Color,
    borderStroke: BubbleBorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier.bubble(
            state = arrowShape,
            border = null,
            arrow = borderStroke?.let { BorderStroke(it.width, it.color) },
            color = backgroundColor,
        )
    ) {
        content()
    }
}

private val RightAlignments = setOf(ArrowAlignment.RightTop, ArrowAlignment.RightCenter, ArrowAlignment.RightBottom)

/**
 * The room the arrow takes on its side: the body is inset by the arrow's width on a left or right
 * side and by its height on a top or bottom side.
 */
fun bubbleOffset(state: ArrowBubble, arrowWidth: Float, arrowHeight: Float): BubbleOffset =
    BubbleOffset(
        left = if (state.isLeftAligned()) arrowWidth else 0f,
        top = if (state.isTopAligned()) arrowHeight else 0f,
        right = if (state.alignment in RightAlignments) arrowWidth else 0f,
        bottom = if (state.isBottomAligned()) arrowHeight else 0f,
    )

/**
 * The bubble's outline: its rounded body inside the offsets of [state], and, once the layout has
 * stored the arrow's size, a triangle on the aligned side pointing out of the body.
 */
fun createBubbleShape(state: ArrowBubble, density: Float): Shape = GenericShape { size, _ ->
    val offset = state.offset
    val radius = state.cornerRadius.cornerRadius.value * density
    val body = Rect(offset.left, offset.top, size.width - offset.right, size.height - offset.bottom)
    addRoundRect(RoundRect(body, CornerRadius(radius)))
    val arrowSize = state.sizeState.value
    if (arrowSize.isSpecified) {
        val base = arrowSize.width.value * density
        val alignment = state.alignment
        // The arrow's place along its side: near the start, the middle or near the end.
        fun along(start: Float, end: Float): Float = when (alignment.name.replaceFirst(Regex("^(Left|Right|Top|Bottom)"), "")) {
            "Left", "Top" -> (start + radius + base / 2).coerceAtMost((start + end) / 2)
            "Right", "Bottom" -> (end - radius - base / 2).coerceAtLeast((start + end) / 2)
            else -> (start + end) / 2
        }
        when {
            state.isTopAligned() -> {
                val x = along(body.left, body.right)
                moveTo(x - base / 2, body.top); lineTo(x, 0f); lineTo(x + base / 2, body.top)
            }
            state.isBottomAligned() -> {
                val x = along(body.left, body.right)
                moveTo(x - base / 2, body.bottom); lineTo(x, size.height); lineTo(x + base / 2, body.bottom)
            }
            state.isLeftAligned() -> {
                val y = along(body.top, body.bottom)
                moveTo(body.left, y - base / 2); lineTo(0f, y); lineTo(body.left, y + base / 2)
            }
            else -> {
                val y = along(body.top, body.bottom)
                moveTo(body.right, y - base / 2); lineTo(size.width, y); lineTo(body.right, y + base / 2)
            }
        }
        close()
    }
}
