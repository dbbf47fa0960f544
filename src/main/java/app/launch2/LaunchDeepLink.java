/*
 * Launch event that carries one string value in an immutable field.
 */
package app.launch2;

public final class LaunchDeepLink extends LaunchEvent {
    public final String value;

    public LaunchDeepLink(String value) {
        this.value = value;
    }
}
