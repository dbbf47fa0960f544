/*
 * Singleton ConfigDispatcher value for the disconnected state; every Disconnected instance equals
 * every other, all hash to one fixed constant, and toString gives DISCONNECTED.
 */
package app.connection;

import app.dispatch.ConfigDispatcher;

public final class Disconnected extends ConfigDispatcher {
    public static final Disconnected INSTANCE = new Disconnected();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Disconnected)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -998154070;
    }

    @Override
    public final String toString() {
        return "DISCONNECTED";
    }
}
