/*
 * Callback that sets the shared expanded state to false and leaves any selection untouched.
 */
package com.pritebex.ballysports.debug.presentation

import androidx.compose.runtime.MutableState

private class LanguageDismissCallback(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
