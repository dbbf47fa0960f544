package com.pritebex.ballysports.uicomponents.compose.components

import app.dropdown.model.DropDownOption

/**
 * No-op selection callback; one shared object serves every use.
 */
internal object AddressFinderDropDownTextFieldItemSelectedNoOp : (@ParameterName(name = "it") DropDownOption) -> Unit {
    override fun invoke(option: DropDownOption) {
        return
    }
}
