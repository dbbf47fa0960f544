package app.search.model

import com.pritebex.ballysports.uicomponents.model.TextFieldUIState

/**
 * Only text is required; defaults give empty lists, DEFAULT UI state, enabled.
 */
data class TextFieldState(
    val text: String,
    val values: List<app.dropdown.model.DropDownOption> = listOf(),
    val hyperlinkTextDataList: List<Any> = listOf(),
    val textFieldUIState: TextFieldUIState = TextFieldUIState.DEFAULT,
    val isEnabled: Boolean = true,
    val items: List<String> = listOf()
) {
    /** The form the checkbox-list items build: the entered text, the suggestions, the listed items. */
    constructor(inputText: String, suggestions: List<String>, items: List<String>, uiState: TextFieldUIState, enabled: Boolean = true) :
        this(inputText, suggestions.map { app.dropdown.model.DropDownOption(it, it, null) }, listOf(), uiState, enabled, items)

    /** The same state under the names the text field views read. */
    val value: String get() = text
    val uiState: TextFieldUIState get() = textFieldUIState
    val enabled: Boolean get() = isEnabled
    val suggestions: List<String> get() = values.map { it.text }
}
