/*
 * Field state that reports changes through two callbacks: onItemChanged after every setInput, and
 * onFieldFocusChanged after reset and submit. Unlike the base class, setInput never revalidates,
 * submit keeps any existing error, and reset recomputes the display state without validating.
 */
package app.dropdown.model

import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import validation.Validator

class CallbackFieldState(
    validator: Validator,
    private val onItemChanged: () -> Unit,
    private val onFieldFocusChanged: () -> Unit
): FieldState(validator) {
    override fun reset() {
        errorMessage.value = false
        updateState()
        onFieldFocusChanged()
    }

    override fun submit() {
        setState(TextFieldUIState.ACTIVE)
        errorMessage.value = true
        onFieldFocusChanged()
    }

    override fun setInput(input: String?) {
        if (!input.isNullOrEmpty()) {
            setState(TextFieldUIState.FILLED)
        } else {
            setState(TextFieldUIState.DEFAULT)
        }
        odds.value = input
        onItemChanged()
    }

    override fun clearError() {
        stake.value = null
        updateState()
    }
}
