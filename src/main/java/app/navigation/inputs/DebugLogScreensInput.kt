/*
 * Bundles the back, close and clear callbacks for the debug log screen.
 */
package app.navigation.inputs

data class DebugLogScreensInput (
    val onBack : (() -> Unit),
    val onClose : (() -> Unit),
    val onClear : (() -> Unit)
)
