package com.pritebex.ballysports.uicomponents.compose.views.swipeable

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import flow.AlertNotification
import kotlin.math.roundToInt

/**
 * A container that provides a swipe-to-dismiss composable that allows the user to swipe left/right
 * to perform dismiss actions for a wrapped component.
 *
 * The swipe reveals the [background] component behind the [dismissContent] that the user swipes away.
 * Once the content is swiped in the given [direction], the [onThreshold] lambda is invoked.
 *
 * @param state the dismiss state
 * @param modifier modifier for the dismiss component
 * @param direction the direction for dismiss, either start to end or end to start
 * @param enabled determines if dismissing is enabled or not
 * @param onThreshold a lambda to be triggered if user swipes to dismiss item
 * @param background the background component with icons/colors that is revealed after swipe to dismiss
 * @param dismissContent the component that the user can swipe on in order to perform a dismiss action
 */
@Composable
fun CustomSwipeToDismiss(
    state: AlertNotification,
    modifier: Modifier = Modifier,
    direction: DismissDirection,
    enabled: Boolean = true,
    onThreshold: (DismissDirection) -> Unit = {},
    background: @Composable RowScope.() -> Unit,
    dismissContent: @Composable RowScope.() -> Unit
) {
    // The background Row is declared first so the dragged content Row draws on top of it.
    // matchParentSize makes the background take the size of the content rather than enlarge the
    // box.
    BoxWithConstraints(modifier) {
        Row(modifier = Modifier.matchParentSize(), content = background)
        Row(
            modifier = Modifier
                .offset { IntOffset(state.offset.value.roundToInt(), 0) }
                .draggable(
                    state = rememberDraggableState { delta -> state.offset.value += delta },
                    orientation = Orientation.Horizontal,
                    enabled = enabled,
                    onDragStopped = {
                        val swipedToDirection = if (direction == DismissDirection.StartToEnd) {
                            // Any nonzero offset with the matching sign counts as a dismiss, even
                            // 0.4 px for StartToEnd. A drag in the other direction never calls
                            // onThreshold.
                            state.offset.value > 0f
                        } else {
                            state.offset.value < 0f
                        }
                        if (swipedToDirection) {
                            onThreshold(direction)
                        }
                    }
                ),
            content = dismissContent
        )
    }
}

@Composable
fun DeleteBackground(
    modifier: Modifier = Modifier,
    state: AlertNotification,
    swipeOffset: Float,
    direction: DismissDirection,
    color: Color,
    background: @Composable RowScope.() -> Unit
) {
    // The color only shows while the current swipe sign matches direction. An offset of 0 maps to
    // null, which never equals a direction, so the background stays transparent.
    val backgroundColor = when {
        // if not swiped
        state.offset.value == 0f -> null
        // if swiping right
        state.offset.value > 0f -> DismissDirection.StartToEnd
        // if swipe left
        else -> DismissDirection.EndToStart
    }.run {
        if (this == direction) {
            color
        } else {
            Color.Transparent
        }
    }

    // Rebuilt only when swipeOffset changes. The reported size stays the measured size, so the
    // shift moves the contents without changing the space they take. placeRelative mirrors the
    // shift in RTL.
    val offsetLayout: MeasureScope.(Measurable, Constraints) -> MeasureResult = remember(swipeOffset) {
        { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) {
                placeable.placeRelative(swipeOffset.roundToInt(), 0)
            }
        }
    }
    Row(
        modifier = modifier
            .layout(offsetLayout)
            .background(backgroundColor, RectangleShape)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        background()
    }
}
