/*
 * Stores the picked year, month and day in the shared states, so the next dialog opens on that
 * date, then reports the date as MM/dd/yyyy text and clears focus.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.focus.FocusManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import androidx.compose.runtime.MutableState

/** Lambda invoked when a date is selected from the picker. */
internal class DatePickerSelectionHandler(
    private val yearState: MutableState<Int>,
    private val monthState: MutableState<Int>,
    private val dayState: MutableState<Int>,
    private val onDateSelected: (String) -> Unit,
    private val focusManager: FocusManager,
) : Function3<Int, Int, Int, Unit> {
    override fun invoke(
        year: Int,
        month: Int,
        day: Int,
    ) {
        yearState.value = year
        monthState.value = month
        dayState.value = day

        // The picker's month is zero-based, so month 0 with day 5 formats as 01/05 followed by the
        // four-digit year.
        val date = LocalDate.of(year, month + 1, day)
        val formattedDate = date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        onDateSelected(formattedDate)
        // Dropping focus lets the field gain it again later and reopen the dialog.
        focusManager.clearFocus()
    }
}
