/*
 * Navigation target that carries one string value in an immutable field.
 */
package app.destination;

public final class ChannelDestination extends Destination {
    public final String value;

    public ChannelDestination(String value) {
        this.value = value;
    }
}
