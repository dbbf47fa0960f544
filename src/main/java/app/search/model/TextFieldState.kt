package app.search.model

import com.pritebex.ballysports.uicomponents.model.TextFieldUIState

/**
 * Only text is required; defaults give empty lists, DEFAULT UI state, enabled.
 */
data class TextFieldState(
    val text: String,
    val values: List<Any> = listOf(),
    val hyperlinkTextDataList: List<Any> = listOf(),
    val textFieldUIState: TextFieldUIState = TextFieldUIState.DEFAULT,
    val isEnabled: Boolean = true
)
