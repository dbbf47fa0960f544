/*
 * Describes a place-bet click under the main category, reporting the stake as the event value and
 * the bet type, held as Text rather than a plain string, as the tracking context; no section is
 * set here.
 */
package analytics.cashout

import app.error.StringResourceState
import app.error.TrackingContext as CommonUtils
import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.models.domain.Text

data class ClickPlaceBet(val betValue: Double?, val betType: Text?) : GeneralEvent() {

    override val eventCategory = ParamEventCategory.CLIENT_MAIN
    override val eventName = EventName.CLICK_PLACE_BET
    override val eventAction = ParamEventAction.CLICK
    override val eventLabel = ParamEventLabel.PLACE_BET
    override val value = betValue
    /**
     * Text goes through StringResourceState, whereas the cash-out events wrap a String in
     * MiscState; a null betType is passed through unchanged.
     */
    private val betTypeParams = StringResourceState(betType)
    override val trackingContext: CommonUtils
        get() = betTypeParams
}
