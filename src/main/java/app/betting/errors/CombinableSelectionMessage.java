/*
 * One shared instance that holds only a message id, the same id as
 * BetMessageCatalog.NOT_COMBINABLE_ERROR; getValue returns null.
 */
package app.betting.errors;

public final class CombinableSelectionMessage extends ResourceMessageWithFlag implements DisplayableMessage {
    public static final CombinableSelectionMessage INSTANCE;

    static {
        INSTANCE = new CombinableSelectionMessage(2131951713);
    }

    public CombinableSelectionMessage(int i) {
        super(i);
    }
}
