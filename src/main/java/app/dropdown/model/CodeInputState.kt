package app.dropdown.model

import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import kotlinx.coroutines.flow.MutableStateFlow

/** A code field's flows: the typed code, the field's look, and whether a check of the code is running. */
class CodeInputState {
    lateinit var input: MutableStateFlow<String>
    lateinit var state: MutableStateFlow<TextFieldUIState>
    lateinit var isLoading: MutableStateFlow<Boolean>
}
