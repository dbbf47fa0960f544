/*
 * A value-change callback that ignores each TextFieldValue it receives.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.helper

import androidx.compose.ui.text.input.TextFieldValue

internal val CustomTextFieldNoOpValueChange: (TextFieldValue) -> Unit = {}
