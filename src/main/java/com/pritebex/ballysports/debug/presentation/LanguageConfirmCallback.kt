/*
 * Callback that passes the locale at the current selected index to onSelect.
 */
package com.pritebex.ballysports.debug.presentation

import androidx.compose.runtime.MutableState
import locale.AppLocale

private class LanguageConfirmCallback(
    private val selectedIndex: MutableState<Int>,
    private val items: List<AppLocale>,
    private val onSelect: (AppLocale) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The index is read at call time, so the latest selection is used, and an out-of-range
        // index throws.
        onSelect(items[selectedIndex.value])
    }
}
