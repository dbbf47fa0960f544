package fi

import app.dialog2.ConfirmingLocationDialog
import app.dialog2.KYCVerificationFailed
import app.dialog2.LogoutAffirmation
import app.dialog2.PendingInteractions
import app.dialog2.ReviewingKycDocuments
import app.dialog2.SessionLimitExpiredDialog
import app.dialog2.SomethingWentWrong
import app.dialog2.UserVerification
import app.dialog2.VelveTecError
import app.dialog2.VelveTecMaxRetryReached
import app.dialog2.VelveTecRestrictedLocation
import app.locale3.DialogLocale
import com.pritebex.ballysports.uicomponents.compose.models.LocationPermissions

/** Builds the app's dialog models from the current locale texts (implemented by app.dialogs.DialogModelFactory). */
interface PritebexDialogFactory {
    val localeSettings: DialogLocale?
    fun createPrimaryTextModel(): ConfirmingLocationDialog
    fun createVelvetecErrorDialog(): VelveTecError
    fun createAccountDetailsModel(): VelveTecMaxRetryReached
    fun createFormModel(): VelveTecRestrictedLocation
    fun createBannerModel(): KYCVerificationFailed
    fun createCardModel(): LocationPermissions
    fun createPromoModel(): LogoutAffirmation
    fun createPendingInteractionsDialog(): PendingInteractions
    fun createSummaryModel(): ReviewingKycDocuments
    fun createHelpModel(): SessionLimitExpiredDialog
    fun createStatusModel(): SomethingWentWrong
    fun createUserVerificationDialog(): UserVerification
}

/** The locale texts of the dialogs, under the getter name the decompiled callers use. */
fun PritebexDialogFactory.getLocaleSettings(): DialogLocale? = localeSettings

/** The generic labels (update now, ...), under the getter name the decompiled callers use. */
fun app.dialogs.DialogModelFactory.getLocaleInfo(): app.locale3.GenericLabel? = localeInfo
