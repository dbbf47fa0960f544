/*
 * Launch event that carries one string value in an immutable field.
 */
package app.launch2;

public final class LaunchPromoCode extends LaunchEvent {
    public final String value;

    public LaunchPromoCode(String value) {
        this.value = value;
    }
}
