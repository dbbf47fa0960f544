/*
 * Shared error state of CasinoConfig2: any ErrorState equals any other, hashes to one fixed
 * constant and prints as Error.
 */
package app.domain.config3;

public final class ErrorState extends CasinoConfig2 {
    public static final ErrorState INSTANCE;

    static {
        INSTANCE = new ErrorState();
    }

    public boolean equals(final Object o) {
        return this == o || (o instanceof ErrorState);
    }

    public int hashCode() {
        return -1147676431;
    }

    public String toString() {
        return "Error";
    }
}
