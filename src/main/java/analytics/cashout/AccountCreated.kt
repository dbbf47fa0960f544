/*
 * Describes the account-created registration event for analytics: each value is fixed except two.
 * The label depends on whether KYC passed, and the section is derived from how the user
 * registered.
 */
package analytics.cashout

import com.pritebex.ballysports.helpers.models.RegistrationType
import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

data class AccountCreated(
    val registrationType: RegistrationType,
    val isKYCPassed: Boolean
) : RegistrationEvent() {

    override val eventName = EventName.ACCOUNT_CREATED
    override val eventAction = ParamEventAction.ACCOUNT_CREATED
    /**
     * A true isKYCPassed picks the success label and false picks the no-KYC variant, so both
     * outcomes share one event name and action.
     */
    override val eventLabel = if (isKYCPassed) {
        ParamEventLabel.ACCOUNT_CREATED_SUCCESS
    } else {
        ParamEventLabel.ACCOUNT_CREATED_SUCCESS_NO_KYC
    }

    override val section = ParamSection.fromRegistrationType(registrationType)
}
