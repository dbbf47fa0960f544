/*
 * Base state for one form text field, held as Compose MutableState so that views recompose when it
 * changes. odds holds the entered text, stake the validator's result, amount the display state,
 * and errorMessage is a flag that submit sets and reset clears. Subclasses filter input by
 * overriding setInput and pass accepted input to this setInput. Once stake is non-null, each
 * setInput reruns validate, so the error disappears as soon as the text becomes valid.
 */
package app.dropdown.model

import androidx.compose.runtime.MutableState
import app.form.errors.ValidationResult
import app.forms.InputFieldState
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import androidx.compose.runtime.mutableStateOf
import validation.Validator

open class FieldState(open val validator: Validator): InputFieldState {
    final override val stake: MutableState<ValidationResult?> = mutableStateOf(null)
    final override val odds: MutableState<String?> = mutableStateOf(null)
    final override val amount: MutableState<TextFieldUIState> = mutableStateOf(TextFieldUIState.DEFAULT)

    final override val errorMessage: MutableState<Boolean> = mutableStateOf(false)

    /** The entered value (odds) and the error (stake) under the names the form views read. */
    val value: MutableState<String?> get() = odds
    val valueState: MutableState<String?> get() = odds
    val state: MutableState<String?> get() = odds
    val error: MutableState<ValidationResult?> get() = stake
    val uiState: MutableState<TextFieldUIState> get() = amount

    override fun reset() {
        errorMessage.value = false
        validate()
    }

    override fun submit() {
        // Clears the error first, so the field ends up ACTIVE rather than ERROR, and stake is null
        // afterwards.
        clearError()
        setState(TextFieldUIState.ACTIVE)
        errorMessage.value = true
    }

    override fun hasError(): Boolean {
        return stake.value != null
    }

    open fun clearError() {
        stake.value = null
        setState(TextFieldUIState.DEFAULT)
    }

    final override fun clear() {
        odds.value = null
    }

    override fun setInput(input: String?) {
        // Null or empty input leaves the current display state as it is, e.g. an ACTIVE field
        // stays ACTIVE.
        if (!input.isNullOrEmpty()) {
            setState(TextFieldUIState.FILLED)
        }
        odds.value = input
        if (hasError()) {
            validate()
        }
    }

    fun setState(state: TextFieldUIState) {
        amount.value = state
    }

    fun updateState() {
        val odds = odds.value
        // An error gives ERROR whether or not there is text; with no error, text gives FILLED, and
        // null or empty text gives DEFAULT.
        val state = when {
            !hasError() && !odds.isNullOrEmpty() -> TextFieldUIState.FILLED
            hasError() -> TextFieldUIState.ERROR
            else -> TextFieldUIState.DEFAULT
        }
        setState(state)
    }

    override fun validate() {
        stake.value = validator.validate(odds.value)
        updateState()
    }
}
