/*
 * Callback that stores a chosen index and sets expanded to true, which the dismiss callback
 * undoes.
 */
package com.pritebex.ballysports.debug.presentation

import androidx.compose.runtime.MutableState

private class LanguageIndexCallback(
    private val selectedIndex: MutableState<Int>,
    private val expanded: MutableState<Boolean>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The index is stored unchecked, and the confirm callback reads it later.
        selectedIndex.value = index
        expanded.value = true
    }
}
