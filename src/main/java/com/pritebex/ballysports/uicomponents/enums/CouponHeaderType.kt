package com.pritebex.ballysports.uicomponents.enums

import com.pritebex.ballysports.uicomponents.R

/** The state a coupon header shows: an open bet has no icon; a settled one shows its result's icon. */
enum class CouponHeaderType(val iconRes: Int?) {
    OPEN(null),
    WON(R.drawable.bet_summary_success),
    LOST(R.drawable.ic_error_red_300),
    VOID(R.drawable.ic_info),
    CASHED_OUT(R.drawable.elevate_toast_check_icon),
    SGP_PLUS(R.drawable.ic_sgp_brackets_logo),
}
