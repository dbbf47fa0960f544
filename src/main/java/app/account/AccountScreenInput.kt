/*
 * Groups the account screen's callbacks, including one that receives a deep-link string.
 */
package app.account

data class AccountScreenInput(
	val screenInput: ScreenInput,
	val headerInput: HeaderInput,
	val hyperlinkClick: (deepLink: String) -> Unit,
	val onBallyBucksClick: () -> Unit,
)
