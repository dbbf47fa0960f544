/*
 * Registration analytics event for viewing step 3; the caller picks the section while the name,
 * action and label stay fixed.
 */
package analytics.cashout

import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

/**
 * Only section takes part in equals, hashCode and copy.
 */
data class ViewRegistrationStep3(override val section: ParamSection) : RegistrationEvent() {
    override val eventName: EventName = EventName.VIEW_REGISTRATION_STEP_3
    override val eventAction: ParamEventAction = ParamEventAction.VIEW
    override val eventLabel: ParamEventLabel = ParamEventLabel.VIEW_REGISTRATION_STEP_3
}
