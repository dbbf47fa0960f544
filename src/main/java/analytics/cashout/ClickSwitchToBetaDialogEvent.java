/*
 * Describes opening the switch-to-beta dialog as static constants behind final overrides.
 * GeneralEvent gives no category, so CLIENT_BETA_SWITCHER is set here; the other base getters stay
 * null.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventAction;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventCategory;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamEventLabel;

public final class ClickSwitchToBetaDialogEvent extends GeneralEvent {

    /**
     * Shared instance; other instances can still be built, and equals treats them as the same
     * value.
     */
    public static final ClickSwitchToBetaDialogEvent INSTANCE = new ClickSwitchToBetaDialogEvent();

    public static final EventName eventName = EventName.CLICK_SWITCH_TO_BETA_DIALOG;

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

    public static final ParamEventLabel eventLabel = ParamEventLabel.SWITCH_TO_BETA_DIALOG;

    @Override
    public final ParamEventLabel getEventLabel() {
        return eventLabel;
    }

    @Override
    public final String toString() {
        return "ClickSwitchToBetaDialog";
    }

    @Override
    public final int hashCode() {
        // A fixed constant shared by every instance, which keeps hashing consistent with the
        // class-wide equality below.
        return 167937992;
    }

    @Override
    public final boolean equals(Object other) {
        // Succeeds for any instance of this class regardless of its fields; null and other types
        // give false.
        if (this == other) return true;
        else if (!(other instanceof ClickSwitchToBetaDialogEvent)) return false;
        else return true;
    }
}
