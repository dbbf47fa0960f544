/*
 * Reports a view of the native sports SLR screen under the shared SCREEN_VIEW name, told apart by
 * its fixed screen name. The screen class starts at the SLR default and can be replaced, and every
 * instance compares equal and hashes alike.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenClass;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenName;

public final class NativeSportsSlrScreen extends GeneralEvent {

    public static final NativeSportsSlrScreen INSTANCE = new NativeSportsSlrScreen();

    public static final EventName eventName = EventName.SCREEN_VIEW;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamScreenName screenName = ParamScreenName.NATIVE_SPORTS_SLR;

    @Override
    public final ParamScreenName getScreenName() {
        return screenName;
    }

    /**
     * Held statically, so replacing it through any instance affects every later call on any
     * instance, INSTANCE included.
     */
    public static ParamScreenClass screenClass6 = ParamScreenClass.NATIVE_SPORTS_SLR;

    @Override
    public final ParamScreenClass getScreenClass() {
        // Reads the static field, not the inherited screenClass instance field.
        return screenClass6;
    }

    @Override
    public final void setScreenClass(ParamScreenClass paramScreenClass) {
        screenClass6 = paramScreenClass;
    }

    @Override
    public final String toString() {
        return "NativeSportsSLR";
    }

    @Override
    public final int hashCode() {
        // Constant, so hashing agrees with equals, which holds for any two instances.
        return -1878610769;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof NativeSportsSlrScreen)) return false;
        else return true;
    }
}
