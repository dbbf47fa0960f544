/*
 * Describes a tap on the join-now button as a registration analytics event. Only the section
 * varies per instance, and because this is a data class, two events with the same section compare
 * equal.
 */
package analytics.cashout

import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

data class ClickJoinNowButton(override val section: ParamSection) : RegistrationEvent() {
    override val eventName: EventName = EventName.CLICK_JOIN_NOW_BUTTON
    override val eventAction: ParamEventAction = ParamEventAction.CLICK
    override val eventLabel: ParamEventLabel = ParamEventLabel.CLICK_JOIN_NOW_BUTTON
}
