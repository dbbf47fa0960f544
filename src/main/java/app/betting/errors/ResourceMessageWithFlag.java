/*
 * Base that stores only a message id; the constructor sets value to null, so getValue always
 * returns null for CombinableSelectionMessage.
 */
package app.betting.errors;

public abstract class ResourceMessageWithFlag implements ValidationMessage {
    public final int messageRes;
    public final String value;

    public final int getMessage() {
        return this.messageRes;
    }

    public final String getValue() {
        return this.value;
    }

    public ResourceMessageWithFlag(int i) {
        this.messageRes = i;
        this.value = null;
    }

}
