/*
 * Carries the four header action callbacks, none of which take arguments.
 */
package app.account

data class HeaderInput(
	val onDepositButton: () -> Unit,
	val onLogin: () -> Unit,
	val onJoin: () -> Unit,
	val onRGIcon: () -> Unit,
)
