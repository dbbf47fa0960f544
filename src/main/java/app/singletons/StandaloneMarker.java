/*
 * Choice with one shared INSTANCE and equality by identity only.
 */
package app.singletons;

import app.ui.core.Choice;

public final class StandaloneMarker implements Choice {
    public static final StandaloneMarker INSTANCE;

    static {
        INSTANCE = new StandaloneMarker();
    }
}
