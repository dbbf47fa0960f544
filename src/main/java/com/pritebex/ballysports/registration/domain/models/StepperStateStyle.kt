package com.pritebex.ballysports.registration.domain.models

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.numeric.ColorDefaults
import app.typography.ComposeTextStyles

/**
 * How the stepper draws a step in each status: a step not started yet is muted (outline border,
 * secondary text), the current step is outlined in the text colour, and a completed step is
 * filled and shows a checkmark.
 */
val StepperState.backgroundColor: Color
    get() = when (this) {
        StepperState.COMPLETED -> ColorDefaults.alertBackground
        else -> Color.White
    }

val StepperState.borderColor: Color
    get() = when (this) {
        StepperState.NOT_STARTED -> ColorDefaults.outline
        else -> ColorDefaults.foreground
    }

val StepperState.contentColor: Color
    get() = when (this) {
        StepperState.NOT_STARTED -> ColorDefaults.itemColor
        else -> ColorDefaults.foreground
    }

val StepperState.textStyle: TextStyle
    get() = when (this) {
        StepperState.STARTED -> ComposeTextStyles.chipLabelSelected
        else -> ComposeTextStyles.paragraphRegular.copy(color = contentColor)
    }
