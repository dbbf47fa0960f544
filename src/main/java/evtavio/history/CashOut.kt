/*
 * Declares the cash-out history tab, titled by the cash_out string and tied to the CASHOUT history
 * status.
 */
package evtavio.history

import com.pritebex.ballysports.R
import com.pritebex.ballysports.datastore.cyvatra.type.HistoryStatus
import com.pritebex.ballysports.models.domain.Text

data class CashOut(
    override val title: Text = Text(R.string.cash_out),
) : CouponHistoryTab(
    title,
    2131952231,
    R.string.cash_out,
    HistoryStatus.CASHOUT,
)
