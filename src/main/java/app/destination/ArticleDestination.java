/*
 * Navigation target that carries one string value in an immutable field.
 */
package app.destination;

public final class ArticleDestination extends Destination {
    public final String value;

    public ArticleDestination(String value) {
        this.value = value;
    }
}
