package com.pritebex.ballysports.uicomponents.compose.components

/**
 * No-op callback, passed to BaseTextField from Lambda10.
 */
internal object AddressFinderDropDownTextFieldLambda4 : () -> Unit {
    override fun invoke() {
        return
    }
}
