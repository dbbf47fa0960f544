/*
 * Groups a form's state flows: one input field's text, display state and loading flag, plus an
 * error value, a style value and a form-wide loading state. setLoadingState keeps the field's
 * loading flag in step with the form-wide state for COMPLETED and PENDING.
 */
package app.dropdown.model

import app.form.errors.FormError
import app.search.model.DefaultStyle
import com.pritebex.ballysports.helpers.util.constants.LoadingState
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import flows.StateFlowFactory

class FormState {
    /** How many digits the code has. */
    val codeLength: Int = 6

    val fields = CodeInputState().apply {
        input = StateFlowFactory.create("")
        state = StateFlowFactory.create(TextFieldUIState.DEFAULT)
        isLoading = StateFlowFactory.create(true)
    }
    val addressState = StateFlowFactory.create(FormError())
    val contentState = StateFlowFactory.create(DefaultStyle())
    val loadingState = StateFlowFactory.create(LoadingState.COMPLETED)

    fun resetForm() {
        // The typed text is kept; only the display state, style and error are reset, and the state
        // becomes FILLED if text remains.
        fields.state.value = if (fields.input.value.isNotEmpty()) TextFieldUIState.FILLED else TextFieldUIState.DEFAULT
        contentState.value = DefaultStyle()
        addressState.value = FormError()
    }

    fun setLoadingState(loadingState: LoadingState) {
        this.loadingState.value = loadingState
        // Any other loading state leaves the field's isLoading flag as it was.
        when (loadingState) {
            LoadingState.COMPLETED -> {
                fields.isLoading.value = false
            }
            LoadingState.PENDING -> {
                fields.isLoading.value = true
            }
            else -> {}
        }
    }
}
