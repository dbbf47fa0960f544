/*
 * Navigation target with no state, shared through its single INSTANCE field.
 */
package app.destination;

public final class LoginDestination extends Destination {
    public static final LoginDestination INSTANCE = new LoginDestination();
}
