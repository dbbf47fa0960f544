/*
 * Navigation target with no state, shared through its single INSTANCE field.
 */
package app.destination;

public final class ProfileDestination extends Destination {
    public static final ProfileDestination INSTANCE = new ProfileDestination();
}
