package app.evtavio.session

import coil.ImageLoader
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
    val imageLoader: ImageLoader
)
