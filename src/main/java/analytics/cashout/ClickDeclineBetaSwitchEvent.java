/*
 * Describes the click that declines the beta switch as static constants returned by final
 * overrides, leaving the other base getters null. GeneralEvent supplies no category, so this class
 * sets CLIENT_BETA_SWITCHER itself.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel;

public final class ClickDeclineBetaSwitchEvent extends GeneralEvent {

    /**
     * Shared instance; the implicit public constructor still allows others, which equals treats as
     * the same value.
     */
    public static final ClickDeclineBetaSwitchEvent INSTANCE = new ClickDeclineBetaSwitchEvent();

    public static final EventName eventName = EventName.CLICK_DECLINE_BETA_SWITCH;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamEventAction eventAction = ParamEventAction.CLICK;

    @Override
    public final ParamEventAction getEventAction() {
        return eventAction;
    }

    public static final ParamEventCategory eventCategory = ParamEventCategory.CLIENT_BETA_SWITCHER;

    @Override
    public final ParamEventCategory getEventCategory() {
        return eventCategory;
    }

    public static final ParamEventLabel eventLabel = ParamEventLabel.DECLINE_BETA_SWITCH;

    @Override
    public final ParamEventLabel getEventLabel() {
        return eventLabel;
    }

    @Override
    public final String toString() {
        return "ClickDeclineBetaSwitch";
    }

    @Override
    public final int hashCode() {
        // A fixed constant, so every instance hashes alike, as equals requires when it treats all
        // instances as equal.
        return 1080732281;
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances of this class are equal; null and other types fail the instanceof
        // check and give false.
        if (this == other) return true;
        else if (!(other instanceof ClickDeclineBetaSwitchEvent)) return false;
        else return true;
    }
}
