/*
 * Stateless employment-details event shared through INSTANCE. Equality depends only on the type,
 * so a fixed hash and name are enough.
 */
package app.employment.state;

public final class CloseEmploymentDetails extends EmploymentDetailsEvent {
    public static final CloseEmploymentDetails INSTANCE = new CloseEmploymentDetails();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class has no fields, so a type test alone decides equality.
        return obj instanceof CloseEmploymentDetails;
    }

    @Override
    public final int hashCode() {
        return -1855600123;
    }

    @Override
    public final String toString() {
        return "CloseEmploymentDetails";
    }
}
