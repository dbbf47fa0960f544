/*
 * Passes the date chosen in a date picker to a lambda as year, month and day, dropping the picker
 * itself.
 */
package app.compose.layout

import android.app.DatePickerDialog
import android.widget.DatePicker

internal class DateSetListener(
    private val onSelectDate: (Int, Int, Int) -> Unit,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(dp: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // The month arrives zero-based from the platform picker and is passed on unchanged.
        onSelectDate(year, month, dayOfMonth)
    }
}
