/*
 * Navigation target that carries one string value in an immutable field.
 */
package app.destination;

public final class SearchDestination extends Destination {
    public final String value;

    public SearchDestination(String value) {
        this.value = value;
    }
}
