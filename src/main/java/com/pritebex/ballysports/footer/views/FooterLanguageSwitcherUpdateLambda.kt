/*
 * Size callback that writes the measured width at index into a new copy of the list.
 */
package com.pritebex.ballysports.footer.views

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

private class FooterLanguageSwitcherUpdateLambda(
    private val index: Int,
    private val selectionState: MutableState<List<Int>>,
) : (IntSize) -> Unit {
    override fun invoke(it: IntSize) {
        // Assigning a new list lets the State register a change. An index outside the list throws.
        selectionState.value = selectionState.value
            .toMutableList()
            .apply { this[index] = it.width }
            .toList()
    }
}
