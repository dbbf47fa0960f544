/*
 * Reports a click on join now with a fixed click action and label. The login category is inherited
 * from LoginEvent, and the other getters return null.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel;

public final class ClickJoinNowEvent extends LoginEvent {

    /**
     * Shared instance; with no equals override, two separate instances are never equal.
     */
    public static final ClickJoinNowEvent INSTANCE = new ClickJoinNowEvent();

    public static final EventName eventName = EventName.CLICK_JOIN_NOW;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamEventAction eventAction = ParamEventAction.CLICK;

    @Override
    public final ParamEventAction getEventAction() {
        return eventAction;
    }

    public static final ParamEventLabel eventLabel = ParamEventLabel.CLICK_JOIN_NOW;

    @Override
    public final ParamEventLabel getEventLabel() {
        return eventLabel;
    }
}
