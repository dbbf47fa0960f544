/*
 * One shared, value-less stake message; its value is always null and it compares by identity.
 */
package app.betting.errors;

public final class StakeMessage extends ResourceMessageBase implements DisplayableMessage {

    public static final StakeMessage INSTANCE;

    static {
        INSTANCE = new StakeMessage(2131951700);
    }

    public StakeMessage(int i) {
        super(i);
    }
}
