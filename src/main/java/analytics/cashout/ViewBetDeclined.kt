/*
 * Describes a declined bet under the main category with a view action, reporting the stake as the
 * value, the bet type as the tracking context and the error text through the experiment property.
 */
package analytics.cashout

import app.error.FormattedError
import app.error.StringResourceState
import app.error.TrackingContext as CommonUtils
import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.models.domain.Text

data class ViewBetDeclined(val betValue: Double?, val betType: Text?, val error: String?) :
    GeneralEvent() {

    override val eventCategory = ParamEventCategory.CLIENT_MAIN
    override val eventName = EventName.VIEW_BET_DECLINED
    override val eventAction = ParamEventAction.VIEW
    override val eventLabel = ParamEventLabel.BET_DECLINED
    override val value = betValue
    /**
     * The bet type is Text, so it is wrapped in StringResourceState as in ClickPlaceBet.
     */
    private val betTypeParams = StringResourceState(betType)
    override val trackingContext: CommonUtils
        get() = betTypeParams
    /**
     * Wraps the raw error string, null included, and is exposed through experiment, separate from
     * the bet-type context; equality still compares only the three constructor values.
     */
    private val errorParams = FormattedError(error)
    override val experiment: FormattedError
        get() = errorParams
}
