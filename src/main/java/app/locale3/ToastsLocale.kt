/*
 * Holds the localized toast strings for biometric setup, location checks, settled bets and
 * odds-change settings.
 */
package app.locale3

data class ToastsLocale(
    val failedBiometricSetup: String,
    val verifyingLocation: String,
    val locationVerified: String,
    val settledMessageBody: String,
    val gameIsNotAvailable: String,
    val oddsChangeAcceptedAfterSetting: String,
    val oddsChangeAcceptAll: String,
    val oddsChangeAcceptHigherOdds: String
)
