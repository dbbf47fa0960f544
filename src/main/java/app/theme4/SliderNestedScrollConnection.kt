/*
 * Connects a slider to nested scrolling by turning drag deltas and fling velocities into slider
 * updates. Scroll callbacks pass the delta to sliderState.c.f, store the result in c.i.floatValue,
 * and report the change from the previous value as consumed. Fling callbacks send velocity to
 * onValueChange.
 */
package app.theme4

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class SliderNestedScrollConnection(
    val sliderState: androidx.compose.material3.u_2,
    val onValueChange: (Float) -> Unit
) : NestedScrollConnection {

    /**
     * Fixed to Vertical, so every x/y choice below reads and writes the y axis.
     */
    val orientation = Orientation.Vertical

    /**
     * Handles only drag leftovers. The old value counts as 0 when NaN. For example, an old value
     * of 0.2 and a new one of 0.5 return Offset(0, 0.3).
     */
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        return if (source == NestedScrollSource.Drag) {
            val delta = if (orientation == Orientation.Horizontal) available.x else available.y
            val tempRange = sliderState.c
            val tempValue = tempRange.f(delta)
            val oldValue = tempRange.i.floatValue.let { if (it.isNaN()) 0f else it }
            tempRange.i.floatValue = tempValue
            val consumedValue = tempValue - oldValue
            Offset(
                x = if (orientation == Orientation.Horizontal) consumedValue else 0f,
                y = if (orientation == Orientation.Vertical) consumedValue else 0f
            )
        } else {
            Offset.Zero
        }
    }

    /**
     * Takes part before the child only for drags with a negative delta; other scrolls pass through
     * untouched as Offset.Zero.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val value = if (orientation == Orientation.Horizontal) available.x else available.y
        return if (value < 0f && source == NestedScrollSource.Drag) {
            val tempRange = sliderState.c
            val tempValue = tempRange.f(value)
            val oldValue = tempRange.i.floatValue.let { if (it.isNaN()) 0f else it }
            tempRange.i.floatValue = tempValue
            val consumedValue = tempValue - oldValue
            Offset(
                x = if (orientation == Orientation.Horizontal) consumedValue else 0f,
                y = if (orientation == Orientation.Vertical) consumedValue else 0f
            )
        } else {
            Offset.Zero
        }
    }

    /**
     * Claims the whole velocity only when it is negative and c.g() is above the smallest of
     * c.d().a.values. With no values, startValue is NaN, the comparison is false, and Zero is
     * returned.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        val value = if (orientation == Orientation.Horizontal) available.x else available.y
        val currentValue = sliderState.c.g()
        val startValue = sliderState.c.d().a.values.minOrNull() ?: Float.NaN

        return if (value < 0f && currentValue > startValue) {
            onValueChange(value)
            available
        } else {
            Velocity.Zero
        }
    }

    /**
     * Always forwards the leftover velocity to onValueChange and reports all of it consumed.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        onValueChange(if (orientation == Orientation.Horizontal) available.x else available.y)
        return available
    }
}
