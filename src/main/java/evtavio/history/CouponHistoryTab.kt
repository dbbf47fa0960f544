package evtavio.history

import com.pritebex.ballysports.datastore.cyvatra.type.HistoryStatus
import com.pritebex.ballysports.models.domain.Text
import app.layout.TabItem

/**
 * A my-bets tab: its title, the empty-state description (a string with one argument string) and
 * the coupon history status it lists.
 */
abstract class CouponHistoryTab(
    override val title: Text,
    val descriptionRes: Int,
    val descriptionArgRes: Int,
    val historyStatus: HistoryStatus,
) : TabItem(title = title)
