package flow

import androidx.compose.material.DismissDirection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The swipe state of a row that CustomSwipeToDismiss drags: how far the row is pulled ([offset]),
 * and the direction it was swiped away in once a drag ended past the threshold ([dismiss]).
 */
class AlertNotification {
    val offset: MutableState<Float> = mutableFloatStateOf(0f)
    private val dismissedDirection = mutableStateOf<DismissDirection?>(null)

    fun isDismissed(direction: DismissDirection): Boolean = dismissedDirection.value == direction

    /** The drag ended past the threshold in [direction] (CustomSwipeToDismiss's onThreshold). */
    fun dismiss(direction: DismissDirection) {
        dismissedDirection.value = direction
    }
}

/** A row's swipe state, kept across recompositions. */
@Composable
fun rememberDismissState(): AlertNotification = remember { AlertNotification() }
