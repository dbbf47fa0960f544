package fieldcontroller

import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds a code field's text, look and enabled flag as flows; the field reports edits through
 * updateText and clear.
 */
class TextFieldController(
    /** How many characters the code has. */
    val codeLength: Int = 6,
) {
    class FieldState internal constructor() {
        internal val textState = MutableStateFlow("")
        internal val uiStateFlow = MutableStateFlow(TextFieldUIState.DEFAULT)
        internal val enabledState = MutableStateFlow(true)

        val text: StateFlow<String> = textState.asStateFlow()
        val uiState: StateFlow<TextFieldUIState> = uiStateFlow.asStateFlow()
        val enabled: StateFlow<Boolean> = enabledState.asStateFlow()
    }

    val fieldState = FieldState()

    /** Keeps at most codeLength characters; a non-empty text shows as FILLED. */
    fun updateText(value: String) {
        val text = value.take(codeLength)
        fieldState.textState.value = text
        fieldState.uiStateFlow.value = if (text.isEmpty()) TextFieldUIState.DEFAULT else TextFieldUIState.FILLED
    }

    fun clear() {
        fieldState.textState.value = ""
        fieldState.uiStateFlow.value = TextFieldUIState.DEFAULT
    }

    fun setError(isError: Boolean) {
        fieldState.uiStateFlow.value = if (isError) TextFieldUIState.ERROR else TextFieldUIState.DEFAULT
    }

    fun setEnabled(enabled: Boolean) {
        fieldState.enabledState.value = enabled
    }
}
