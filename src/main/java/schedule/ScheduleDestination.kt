package schedule

import app.ui.core.Choice

/**
 * Features the schedule screens navigate to.
 */
enum class ScheduleDestination : Choice {
    Casino,
    Deposit,
    PaymentError
}
