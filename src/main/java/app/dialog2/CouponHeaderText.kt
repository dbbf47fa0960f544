package app.dialog2

/** A coupon header's title (bet type) and the optional line under it (legs, events or combinations). */
data class CouponHeaderText(val mainText: String, val subText: String?)
