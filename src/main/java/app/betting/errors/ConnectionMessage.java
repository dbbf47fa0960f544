/*
 * Shared message with a null value; it reuses TechnicalErrorMessage's id but compares by identity.
 */
package app.betting.errors;

public final class ConnectionMessage extends ValueMessageBase {
    public
    static final ConnectionMessage INSTANCE;

    static {
        INSTANCE = new ConnectionMessage(null, 2131951856);
    }

    public ConnectionMessage(String str, int i) {
        super(str, i);
    }
}
