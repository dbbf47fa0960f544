/*
 * Navigation destination without payload, offered through a shared instance field.
 */
package app.twofactor;

public final class Empty extends NavigationDestination {
    public static final Empty instance = new Empty();
}
