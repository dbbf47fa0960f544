/*
 * Declares the open history tab, with the open string as its default title and the OPEN history
 * status.
 */
package evtavio.history

import com.pritebex.ballysports.R
import com.pritebex.ballysports.datastore.cyvatra.type.HistoryStatus
import com.pritebex.ballysports.models.domain.Text

data class Open(
    override val title: Text = Text(R.string.open),
) : CouponHistoryTab(
    title,
    2131951714,
    2131951693,
    HistoryStatus.OPEN,
)
