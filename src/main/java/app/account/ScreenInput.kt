/*
 * Holds the two screen-level callbacks, one for closing the screen and one for logging out.
 */
package app.account

data class ScreenInput(
	val onClose: () -> Unit,
	val onLogout: () -> Unit,
)
