/*
 * Stores a Modifier and a ParlayCircleType. When called as a no-argument composable, it renders
 * ParlaySelectionCircle with them.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.uicomponents.enums.ParlayCircleType

// Restart block: re-invokes the composable with the captured arguments.
internal class ParlaySelectionCircleLambda(
    private val modifier: Modifier,
    private val type: ParlayCircleType,
    private val changed: Int,
    private val defaults: Int,
) : @Composable () -> Unit {
    /**
     * The type is fixed at construction, so showing another circle type needs a new instance.
     */
    @Composable
    override fun invoke() =
        ParlaySelectionCircle(modifier, type)
}
