/*
 * Base for messages that carry only a message id; the constructor always sets value to null, and
 * equality is left to subclasses.
 */
package app.betting.errors;

public abstract class ResourceMessage implements ValidationMessage {
    public final int messageRes;
    public final String value;

    public ResourceMessage(int i) {
        this.messageRes = i;
        this.value = null;
    }

    public final int getMessage() {
        return this.messageRes;
    }

    public final String getValue() {
        return this.value;
    }
}
