/*
 * Text-change handler that forwards the new text to onValueChange, then sets expanded to false and
 * suppressListUntilTyped to true on every change.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.MutableState

internal class AddressFinderDropDownTextFieldValueChangeAction(
    private val onValueChange: (String) -> Unit,
    private val expanded: MutableState<Boolean>,
    private val suppressListUntilTyped: MutableState<Boolean>
) : (@ParameterName(name = "it") String) -> Unit {
    override fun invoke(text: String) {
        onValueChange(text)
        expanded.value = false
        suppressListUntilTyped.value = true
    }
}
