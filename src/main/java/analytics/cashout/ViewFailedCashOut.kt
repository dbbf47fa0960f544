/*
 * Describes the view of a failed cash-out as a general analytics event under the my-bets category
 * and the cash-out section. It carries the attempted amount, the bet type and a message, and any
 * of these may be null.
 */
package analytics.cashout

import app.error.FormattedError
import app.error.MiscState
import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

data class ViewFailedCashOut(
    val cashOutValue: Double?,
    val betType: String?,
    val message: String?
) : GeneralEvent() {
    override val eventName = EventName.VIEW_FAILED_CASH_OUT
    override val eventAction = ParamEventAction.VIEW
    override val eventCategory = ParamEventCategory.CLIENT_MY_BETS
    override val eventLabel: ParamEventLabel = ParamEventLabel.FAILED_CASH_OUT
    override val section = ParamSection.CASH_OUT
    override val value = cashOutValue
    /**
     * The bet type travels in the tracking-context slot and the message in the experiment slot,
     * each wrapped by its own constructor rather than sent as a raw string.
     */
    override val trackingContext = MiscState(betType)
    override val experiment = FormattedError(message)
}
