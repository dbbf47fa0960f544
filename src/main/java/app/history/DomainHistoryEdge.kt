/*
 * One history entry: a coupon node together with its paging cursor.
 */
package app.history

import app.coupon.CouponData

data class DomainHistoryEdge(
    val cursor: String,
    val node: CouponData,
)
