/*
 * Builds session-reminder dialog content. The DialogContent properties are fixed, like in the
 * other single-button dialogs here, and the constructor adds reminder-specific fields such as a
 * countdown, a checkbox flag and a link URL.
 */
package app.dialog2

import app.R
import kotlinx.coroutines.flow.MutableStateFlow

class SessionReminderDialog(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    val title: String?,
    val subtitle: String?,
    val remainingSeconds: Int?,
    val reminderText: String?,
    val showCheckbox: Boolean,
    val linkUrl: String?,
): DialogContent() {
    override val secondaryButtonText: String? = null
    override val footerText: String? = null
    override val icon: Int = R.drawable.dialog2_clock_countdown_icon
    override val isBorderedSecondaryButton: Boolean = false
    override val testTag: String = "AlertDialog_sessionReminder_layout"
    override val interactionsUrl: String? = null
    /**
     * Each instance holds its own checkbox state, which starts at false. Observers collect changes
     * from the flow, and a new dialog instance starts unchecked again.
     */
    val isChecked = MutableStateFlow(false)

    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle()
    override val attributes : Attributes = Attributes()
}
