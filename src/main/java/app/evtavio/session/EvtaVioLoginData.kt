package app.evtavio.session

import coil.ImageLoader
import filter.FilterController
import evtavio.history.CouponHistoryTab
import evtavio.history.EvtaVioEmptyNavigationInput

/**
 * Everything the logged-in view needs: coupons with cashout and pagination callbacks, filtering,
 * quick links, and a logger for crash reports.
 */
data class EvtaVioLoginData(
    val tab: CouponHistoryTab,
    val navigationInput: EvtaVioEmptyNavigationInput,
    val quickLinks: List<LinkFragment>,
    val isLoadingQuickLinks: Boolean,
    val imageLoader: ImageLoader,
    val coupons: List<CouponItem>,
    val filterController: FilterController,
    val onCashout: (
        CouponFragment, CashoutFragment
    ) -> Unit,
    val paginate: () -> Unit,
    val isPaginating: Boolean,
    val crashlyticsLogger: (String) -> Unit
)
