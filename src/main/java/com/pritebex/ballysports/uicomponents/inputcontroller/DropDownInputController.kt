/*
 * Holds the Compose state of a dropdown field: typed text, validation error, visual state,
 * expanded flag, suggestions and the chosen option. Typing goes through updateValue, which marks
 * the field filled, stores the text and passes it to onValueChangedCallback. activate clears any
 * error and opens the list, ending in ACTIVE, while collapse closes it and runs validate. validate
 * asks the validator for an error and maps it to ERROR, DEFAULT or FILLED. The three callbacks are
 * public vars that start as no-op objects.
 */
package com.pritebex.ballysports.uicomponents.inputcontroller

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import controllers.InputController

import errors.FormValidationError

import app.dropdown.model.DropDownOption

import com.pritebex.ballysports.uicomponents.model.TextFieldUIState

import validation.Validator

class DropDownInputController(val validator: Validator) : InputController {

    override val error = mutableStateOf<FormValidationError?>(null)

    override val value = mutableStateOf<String?>(null)

    override val uiState = mutableStateOf(TextFieldUIState.DEFAULT)

    override val expanded: MutableState<Boolean>
        = mutableStateOf(false)

    val suggestions: MutableState<List<String>>
        = mutableStateOf<List<String>>(emptyList())

    val selection: MutableState<DropDownOption?>
        = mutableStateOf<DropDownOption?>(null)

    var onValueChangedCallback: (String) -> Unit
            = DropDownValueChangedCallback

    var onValueSelectedCallback: (DropDownOption) -> Unit
            = DropDownValueSelectedCallback

    var onCancelAddressLookUpCallback: () -> Unit
            = DropDownCancelAddressLookUpCallback

    override fun cancel() = onCancelAddressLookUpCallback()

    override fun updateValue(value: String) {
        uiState.value = TextFieldUIState.FILLED
        this.value.value = value
        onValueChangedCallback(value)
        // Revalidates only while an error is showing, so a fixed value clears it at once but a
        // clean field is not flagged mid-typing.
        if (hasError()) validate()
    }

    override fun activate() {
        error.value = null
        uiState.value = TextFieldUIState.DEFAULT
        expanded.value = true
        uiState.value = TextFieldUIState.ACTIVE
    }

    override fun collapse() {
        expanded.value = false
        validate()
    }

    override fun hasError(): Boolean = this.error.value != null

    override fun validate() {
        this.error.value = validator.validate(this.value.value)
        // Only an empty (not a null) value falls back to the default state
        this.uiState.value = when {
            hasError() -> TextFieldUIState.ERROR
            value.value?.isEmpty() == true -> {
                if (hasError()) {
                    TextFieldUIState.ERROR
                }else{
                    TextFieldUIState.DEFAULT
                }
            }
            else -> {
                // A null value without error also ends here, e.g. collapsing before anything was
                // typed gives FILLED.
                TextFieldUIState.FILLED
            }
        }
    }
}
