/*
 * Function object that inverts a shared MutableState<Boolean> on each call, so true becomes false
 * and back.
 */
package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.runtime.MutableState

private class RoundRobinDismissToggle(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
