package app.evtavio.session

import P3.g_2
import evtavio.history.CouponHistoryTab
import evtavio.history.EvtaVioEmptyNavigationInput

/**
 * Logged-out counterpart of EvtaVioLoginData: no coupons, filtering, pagination or cashout.
 */
data class EvtaVioLogoutData(
    val tab: CouponHistoryTab,
    val navigationInput: EvtaVioEmptyNavigationInput,
    val quickLinks: List<LinkFragment>,
    val isLoadingQuickLinks: Boolean,
    val imageLoader: g_2
)
