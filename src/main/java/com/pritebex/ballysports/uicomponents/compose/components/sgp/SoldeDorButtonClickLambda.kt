/*
 * Click handler that calls onClick only while isLocked is false, so a locked button ignores taps.
 */
package com.pritebex.ballysports.uicomponents.compose.components.sgp

internal class SoldeDorButtonClickLambda(
    private val isLocked: Boolean,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!isLocked) {
            onClick()
        }
    }
}
