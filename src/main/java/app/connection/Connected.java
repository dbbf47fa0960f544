/*
 * Singleton ConfigDispatcher value for the connected state; any two Connected instances compare
 * equal, all share one constant hash code, and toString gives CONNECTED.
 */
package app.connection;

import app.dispatch.ConfigDispatcher;

public final class Connected extends ConfigDispatcher {
    public static final Connected INSTANCE = new Connected();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Connected)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -329783590;
    }

    @Override
    public final String toString() {
        return "CONNECTED";
    }
}
