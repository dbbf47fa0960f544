/*
 * Describes dismissing the switch-to-legacy prompt under the beta-switcher category, sharing its
 * label with ClickSwitchToLegacy but using a dismiss action and its own event name.
 */
package analytics.cashout

import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

data class DismissSwitchToLegacy(
    override val section: ParamSection = ParamSection.HOME_WIDGET
) : GeneralEvent() {

    override val eventCategory = ParamEventCategory.CLIENT_BETA_SWITCHER
    override val eventName = EventName.DISMISS_SWITCH_TO_LEGACY
    override val eventAction = ParamEventAction.DISMISS
    override val eventLabel = ParamEventLabel.SWITCH_TO_LEGACY
}
