/*
 * Reports a successful login with a LOGIN action and a fixed label, under the login category from
 * LoginEvent. The remaining base getters stay null.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel;

public final class LoginSuccessEvent extends LoginEvent {

    /**
     * Shared instance; equality falls back to identity, so another instance is not equal to this
     * one.
     */
    public static final LoginSuccessEvent INSTANCE = new LoginSuccessEvent();

    public static final EventName eventName = EventName.LOGIN_SUCCESS;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamEventAction eventAction = ParamEventAction.LOGIN;

    @Override
    public final ParamEventAction getEventAction() {
        return eventAction;
    }

    public static final ParamEventLabel eventLabel = ParamEventLabel.LOGIN_SUCCESS;

    @Override
    public final ParamEventLabel getEventLabel() {
        return eventLabel;
    }
}
