/*
 * Reports a view of the native sports live screen under the shared SCREEN_VIEW name, told apart by
 * its fixed screen name. Its screen class starts at the live default and can be replaced, and all
 * instances compare equal and hash alike.
 */
package analytics.cashout;

import com.pritebex.ballysports.helpers.models.analytics.EventName;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenClass;
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenName;

public final class NativeSportsLiveScreen extends GeneralEvent {

    public static final NativeSportsLiveScreen INSTANCE = new NativeSportsLiveScreen();

    public static final EventName eventName = EventName.SCREEN_VIEW;

    @Override
    public final EventName getEventName() {
        return eventName;
    }

    public static final ParamScreenName screenName = ParamScreenName.NATIVE_SPORTS_LIVE;

    @Override
    public final ParamScreenName getScreenName() {
        return screenName;
    }

    /**
     * Held statically: setScreenClass through one instance changes what getScreenClass returns for
     * all instances.
     */
    public static ParamScreenClass screenClass4 = ParamScreenClass.NATIVE_SPORTS_LIVE;

    @Override
    public final ParamScreenClass getScreenClass() {
        // Reads the static field, not the inherited screenClass instance field.
        return screenClass4;
    }

    @Override
    public final void setScreenClass(ParamScreenClass paramScreenClass) {
        screenClass4 = paramScreenClass;
    }

    @Override
    public final String toString() {
        return "NativeSportsLive";
    }

    @Override
    public final int hashCode() {
        // Constant, consistent with equals treating every instance as the same value.
        return 1892428854;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof NativeSportsLiveScreen)) return false;
        else return true;
    }
}
