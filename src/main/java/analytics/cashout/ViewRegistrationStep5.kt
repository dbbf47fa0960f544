/*
 * Describes viewing the fifth registration step as a RegistrationEvent, setting only the name,
 * action and label here.
 */
package analytics.cashout

import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

/**
 * The caller supplies the section, which is also the only value compared for equality.
 */
data class ViewRegistrationStep5(override val section: ParamSection) : RegistrationEvent() {

    override val eventName = EventName.VIEW_REGISTRATION_STEP_5
    override val eventAction = ParamEventAction.VIEW
    override val eventLabel = ParamEventLabel.VIEW_REGISTRATION_STEP_5
}
