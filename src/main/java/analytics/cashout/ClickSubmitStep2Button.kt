/*
 * Describes a tap on the second-step submit button of registration. It shares the click action
 * with the step-one event and differs from it only in name and label.
 */
package analytics.cashout

import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

data class ClickSubmitStep2Button (override val section: ParamSection): RegistrationEvent() {
    override val eventName = EventName.CLICK_SUBMIT_STEP_2_BUTTON
    override val eventAction = ParamEventAction.CLICK
    override val eventLabel = ParamEventLabel.CLICK_SUBMIT_STEP_2_BUTTON
}
