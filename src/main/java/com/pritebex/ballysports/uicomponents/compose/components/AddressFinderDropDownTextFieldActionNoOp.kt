package com.pritebex.ballysports.uicomponents.compose.components

/**
 * No-op callback, passed to BaseTextField from AddressFinderDropDownTextFieldMenuBoxContent.
 */
internal object AddressFinderDropDownTextFieldActionNoOp : () -> Unit {
    override fun invoke() {
        return
    }
}
