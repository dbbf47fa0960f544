/*
 * Reports a view of the native sports home screen under the shared SCREEN_VIEW name, told apart by
 * its fixed screen name. The screen class starts at its home default and can be replaced, and
 * equals, hashCode and toString treat every instance as one value.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenClass;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenName;

public final class NativeSportsHomeScreen extends GeneralEvent {

    public static final NativeSportsHomeScreen INSTANCE = new NativeSportsHomeScreen();

    public static final EventName eventName = EventName.SCREEN_VIEW;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamScreenName screenName = ParamScreenName.NATIVE_SPORTS_HOME;

    @Override
    public final ParamScreenName getScreenName() {
        return screenName;
    }

    /**
     * Held statically, so a change made through any instance shows in every instance, INSTANCE
     * included.
     */
    public static ParamScreenClass screenClass3 = ParamScreenClass.NATIVE_SPORTS_HOME;

    @Override
    public final ParamScreenClass getScreenClass() {
        // Reads the static field, not the inherited screenClass instance field.
        return screenClass3;
    }

    @Override
    public final void setScreenClass(ParamScreenClass paramScreenClass) {
        screenClass3 = paramScreenClass;
    }

    @Override
    public final String toString() {
        return "NativeSportsHome";
    }

    @Override
    public final int hashCode() {
        // Constant, which keeps hashing consistent with equals holding for every pair of
        // instances.
        return 1892315177;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof NativeSportsHomeScreen)) return false;
        else return true;
    }
}
