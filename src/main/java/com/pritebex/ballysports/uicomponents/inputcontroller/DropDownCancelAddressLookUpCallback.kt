/*
 * No-op default for DropDownInputController's cancel callback, so cancel() does nothing.
 */
package com.pritebex.ballysports.uicomponents.inputcontroller

internal object DropDownCancelAddressLookUpCallback : () -> Unit {
    override fun invoke() {}
}
