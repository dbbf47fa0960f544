/*
 * Single shared message for an empty value, built with a null value, so getValue on INSTANCE
 * returns null.
 */
package app.betting.errors;

public final class EmptyValueMessage extends ValueMessage {
    public
    static final EmptyValueMessage INSTANCE;

    static {
        INSTANCE = new EmptyValueMessage(null, 2131952233);
    }

    public EmptyValueMessage(String str, int i) {
        super(str, i);
    }
}
