/*
 * Stateless update with no data, shared through INSTANCE; every EmptyState equals every other and
 * prints as "Empty".
 */
package app.common.state;

public final class EmptyState extends BettingUpdate {
    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyState;
    }

    @Override
    public final int hashCode() {
        // A fixed value is consistent with equals, because all instances are equal.
        return 1262932040;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
