/*
 * Holds a button's text plus enabled and animating flags, passed as a navigation command.
 */
package app.buttons

import app.navigation.NavigationCommand

data class AcknowledgeButton(
    val isAnimating: Boolean,
    val isEnabled: Boolean,
    val text: String
): NavigationCommand()
