package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldState

/** Call stub continuation for DatePickerField. Invokes the original function with the captured arguments. */
internal class DatePickerFieldCall(
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val modifier: Modifier,
    private val textFieldState: TextFieldConfiguration,
    private val state: TextFieldState,
    private val onValueChange: (String) -> Unit,
    private val onFocusChange: (FocusState) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The changed flag words are kept only as captured; the call re-runs DatePickerField with
        // the captured arguments.
        DatePickerField(
            modifier = modifier,
            state = state,
            onValueChange = onValueChange,
            textFieldConfiguration = textFieldState,
            onFocusChanged = onFocusChange,
        )
    }
}
