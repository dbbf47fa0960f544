/*
 * Checkbox change callback that casts the new value to Boolean, stores it in the dialog's
 * `isChecked`, then reports the stored value to `onValueChange`.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import app.dialog2.SessionReminderDialog
import kotlinx.coroutines.flow.MutableStateFlow

internal class PritebexSessionReminderDialogCheckedLambda(
    private val state: SessionReminderDialog,
    private val onValueChange: (Any) -> Unit,
) : Function1<Any, Unit> {

    override fun invoke(newChecked: Any) {
        // A non-Boolean argument throws ClassCastException before anything is stored or reported.
        state.isChecked.value = newChecked as Boolean
        onValueChange(state.isChecked.value)
    }
}
