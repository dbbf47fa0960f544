/*
 * Describes a quick-links click under the main category, with the tapped link's name as the
 * tracking context and no numeric value or section set here.
 */
package analytics.cashout

import app.error.MiscState
import app.error.TrackingContext as CommonUtils
import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel

data class ClickQuickLinks(val name: String?) : GeneralEvent() {

    override val eventCategory = ParamEventCategory.CLIENT_MAIN
    override val eventName = EventName.CLICK_QUICK_LINKS
    override val eventAction = ParamEventAction.CLICK
    override val eventLabel = ParamEventLabel.QUICK_LINKS
    /**
     * Created once at construction from name, null included, and returned unchanged by the getter
     * below.
     */
    private val nameParams = MiscState(name)
    override val trackingContext: CommonUtils
        get() = nameParams
}
