/*
 * Declares the live history tab, titled by the live string and tied to the LIVE history status.
 */
package evtavio.history

import com.pritebex.ballysports.R
import com.pritebex.ballysports.datastore.cyvatra.type.HistoryStatus
import com.pritebex.ballysports.models.domain.Text

data class Live(
    override val title: Text = Text(R.string.live),
) : CouponHistoryTab(
    title,
    2131952231,
    R.string.live,
    HistoryStatus.LIVE,
)
