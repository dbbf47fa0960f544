/*
 * Stateless destination value like its sibling: all instances compare equal, share one constant
 * hash and print the class name, so INSTANCE suffices.
 */
package app.domain4;

public final class DomainOpenLogin extends DomainDestination {
    public static final DomainOpenLogin INSTANCE = new DomainOpenLogin();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DomainOpenLogin)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -376255948;
    }

    @Override
    public String toString() {
        return "DomainOpenLogin";
    }
}
