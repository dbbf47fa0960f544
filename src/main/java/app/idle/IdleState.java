/*
 * Screen state with no fields, shared through INSTANCE.
 */
package app.idle;

public final class IdleState extends ScreenState {
    public static final IdleState INSTANCE = new IdleState();
}
