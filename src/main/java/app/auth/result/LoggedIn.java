/*
 * Data-less event, meant to be reused through its shared instance field.
 */
package app.auth.result;

public final class LoggedIn extends Event {
    public static final LoggedIn instance = new LoggedIn();
}
