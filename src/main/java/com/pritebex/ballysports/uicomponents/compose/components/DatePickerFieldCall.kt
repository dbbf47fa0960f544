package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldState
import recompose.ComposerUtils
import runtime.Composer

/** Call stub continuation for DatePickerField. Invokes the original function with updated changed flags. */
internal class DatePickerFieldCall(
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val modifier: Modifier,
    private val textFieldState: TextFieldConfiguration,
    private val state: TextFieldState,
    private val onValueChange: (String) -> Unit,
    private val onFocusChange: (FocusState) -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // 0x01 is forced on the first flag word only; changedFlags2 goes through untouched and the
        // incoming changed value is unused.
        val flags = ComposerUtils.updateChangedFlags(changedFlags or 0x01)
        DatePickerField(
            flags,
            changedFlags2,
            composer,
            modifier,
            textFieldState,
            state,
            onValueChange,
            onFocusChange,
        )
    }
}
