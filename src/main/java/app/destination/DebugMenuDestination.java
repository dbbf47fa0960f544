/*
 * Stateless singleton navigation target: any instance of the type equals INSTANCE, all share one
 * fixed hash, and it prints as DebugMenu.
 */
package app.destination;

public final class DebugMenuDestination extends Destination {
    public static final DebugMenuDestination INSTANCE = new DebugMenuDestination();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DebugMenuDestination);
    }

    public int hashCode() {
        return -669152925;
    }

    public String toString() {
        return "DebugMenu";
    }
}
