package com.pritebex.ballysports.uicomponents.compose.views.coupon

/** Default selection handler of the parlay layout; ignores the selected id. */
class CouponParlayLayoutNoOpSelectAction : (String) -> Unit? {
    /**
     * Always returns null, which the Unit? return type permits; selecting does nothing.
     */
    override fun invoke(it: String): Unit? = null
}
