/*
 * Base for messages that carry only a message id, used by StakeMessage and StakeLimitMessage;
 * value is always null, and equality stays by identity unless a subclass overrides it.
 */
package app.betting.errors;

public abstract class ResourceMessageBase implements ValidationMessage {
    public final int messageRes;
    public final String value;

    @Override
    public final int getMessage() {
        return this.messageRes;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    public ResourceMessageBase(int i) {
        this.messageRes = i;
        this.value = null;
    }

}
