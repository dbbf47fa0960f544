/*
 * Field-free UiEffect singleton; equality, hashing and toString are not overridden here.
 */
package app.navigation3;

public final class LaunchScreen extends UiEffect {
    public static final LaunchScreen INSTANCE = new LaunchScreen();
}
