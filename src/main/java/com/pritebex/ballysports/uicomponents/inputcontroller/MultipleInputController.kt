package com.pritebex.ballysports.uicomponents.inputcontroller

import app.dropdown.model.CallbackFieldState

import app.dropdown.model.FieldState

import com.pritebex.ballysports.uicomponents.model.TextFieldUIState

import validation.Validator

/**
 * Splits one input into size sub-fields whose values are joined into the combined value.
 */
class MultipleInputController : FieldState {

    val fields = arrayListOf<CallbackFieldState>()

    /** The sub-fields, as the form views name them. */
    val items: List<CallbackFieldState> get() = fields

    constructor(mainValidator: Validator, itemValidator: Validator, size: Int)  : super(mainValidator) {
        for (idx in 0 until size) {
            // Each field's change rebuilds the whole input, e.g. fields "12" and "34" give "1234".
            fields.add(CallbackFieldState(itemValidator, {
                // The combined input is the concatenation of all field values
                setInput(fields.map { it.value.value }.joinToString(""))
            }) {
                // Mirror the first field error, if any
                for (field in fields) {
                    if (field.error.value != null) {
                        error.value = field.error.value
                        // Leaves only the lambda; the earliest field with an error wins.
                        return@CallbackFieldState
                    }
                }
                error.value = null
            })
        }
    }

    /** Rebuilds the combined value from the sub-fields, after one of them was set directly. */
    fun updateSelection() {
        setInput(fields.map { it.value.value }.joinToString(""))
    }

    override fun setInput(value: String?) {
        this.value.value = value
    }

    /**
     * True only when the combined value and at least one field both have errors; with no fields it
     * is always false.
     */
    override fun hasError(): Boolean {
        if (super.hasError()) {
            if (fields.isNotEmpty()) {
                for (field in fields) {
                    if (field.hasError()) return true
                }
                return false
            }
            return false
        }
        return false
    }

    override fun validate() {
        for (field in fields) { field.validate() }
        error.value = validator.validate((value.value))
        // The result is only DEFAULT or ERROR, never FILLED.
        setState(if (error.value == null) TextFieldUIState.DEFAULT else TextFieldUIState.ERROR)
    }
}
