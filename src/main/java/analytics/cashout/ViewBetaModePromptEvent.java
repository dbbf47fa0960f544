/*
 * Describes the display of the beta mode prompt, with a VIEW action rather than a click, as static
 * constants behind final overrides. GeneralEvent gives no category, so CLIENT_BETA_SWITCHER is set
 * here.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel;

public final class ViewBetaModePromptEvent extends GeneralEvent {

    /**
     * Shared instance; other instances can be constructed, and equals treats them all as one
     * value.
     */
    public static final ViewBetaModePromptEvent INSTANCE = new ViewBetaModePromptEvent();

    public static final EventName eventName = EventName.VIEW_BETA_MODE_PROMPT;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamEventAction eventAction = ParamEventAction.VIEW;

    @Override
    public final ParamEventAction getEventAction() {
        return eventAction;
    }

    public static final ParamEventCategory eventCategory = ParamEventCategory.CLIENT_BETA_SWITCHER;

    @Override
    public final ParamEventCategory getEventCategory() {
        return eventCategory;
    }

    public static final ParamEventLabel eventLabel = ParamEventLabel.BETA_MODE_PROMPT;

    @Override
    public final ParamEventLabel getEventLabel() {
        return eventLabel;
    }

    @Override
    public final String toString() {
        return "ViewBetaModePrompt";
    }

    @Override
    public final int hashCode() {
        // A fixed constant, so every instance hashes the same, as the class-wide equality below
        // requires.
        return 1220633283;
    }

    @Override
    public final boolean equals(Object other) {
        // True for any pair of instances of this class; null and other types fail the instanceof
        // check.
        if (this == other) return true;
        else if (!(other instanceof ViewBetaModePromptEvent)) return false;
        else return true;
    }
}
