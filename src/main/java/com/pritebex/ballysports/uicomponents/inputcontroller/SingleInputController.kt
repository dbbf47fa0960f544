package com.pritebex.ballysports.uicomponents.inputcontroller

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dropdown.model.DropDownOption
import app.dropdown.model.FieldState
import validation.Validator

/**
 * A field whose value is picked from options that change while the form is open (the address
 * finder's results, a country's states). The options live in [suggestions]; picking one sets the
 * field's input to the option's value.
 */
open class SingleInputController(validator: Validator) : FieldState(validator) {
    val suggestions: MutableState<List<DropDownOption>> = mutableStateOf(emptyList())

    /** The picked option, or null to clear the field. */
    fun updateValue(option: DropDownOption?) = setInput(option?.value)
}
