/*
 * Singleton connection state for being connected; any instance equals any other, uses one fixed
 * hash and prints "CONNECTED".
 */
package connection;

public final class ConnectedState extends ConnectionState {
    public static final ConnectedState INSTANCE = new ConnectedState();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ConnectedState);
    }

    @Override
    public final int hashCode() {
        return -1043348420;
    }

    @Override
    public final String toString() {
        return "CONNECTED";
    }
}
