/*
 * Stateless employment-details event shared through INSTANCE. It is equal to any NavigateToRg, and
 * its string form spells the name with a capital "G".
 */
package app.employment.state;

public final class NavigateToRg extends EmploymentDetailsEvent {
    public static final NavigateToRg INSTANCE = new NavigateToRg();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NavigateToRg;
    }

    @Override
    public final int hashCode() {
        return -1546119128;
    }

    @Override
    public final String toString() {
        return "NavigateToRG";
    }
}
