/*
 * Groups seven no-argument, no-result callbacks for header actions into one value.
 */
package app.header

data class BallyHeaderInput(
    val onLogo: () -> Unit,
    val onLogin: () -> Unit,
    val onRegister: () -> Unit,
    val onMyAccount: () -> Unit,
    val onBalance: () -> Unit,
    val onBackPressed: () -> Unit,
    val onRGIcon: () -> Unit
)
