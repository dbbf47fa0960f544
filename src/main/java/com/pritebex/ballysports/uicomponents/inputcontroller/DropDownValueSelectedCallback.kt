/*
 * No-op default for DropDownInputController's selection callback; the chosen option is ignored.
 */
package com.pritebex.ballysports.uicomponents.inputcontroller

import app.dropdown.model.DropDownOption

internal object DropDownValueSelectedCallback : (DropDownOption) -> Unit {
    override fun invoke(option: DropDownOption) {}
}
