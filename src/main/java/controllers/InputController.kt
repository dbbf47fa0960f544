package controllers

import androidx.compose.runtime.MutableState
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import errors.FormValidationError

/**
 * A form field whose value is picked from a list (such as the address finder): its value, error,
 * look and whether the list is open, with the events the field view sends.
 */
interface InputController {
    val error: MutableState<FormValidationError?>
    val value: MutableState<String?>
    val uiState: MutableState<TextFieldUIState>
    val expanded: MutableState<Boolean>

    /** The user gave up the lookup. */
    fun cancel()

    fun updateValue(value: String)

    /** The field opened its list. */
    fun activate()

    /** The list closed: the value is checked. */
    fun collapse()

    fun hasError(): Boolean

    fun validate()
}
