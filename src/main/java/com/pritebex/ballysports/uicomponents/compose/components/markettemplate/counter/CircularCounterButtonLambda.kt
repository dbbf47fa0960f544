/*
 * Stores a counter button's icon, description, enabled flag and click callback, and draws that
 * button when invoked from a composable.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.counter

import androidx.compose.runtime.Composable

/**
 * Compose lambda wrapper that re-invokes [CircularCounterButton] with the captured arguments.
 */
internal class CircularCounterButtonLambda(
    private val iconResId: Int,
    private val contentDescription: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Every call passes the same stored values, so nothing changes between recompositions.
        CircularCounterButton(
            iconResId = iconResId,
            contentDescription = contentDescription,
            enabled = enabled,
            onClick = onClick
        )
    }
}
