/*
 * Singleton connection state for being disconnected; any instance equals any other, uses one fixed
 * hash and prints "DISCONNECTED".
 */
package connection;

public final class DisconnectedState extends ConnectionState {
    public static final DisconnectedState INSTANCE = new DisconnectedState();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof DisconnectedState);
    }

    @Override
    public final int hashCode() {
        return 1280110600;
    }

    @Override
    public final String toString() {
        return "DISCONNECTED";
    }
}
