/*
 * Navigation target that carries one string value in an immutable field.
 */
package app.destination;

public final class ErrorDestination extends Destination {
    public final String value;

    public ErrorDestination(String value) {
        this.value = value;
    }
}
