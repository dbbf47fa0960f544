/*
 * Declares the settled history tab, titled by the settled string and tied to the SETTLED history
 * status.
 */
package evtavio.history

import com.pritebex.ballysports.R
import com.pritebex.ballysports.datastore.cyvatra.type.HistoryStatus
import com.pritebex.ballysports.models.domain.Text

data class Settled(
    override val title: Text = Text(R.string.settled),
) : CouponHistoryTab(
    title,
    2131952231,
    R.string.settled,
    HistoryStatus.SETTLED,
)
