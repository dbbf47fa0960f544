/*
 * Abstract base for button states that add a message string resource to the title.
 */
package app.jalvedor.state;

public abstract class BetStateWithMessage extends OverAskItem {
    public BetStateWithMessage() {
        super(false, null, 0L, 255);
    }

    public abstract Integer getMessageRes();
}
