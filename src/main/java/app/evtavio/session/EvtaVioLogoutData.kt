package app.evtavio.session

import app.view3.DomainQuickLinkData
import coil.ImageLoader
import evtavio.history.CouponHistoryTab
import evtavio.history.EvtaVioEmptyNavigationInput

/**
 * Logged-out counterpart of EvtaVioLoginData: no coupons, filtering, pagination or cashout.
 */
data class EvtaVioLogoutData(
    val tab: CouponHistoryTab,
    val navigationInput: EvtaVioEmptyNavigationInput,
    val quickLinks: List<DomainQuickLinkData>,
    val isLoadingQuickLinks: Boolean,
    val imageLoader: ImageLoader
)
