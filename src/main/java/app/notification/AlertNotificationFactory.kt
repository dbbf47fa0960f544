/*
 * Declares eight factory methods, each returning a different app.alert type. The method names do
 * not follow those types (createLimits returns OutOfState), so pick a method by its return type.
 * Six methods take one argument and two take none.
 */
package app.notification

import app.alert.JurisdictionMismatch
import app.alert.KYCVerificationFailed
import app.alert.LastLoginTime
import app.alert.OutOfState
import app.alert.PendingInteractions
import app.alert.ReviewingKYCDocuments
import app.alert.UserVerification
import app.alert.VelveTecError
import app.dialog2.DialogContent

/**
 * Builds the alert banners with the current locale's texts (implemented by LocaleDialogMapper,
 * which overrides these members).
 */
interface AlertNotificationFactory {
    fun createDialogError(dialogErrorType: DialogContent): VelveTecError

    fun createAccountInfo(): JurisdictionMismatch

    fun createSessionToken(message: String?): KYCVerificationFailed

    /**
     * This is the only String parameter that is not nullable.
     */
    fun createLoginActivity(lastLoginDateTime: String): LastLoginTime

    fun createLimits(): OutOfState

    fun createSessionData(deepLinkUrl: String?): PendingInteractions

    fun createWelcomeDetails(message: String?): ReviewingKYCDocuments

    fun createProfileInfo(memberId: String?): UserVerification
}
