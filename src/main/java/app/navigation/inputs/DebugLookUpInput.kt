/*
 * Callbacks for the debug look-up screen, where each navigation lambda receives a String.
 */
package app.navigation.inputs

data class DebugLookUpInput (
    val navigateToEvent : ((String) -> Unit),
    val navigateToGroupLobby : ((String) -> Unit),
    val onBack : (() -> Unit),
    val onClose : (() -> Unit)
)
