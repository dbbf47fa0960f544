/*
 * Stateless destination value: any two instances are equal, each hashes to one fixed constant and
 * prints its class name, so INSTANCE can be shared.
 */
package app.domain4;

public final class DomainOpenGamesFilter extends DomainDestination {
    public static final DomainOpenGamesFilter INSTANCE = new DomainOpenGamesFilter();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DomainOpenGamesFilter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 2032036900;
    }

    @Override
    public String toString() {
        return "DomainOpenGamesFilter";
    }
}
