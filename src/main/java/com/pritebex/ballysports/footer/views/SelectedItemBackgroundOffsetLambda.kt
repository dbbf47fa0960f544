/*
 * Offset callback that ignores density. It returns offsetState's value as it stands at each call,
 * not a copy taken once.
 */
package com.pritebex.ballysports.footer.views

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private class SelectedItemBackgroundOffsetLambda(
    private val offsetState: State<IntOffset>,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return offsetState.value
    }
}
