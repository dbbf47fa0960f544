/*
 * Bundles a history filter and bet statuses with a page size that defaults to ten.
 */
package evtavio.history

import app.graphql.types.HistoryFilter
import com.pritebex.ballysports.datastore.cyvatra.type.BetStatus

data class CouponHistoryInput(
    val historyFilter: HistoryFilter,
    val betStatuses: List<BetStatus>,
    val pageSize: Int = 10,
)
