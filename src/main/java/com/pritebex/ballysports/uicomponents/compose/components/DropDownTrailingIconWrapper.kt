/*
 * Slot that passes its expanded flag and click action to TrailingIcon each time it composes.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable

internal class DropDownTrailingIconWrapper(
    private val expanded: Boolean,
    private val onClick: Function0<Unit>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TrailingIcon(expanded, onClick)
    }
}
