/*
 * Records a cash-out click with the same category, section, value and tracking-context handling as
 * ClickCancelCashOut; only the event name and label differ, so changes to one usually belong in
 * both.
 */
package analytics.cashout

import app.error.MiscState
import app.error.TrackingContext as CommonUtils
import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

data class ClickCashOut(val cashOutValue: Double?, val betType: String?) : GeneralEvent() {

    override val eventCategory = ParamEventCategory.CLIENT_MY_BETS
    override val eventName = EventName.CLICK_CASH_OUT
    override val eventAction = ParamEventAction.CLICK
    override val eventLabel = ParamEventLabel.CASH_OUT
    override val section = ParamSection.CASH_OUT
    /**
     * The wrapper is created once per instance; copy() builds a new one from the copied betType,
     * while equality compares only the two constructor values.
     */
    private val betTypeParams = MiscState(betType)
    override val value = cashOutValue
    override val trackingContext: CommonUtils
        get() = betTypeParams
}
