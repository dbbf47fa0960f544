/*
 * Describes a click that switches to the beta widget under the beta-switcher category, with no
 * value or tracking context set here.
 */
package analytics.cashout

import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

/**
 * The section is the only constructor value, so the caller decides where the click happened and
 * two events are equal only when their sections match.
 */
data class ClickSwitchToBetaWidget(override val section: ParamSection) : GeneralEvent() {

    override val eventCategory = ParamEventCategory.CLIENT_BETA_SWITCHER
    override val eventName = EventName.CLICK_SWITCH_TO_BETA_WIDGET
    override val eventAction = ParamEventAction.CLICK
    override val eventLabel = ParamEventLabel.SWITCH_TO_BETA_WIDGET
}
