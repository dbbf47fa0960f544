/*
 * Describes a click on help and support during registration. The caller supplies the section, so
 * the same event can be reported from different screens while the name, action and label stay
 * fixed.
 */
package analytics.cashout

import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

data class ClickHelpAndSupport (override val section: ParamSection): RegistrationEvent() {
    override val eventName = EventName.CLICK_HELP_AND_SUPPORT
    override val eventAction = ParamEventAction.CLICK
    override val eventLabel = ParamEventLabel.HELP_AND_SUPPORT
}
