/*
 * Groups three callbacks: one takes coupon and bet references, one takes nothing, one takes a
 * labeled event.
 */
package app.error.resource

import analytics.events.Labeled

data class CashoutInput(
    val onCashout: (couponId: String, betReference: String) -> Unit,
    val onCashoutSettings: () -> Unit,
    val crashlyticsLogger: (event: Labeled) -> Unit
)
