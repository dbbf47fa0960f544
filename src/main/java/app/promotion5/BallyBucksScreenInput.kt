/*
 * Bundles the callbacks a screen calls for redeeming, loyalty consent, login, registration and web
 * navigation, marked immutable for Compose.
 */
package app.promotion5

import androidx.compose.runtime.Immutable

@Immutable
data class BallyBucksScreenInput(
    val onRedeemConfirmed: (Long) -> Unit,
    val onSetLoyaltyConsent: (Boolean) -> Unit,
    val onLoginClick: () -> Unit,
    val onRegistrationClick: () -> Unit,
    val navigateToWeb: (path: String?) -> Unit
)
