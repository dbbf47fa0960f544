package app.forms

import androidx.compose.runtime.MutableState
import app.form.errors.ValidationResult
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState

/**
 * Getters return Compose snapshot state, so composables reading them recompose on writes.
 * (Kotlin, so that the Kotlin field states can override the state properties.)
 */
interface InputFieldState {
    fun clear()

    fun setInput(input: String?)

    val amount: MutableState<TextFieldUIState>

    val errorMessage: MutableState<Boolean>

    val odds: MutableState<String?>

    fun reset()

    fun submit()

    val stake: MutableState<ValidationResult?>

    fun hasError(): Boolean

    fun validate()
}
