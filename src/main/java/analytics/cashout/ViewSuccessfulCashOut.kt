/*
 * Describes the view of a successful cash-out. It matches the failed cash-out event in category,
 * action and section, but has its own name and label and carries no message.
 */
package analytics.cashout

import app.error.MiscState
import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

data class ViewSuccessfulCashOut(
    val cashOutValue: Double?,
    val betType: String?
) : GeneralEvent() {
    override val eventName = EventName.VIEW_SUCCESSFUL_CASH_OUT
    override val eventAction = ParamEventAction.VIEW
    override val eventCategory = ParamEventCategory.CLIENT_MY_BETS
    override val eventLabel: ParamEventLabel = ParamEventLabel.SUCCESSFUL_CASH_OUT
    override val section = ParamSection.CASH_OUT
    /**
     * A null cash-out value is passed through unchanged, and the bet type goes into the
     * tracking-context slot through MiscState.
     */
    override val value = cashOutValue
    override val trackingContext = MiscState(betType)
}
