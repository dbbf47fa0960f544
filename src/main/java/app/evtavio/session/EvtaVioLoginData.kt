/*
 * Groups the history view's state with the callbacks it invokes; as a data class it compares and
 * copies by every field, and its function fields compare by reference.
 */
package app.evtavio.session

import coil.ImageLoader
import analytics.events.Labeled
import filters.FilterController
import app.view3.DomainQuickLinkData
import coupon2.BetData
import com.pritebex.ballysports.uicomponents.controllers.CashoutController
import evtavio.history.CouponHistoryTab
import evtavio.history.EvtaVioEmptyNavigationInput

/**
 * cashOutController defaults to returning null for every bet, so a caller that omits it gets no
 * cash-out controller for any bet.
 */
data class EvtaVioLoginData(
    val tab: CouponHistoryTab,
    val navigationInput: EvtaVioEmptyNavigationInput,
    val quickLinks: List<DomainQuickLinkData>,
    val isLoadingQuickLinks: Boolean,
    val imageLoader: ImageLoader,
    val coupons: List<BetData>,
    val filterController: FilterController,
    val onCashout: (
        String, String
    ) -> Unit,
    val paginate: () -> Unit,
    val isPaginating: Boolean,
    val crashlyticsLogger: (Labeled) -> Unit,
    /** The cash-out button controller of a bet (null: the bet shows no cash-out button). */
    val cashOutController: (BetData) -> CashoutController? = { null }
)
