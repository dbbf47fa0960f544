package datacontrollers

import com.pritebex.ballysports.evtavio.domain.managers.EvtaVioPagingManager
import evtavio.history.CouponHistoryInput
import evtavio.history.CouponHistoryTab
import kotlinx.coroutines.Job

/**
 * One tab of my bets (open, cash out, live, settled): its coupon history pages ([pagingManager]),
 * the query they were fetched with, and the jobs the view model runs for it (the fetch, and the
 * collection of the history and its live updates).
 */
class BetsDataController(
    val historyTab: CouponHistoryTab,
    val pagingManager: EvtaVioPagingManager,
) {
    var fetchJob: Job? = null
    var couponHistoryJob: Job? = null
    var query: CouponHistoryInput? = null
}
