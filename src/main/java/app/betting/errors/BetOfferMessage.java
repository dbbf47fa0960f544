/*
 * Base for bet-offer messages that carry only a message id; the constructor fixes value to null,
 * so getValue never returns anything else.
 */
package app.betting.errors;

public abstract class BetOfferMessage implements ValidationMessage {
    public final int messageRes;
    public final String value;

    public final int getMessage() {
        return this.messageRes;
    }

    public final String getValue() {
        return this.value;
    }

    public BetOfferMessage(int i) {
        this.messageRes = i;
        this.value = null;
    }

}
