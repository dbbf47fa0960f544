package com.pritebex.ballysports.uicomponents.model

import androidx.compose.ui.graphics.Color

/** The look of a text field: untouched, focused, holding a value, or showing an error. */
enum class TextFieldUIState(
    /** The field's outline in this state: light grey, brand purple when focused or filled, red on error. */
    val borderColor: Color
) {
    DEFAULT(Color(0xFFC1BDD0)),
    ACTIVE(Color(0xFF200833)),
    FILLED(Color(0xFF736A90)),
    ERROR(Color(0xFFEC0000)),
}
