/*
 * Describes a cancel-cash-out click as a fixed set of event parameters under the my-bets category
 * and cash-out section, reporting the cash-out amount as the event value and the bet type as its
 * tracking context.
 */
package analytics.cashout

import app.error.MiscState
import app.error.TrackingContext as CommonUtils
import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

data class ClickCancelCashOut(val cashOutValue: Double?, val betType: String?) : GeneralEvent() {

    override val eventCategory = ParamEventCategory.CLIENT_MY_BETS
    override val eventName = EventName.CLICK_CANCEL_CASH_OUT
    override val eventAction = ParamEventAction.CLICK
    override val eventLabel = ParamEventLabel.CANCEL_CASH_OUT
    override val section = ParamSection.CASH_OUT
    /**
     * Built once when the event is constructed, even when betType is null, so the getter below
     * hands back this same object on every read.
     */
    private val betTypeParams = MiscState(betType)
    override val value = cashOutValue
    override val trackingContext: CommonUtils
        get() = betTypeParams
}
