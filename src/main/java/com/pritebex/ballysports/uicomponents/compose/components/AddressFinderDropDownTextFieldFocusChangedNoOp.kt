/*
 * A focus-change callback that ignores the focus flag and does nothing.
 */
package com.pritebex.ballysports.uicomponents.compose.components

internal object AddressFinderDropDownTextFieldFocusChangedNoOp : (@ParameterName(name = "value") Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
        return
    }
}
