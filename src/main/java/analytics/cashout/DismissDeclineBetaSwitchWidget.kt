/*
 * Describes dismissing the beta switch widget under the beta-switcher category with a dismiss
 * action and no value or tracking context set here.
 */
package analytics.cashout

import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

data class DismissDeclineBetaSwitchWidget(
    override val section: ParamSection = ParamSection.HOME_WIDGET
) : GeneralEvent() {

    override val eventCategory = ParamEventCategory.CLIENT_BETA_SWITCHER
    override val eventName = EventName.DISMISS_BETA_SWITCH_WIDGET
    override val eventAction = ParamEventAction.DISMISS
    override val eventLabel = ParamEventLabel.BETA_SWITCH_WIDGET
}
