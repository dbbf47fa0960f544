package com.pritebex.ballysports.uicomponents.compose.components

/**
 * No-op focus callback; the Boolean argument is ignored.
 */
internal object AddressFinderDropDownTextFieldLambda3 : (@ParameterName(name = "value") Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
        return
    }
}
