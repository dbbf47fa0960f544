/*
 * Stateless singleton of the external destination kind: any instance of the type equals INSTANCE,
 * all share one fixed hash, and it prints as Promotions.
 */
package app.destination;

public final class PromotionsDestination extends ExternalDestination {
    public static final PromotionsDestination INSTANCE = new PromotionsDestination();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PromotionsDestination);
    }

    public int hashCode() {
        return 1412245776;
    }

    public String toString() {
        return "Promotions";
    }
}
