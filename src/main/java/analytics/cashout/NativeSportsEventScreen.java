/*
 * Reports a view of the native sports event screen. The event name is the shared SCREEN_VIEW, so
 * the fixed screen name is what separates this event from the other screen events. The screen
 * class starts at its matching default and can be replaced, and equals, hashCode and toString
 * treat every instance as the same value.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenClass;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenName;

public final class NativeSportsEventScreen extends GeneralEvent {

    public static final NativeSportsEventScreen INSTANCE = new NativeSportsEventScreen();

    public static final EventName eventName = EventName.SCREEN_VIEW;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamScreenName screenName = ParamScreenName.NATIVE_SPORTS_EVENT;

    @Override
    public final ParamScreenName getScreenName() {
        return screenName;
    }

    /**
     * Held statically, so setScreenClass on any one instance, INSTANCE included, changes what
     * getScreenClass returns for all of them.
     */
    public static ParamScreenClass screenClass2 = ParamScreenClass.NATIVE_SPORTS_EVENT;

    @Override
    public final ParamScreenClass getScreenClass() {
        // Reads the static field, not the inherited screenClass instance field.
        return screenClass2;
    }

    @Override
    public final void setScreenClass(ParamScreenClass paramScreenClass) {
        screenClass2 = paramScreenClass;
    }

    @Override
    public final String toString() {
        return "NativeSportsEvent";
    }

    @Override
    public final int hashCode() {
        // Constant, matching equals, which holds for any two instances.
        return -1470340976;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof NativeSportsEventScreen)) return false;
        else return true;
    }
}
