/*
 * Navigation target with no state, shared through its single INSTANCE field.
 */
package app.destination;

public final class HomeDestination extends Destination {
    public static final HomeDestination INSTANCE = new HomeDestination();
}
