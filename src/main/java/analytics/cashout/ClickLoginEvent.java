/*
 * Reports a click on the login button with fixed constants for action and label, under the login
 * category from LoginEvent. The remaining base getters stay null.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel;

public final class ClickLoginEvent extends LoginEvent {

    /**
     * Shared instance; equality is by identity, so only INSTANCE itself equals INSTANCE.
     */
    public static final ClickLoginEvent INSTANCE = new ClickLoginEvent();

    public static final EventName eventName = EventName.CLICK_LOGIN;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamEventAction eventAction = ParamEventAction.CLICK;

    @Override
    public final ParamEventAction getEventAction() {
        return eventAction;
    }

    public static final ParamEventLabel eventLabel = ParamEventLabel.CLICK_LOGIN;

    @Override
    public final ParamEventLabel getEventLabel() {
        return eventLabel;
    }
}
