package com.pritebex.ballysports.uicomponents.model

/** The look of a text field: untouched, focused, holding a value, or showing an error. */
enum class TextFieldUIState {
    DEFAULT,
    ACTIVE,
    FILLED,
    ERROR,
}
