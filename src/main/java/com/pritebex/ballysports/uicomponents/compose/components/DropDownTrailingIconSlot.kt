/*
 * Slot that draws TrailingIcon from the enabled flag alone, for use wherever a no-argument
 * composable is expected.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable

internal class DropDownTrailingIconSlot(
    private val enabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click handler keeps its default.
        TrailingIcon(enabled)
    }
}
