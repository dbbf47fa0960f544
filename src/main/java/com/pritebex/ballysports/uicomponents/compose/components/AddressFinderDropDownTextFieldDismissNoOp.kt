/*
 * A dismiss callback that does nothing; the menu box passes it as onDismissRequest.
 */
package com.pritebex.ballysports.uicomponents.compose.components

internal object AddressFinderDropDownTextFieldDismissNoOp : () -> Unit {
    override fun invoke() {
        return
    }
}
