/*
 * Navigation target with no state, shared through its single INSTANCE field.
 */
package app.destination;

public final class WalletDestination extends Destination {
    public static final WalletDestination INSTANCE = new WalletDestination();
}
