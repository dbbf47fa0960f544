/*
 * Holds a single vertical's name as a plain, immutable value.
 */
package vertical

public class Vertical(
    public val verticalName: String,
)
