/*
 * Base that keeps a message id together with an optional value; both are final and set once in the
 * constructor.
 */
package app.betting.errors;

public abstract class ValueMessageBase implements ValidationMessage {
    public final int messageRes;
    public final String value;

    public ValueMessageBase(String str, int i) {
        this.messageRes = i;
        this.value = str;
    }

    public final int getMessage() {
        return this.messageRes;
    }

    public final String getValue() {
        return this.value;
    }
}
