package com.pritebex.ballysports.uicomponents.compose.components

/**
 * Dismiss requests change no state, so menu visibility follows only showOptions.
 */
internal object AddressFinderDropDownTextFieldLambda6 : () -> Unit {
    override fun invoke() {
        return
    }
}
