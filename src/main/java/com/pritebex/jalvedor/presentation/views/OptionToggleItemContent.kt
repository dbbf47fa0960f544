/*
 * Holds a toggle option, its checked flag and the suspending onToggle callback, and renders
 * OptionToggleItem with them when invoked.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import com.pritebex.jalvedor.presentation.enums.JalvedorOddsChangeToggles

/**
 * Wrapper class for the Option toggle item composable.
 */
internal class OptionToggleItemContent(
    private val onToggle: suspend (JalvedorOddsChangeToggles, Boolean) -> Unit,
    private val checked: Boolean,
    private val toggle: JalvedorOddsChangeToggles
) {
    @Composable
    operator fun invoke() {
        // The toggle field goes to the option parameter, and checked is passed through as given,
        // since this class does not track any later changes.
        OptionToggleItem(
            onToggle = onToggle,
            checked = checked,
            option = toggle,
        )
    }
}
