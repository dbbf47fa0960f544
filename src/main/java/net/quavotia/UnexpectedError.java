/*
 * Singleton NetworkError that carries no data; any two instances are equal, hash to one fixed
 * constant and print as UnexpectedError.
 */
package net.quavotia;

public final class UnexpectedError extends NetworkError {
    public static final UnexpectedError INSTANCE = new UnexpectedError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UnexpectedError)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1881588853;
    }

    @Override
    public final String toString() {
        return "UnexpectedError";
    }
}
