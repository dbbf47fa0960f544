/*
 * Handles focus changes on the date field. It passes each FocusState to the outer callback, and
 * when the field gains focus it opens a platform DatePickerDialog that starts on the remembered
 * year, month and day states. A picked date goes through DatePickerSelectionHandler, wrapped in
 * DateSetListener, and cancelling goes through ClearFocusAction, wrapped in CancelListener.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusManager
import app.compose.layout.CancelListener
import app.compose.layout.DateSetListener
import androidx.compose.runtime.MutableState

/** Focus change handler that opens the date picker when the field gains focus. */
internal class DatePickerFocusHandler(
    private val onFocusChanged: (FocusState) -> Unit,
    private val context: Context,
    private val yearState: MutableState<Int>,
    private val monthState: MutableState<Int>,
    private val dayState: MutableState<Int>,
    private val onDateSelected: (String) -> Unit,
    private val focusManager: FocusManager,
) : Function1<FocusState, Unit> {
    override fun invoke(it: FocusState) {
        // The outer callback sees every change, including losing focus, before any dialog logic
        // runs.
        onFocusChanged(it)
        // Only gaining focus opens the dialog, so the focus clears done after a pick or cancel
        // stop here.
        if (!it.isFocused) return

        val year = yearState.value
        val month = monthState.value
        val day = dayState.value
        val dateSetListener =
            DateSetListener(
                DatePickerSelectionHandler(
                    yearState = yearState,
                    monthState = monthState,
                    dayState = dayState,
                    onDateSelected = onDateSelected,
                    focusManager = focusManager,
                ),
            )
        val cancelListener =
            CancelListener(
                ClearFocusAction(focusManager),
            )
        DatePickerDialog(context, dateSetListener, year, month, day).apply {
            // Limits selection to the current moment, so future dates cannot be picked.
            datePicker.maxDate = System.currentTimeMillis()
            setOnCancelListener(cancelListener)
        }.show()
    }
}
