/*
 * Abstract font family type that inherits the shared instances declared in FontFamilyDefaults.
 */
package font.resolver;

public abstract class FontFamily extends FontFamilyDefaults {
}
