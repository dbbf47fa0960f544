/*
 * Reports a click on the forgotten password link with a fixed click action and label, under the
 * login category inherited from LoginEvent. Every other base getter stays null.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel;

public final class ClickForgottenPasswordEvent extends LoginEvent {

    /**
     * Shared instance; no equals override, so only this very object equals INSTANCE.
     */
    public static final ClickForgottenPasswordEvent INSTANCE = new ClickForgottenPasswordEvent();

    public static final EventName eventName = EventName.CLICK_FORGOTTEN_PASSWORD;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamEventAction eventAction = ParamEventAction.CLICK;

    @Override
    public final ParamEventAction getEventAction() {
        return eventAction;
    }

    public static final ParamEventLabel eventLabel = ParamEventLabel.CLICK_FORGOTTEN_PASSWORD;

    @Override
    public final ParamEventLabel getEventLabel() {
        return eventLabel;
    }
}
