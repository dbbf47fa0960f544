/*
 * Describes a confirm-cash-out click as an analytics event. Category, name, action, label and
 * section are fixed constants. The bet type is wrapped in MiscState as the tracking context, and
 * the cash-out amount becomes the event value. Constructor arguments are stored in private fields
 * that the overriding getters return unchanged.
 */
package analytics.cashout

import app.error.MiscState
import app.error.TrackingContext as CommonUtils
import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

data class ClickConfirmCashOut(

    private val cashOutValue: Double?,
    private val betType: String?

) : GeneralEvent() {

    private val category: ParamEventCategory = ParamEventCategory.CLIENT_MY_BETS
    override val eventName: EventName = EventName.CLICK_CONFIRM_CASH_OUT

    private val action: ParamEventAction = ParamEventAction.CLICK
    private val label: ParamEventLabel = ParamEventLabel.CONFIRM_CASH_OUT
    override val section: ParamSection = ParamSection.CASH_OUT
    /**
     * MiscState is built once, at construction, and a null betType is passed into it as is.
     */
    private val betTypeParams: CommonUtils = MiscState(betType)
    private val cashOutAmount: Double? = cashOutValue

    override val eventAction: ParamEventAction get() = action
    override val eventCategory: ParamEventCategory get() = category
    override val eventLabel: ParamEventLabel get() = label
    /**
     * Exposed as TrackingContext, which is imported under the alias CommonUtils.
     */
    override val trackingContext: CommonUtils get() = betTypeParams
    /**
     * Stays null when cashOutValue is null, because no default is substituted.
     */
    override val value: Double? get() = cashOutAmount

}
