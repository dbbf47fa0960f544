/*
 * Navigation target with no state, shared through its single INSTANCE field.
 */
package app.destination;

public final class SettingsDestination extends Destination {
    public static final SettingsDestination INSTANCE = new SettingsDestination();
}
