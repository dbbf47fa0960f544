package textfield

/** The state a BaseTextField draws: the text field's TextFieldState (text, suggestions, UI state, enabled). */
typealias BaseTextFieldState = app.search.model.TextFieldState
