/*
 * Groups betRef, couponRef, a Long amount and a live-delay setting, and every field is required.
 */
package app.graphql.types

import com.pritebex.ballysports.datastore.cyvatra.type.AllowCashoutValueChangeDuringLiveDelay

data class CashoutRequest (
    val allowCashoutValueChangeDuringLiveDelay: AllowCashoutValueChangeDuringLiveDelay,

    val amount: Long,

    val betRef: String,

    val couponRef: String,
)
