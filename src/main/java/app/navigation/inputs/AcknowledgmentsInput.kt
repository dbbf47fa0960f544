/*
 * Bundles the back and close callbacks for the acknowledgments screen.
 */
package app.navigation.inputs

data class AcknowledgmentsInput (
    val onBack : (() -> Unit),
    val onClose : (() -> Unit)
)
