/*
 * Describes a failed login as a LoginEvent, setting only the event name, action and label here,
 * with the error message as the tracking context.
 */
package analytics.cashout

import app.error.ErrorState
import app.error.TrackingContext as CommonUtils
import com.pritebex.ballysports.helpers.models.analytics.EventName
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel
import com.pritebex.ballysports.models.domain.Text

data class LoginFailed(val errorMessage: Text?) : LoginEvent() {
    override val eventName = EventName.LOGIN_FAIL
    override val eventAction = ParamEventAction.LOGIN
    override val eventLabel = ParamEventLabel.LOGIN_FAILED
    /**
     * Built once from errorMessage, null included, and returned by the getter below on every read.
     */
    private val errorState = ErrorState(errorMessage)
    override val trackingContext: CommonUtils
        get() = errorState
}
