/*
 * Implements AlertNotificationFactory by pairing caller-supplied data with alert texts from
 * whatever AlertLocale the AppLocaleFactory's UI state holds at the moment of each call. Every
 * create method reads currentLocale afresh, so a locale change takes effect on the next alert
 * built, not on ones already made. When the UI state or its alertLocale is null, the title and
 * action texts come out null while the caller's arguments are still passed through as given.
 */
package app.locale.mapper

import app.alert.VelveTecError
import app.alert.JurisdictionMismatch
import app.alert.KYCVerificationFailed as KycVerificationFailed
import app.alert.LastLoginTime
import app.alert.OutOfState
import app.alert.PendingInteractions
import app.alert.ReviewingKYCDocuments as ReviewingKycDocuments
import app.alert.UserVerification
import app.dialog2.DialogContent
import app.locale3.AlertLocale
import app.notification.AlertNotificationFactory
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory

/** Builds alert notification models from the alert texts of the current app locale. */
class LocaleDialogMapper(private val appLocaleFactory: AppLocaleFactory) : AlertNotificationFactory {

    /**
     * Computed on each access rather than cached, and null when either uiState.value or its
     * alertLocale is null.
     */
    val currentLocale: AlertLocale?
        get() = appLocaleFactory.uiState.value?.alertLocale

    /**
     * The DialogContent is stored as dialogErrorType untouched; only the title and action come
     * from the locale.
     */
    override fun createDialogError(dialogErrorType: DialogContent): VelveTecError =
        VelveTecError(
            titleText = currentLocale?.velveTecErrorTitle,
            actionText = currentLocale?.velveTecErrorActionText,
            dialogErrorType = dialogErrorType,
        )

    /**
     * Takes no caller data and sets only a title, with no action text.
     */
    override fun createAccountInfo(): JurisdictionMismatch =
        JurisdictionMismatch(
            titleText = currentLocale?.jurisdictionMismatchTitle,
        )

    /**
     * The message argument is stored as the alert's interactionsUrl.
     */
    override fun createSessionToken(message: String?): KycVerificationFailed =
        KycVerificationFailed(
            titleText = currentLocale?.kycVerificationFailedTitle,
            actionText = currentLocale?.kycVerificationFailedActionText,
            interactionsUrl = message,
        )

    /**
     * The date-time string is passed through with no parsing or formatting here.
     */
    override fun createLoginActivity(lastLoginDateTime: String): LastLoginTime =
        LastLoginTime(
            titleText = currentLocale?.lastLoginTitle,
            actionText = currentLocale?.lastLoginActionText,
            lastLoginDateTime = lastLoginDateTime,
        )

    /**
     * Built from locale texts alone, with no caller data.
     */
    override fun createLimits(): OutOfState =
        OutOfState(
            titleText = currentLocale?.outOfStateTitle,
            actionText = currentLocale?.outOfStateActionText,
        )

    /**
     * deepLinkUrl is stored as interactionsUrl and may be null.
     */
    override fun createSessionData(deepLinkUrl: String?): PendingInteractions =
        PendingInteractions(
            titleText = currentLocale?.pendingInteractionTitle,
            actionText = currentLocale?.pendingInteractionActionText,
            interactionsUrl = deepLinkUrl,
        )

    /**
     * As with the KYC failure alert, the message argument becomes interactionsUrl.
     */
    override fun createWelcomeDetails(message: String?): ReviewingKycDocuments =
        ReviewingKycDocuments(
            titleText = currentLocale?.reviewingKycDocumentTitle,
            actionText = currentLocale?.reviewingKycDocumentActionText,
            interactionsUrl = message,
        )

    /**
     * memberId may be null and is passed through as is.
     */
    override fun createProfileInfo(memberId: String?): UserVerification =
        UserVerification(
            titleText = currentLocale?.userVerificationTitle,
            actionText = currentLocale?.userVerificationActionText,
            memberId = memberId,
        )
}
