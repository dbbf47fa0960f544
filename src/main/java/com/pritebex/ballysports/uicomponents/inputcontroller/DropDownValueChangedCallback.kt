/*
 * No-op default for DropDownInputController's text-change callback; typed values are ignored.
 */
package com.pritebex.ballysports.uicomponents.inputcontroller

internal object DropDownValueChangedCallback : (String) -> Unit {
    override fun invoke(value: String) {}
}
