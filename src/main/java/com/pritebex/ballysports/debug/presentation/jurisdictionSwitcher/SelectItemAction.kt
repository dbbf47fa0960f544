/*
 * Callback that hands onSelect the item at the index held in indexState when it is called.
 */
package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import androidx.compose.runtime.MutableState

private class SelectItemAction<T>(private val indexState: MutableState<Int>, private val items: List<T>, private val onSelect: (T) -> Unit) : () -> Unit {
    override fun invoke() {
        // An index outside the items list throws.
        onSelect(items[indexState.value])
    }
}
