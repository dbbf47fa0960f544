/*
 * Launch event that carries one string value in an immutable field.
 */
package app.launch2;

public final class LaunchHelpCenter extends LaunchEvent {
    public final String value;

    public LaunchHelpCenter(String value) {
        this.value = value;
    }
}
