/*
 * Holds alert text, mostly a title paired with action text for each alert kind: permissions, last
 * login, verification, KYC states, live chat, out-of-state and velveTec errors.
 */
package app.locale3

/**
 * Each pair shares a name prefix ending in Title and ActionText, but jurisdictionMismatch has only
 * a title and no action text field.
 */
data class AlertLocale(
    val locationPermissionTitle: String,
    val locationPermissionActionText: String,
    val preciseLocationPermissionTitle: String,
    val preciseLocationPermissionActionText: String,
    val bluetoothPermissionTitle: String,
    val bluetoothPermissionActionText: String,
    val lastLoginTitle: String,
    val lastLoginActionText: String,
    val userVerificationTitle: String,
    val userVerificationActionText: String,
    val enhanceKycFailedTitle: String,
    val enhanceKycFailedActionText: String,
    val pendingInteractionTitle: String,
    val pendingInteractionActionText: String,
    val kycVerificationFailedTitle: String,
    val kycVerificationFailedActionText: String,
    val reviewingKycDocumentTitle: String,
    val reviewingKycDocumentActionText: String,
    val kycLiveChatTitle: String,
    val kycLiveChatActionText: String,
    val outOfStateTitle: String,
    val outOfStateActionText: String,
    val velveTecErrorTitle: String,
    val velveTecErrorActionText: String,
    val jurisdictionMismatchTitle: String,
)
