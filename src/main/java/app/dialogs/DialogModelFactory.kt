/*
 * Builds the dialog models that PritebexDialogFactory asks for, filling their texts from the
 * dialog locale in the AppLocaleFactory's UI state. Each create method reads localeSettings at
 * call time and nothing is cached, so calling it again after the locale loads or changes gives new
 * texts. While the state value is null, every text comes out null, but the fixed icons, layout
 * tags and style objects are still set. Most models use named arguments, but the velveTec error,
 * pending interactions and user verification dialogs are built by position.
 */
package app.dialogs

import app.dialog2.Attributes
import app.dialog2.AlertDialogTextStyle
import app.dialog2.ConfirmingLocationDialog
import app.dialog2.VelveTecError
import app.dialog2.VelveTecMaxRetryReached
import app.dialog2.VelveTecRestrictedLocation
import app.dialog2.KYCVerificationFailed
import app.dialog2.LogoutAffirmation
import app.dialog2.PendingInteractions
import app.dialog2.ReviewingKycDocuments
import app.dialog2.SessionLimitExpiredDialog
import app.dialog2.SomethingWentWrong as SomethingWentWrongDialog
import app.dialog2.UserVerification
import app.locale3.AppLocaleUiState
import app.locale3.DialogLocale
import app.locale3.GenericLabel
import com.pritebex.ballysports.R
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.uicomponents.compose.models.LocationPermissions
import fi.PritebexDialogFactory

/**
 * The class has no state of its own: every property access rereads localeFactory's
 * appLocaleUiState, so each text below is looked up separately.
 */
class DialogModelFactory(private val localeFactory: AppLocaleFactory) : PritebexDialogFactory {

    /**
     * Null while the state value is null.
     */
    override val localeSettings: DialogLocale?
        get() = localeFactory.appLocaleUiState.value?.dialogLocale

    /**
     * Reads the generic labels from the same UI state as localeSettings, and is likewise null
     * whenever that state value is null.
     */
    val localeInfo: GenericLabel?
        get() = localeFactory.appLocaleUiState.value?.genericLabel

    /**
     * Only header, description and primary button text are passed, so any other
     * ConfirmingLocationDialog parameters must have defaults and keep them.
     */
    override fun createPrimaryTextModel(): ConfirmingLocationDialog {
        return ConfirmingLocationDialog(
            header = localeSettings?.confirmLocationHeader,
            description = localeSettings?.confirmLocationDescription,
            primaryButtonText = localeSettings?.confirmLocationPrimaryButton
        )
    }

    /**
     * The arguments are positional, so their order must track VelveTecError's constructor.
     * Reordering its parameters would silently shift the texts, nulls and flags.
     */
    override fun createVelvetecErrorDialog(): VelveTecError {
        // Besides the three texts and the error code label, this fixes the geofence warning icon,
        // a false flag and the layout tag string. The remaining slots are nulls or
        // default-constructed style and attribute objects.
        return VelveTecError(
            localeSettings?.velveTecErrorHeader,
            localeSettings?.velveTecErrorDescription,
            localeSettings?.velveTecErrorPrimaryButton,
            null,
            null,
            R.drawable.ic_geofence_warning,
            false,
            "AlertDialog_velvetecError_layout",
            localeSettings?.velveTecErrorCodeLabel,
            null,
            null,
            AlertDialogTextStyle(),
            Attributes()
        )
    }

    /**
     * Maps the velveTecMaxLimit texts, including the secondary button.
     */
    override fun createAccountDetailsModel(): VelveTecMaxRetryReached {
        // Named arguments here, so reordering the model's parameters cannot shift texts, unlike
        // the positional builders.
        return VelveTecMaxRetryReached(
            header = localeSettings?.velveTecMaxLimitHeader,
            description = localeSettings?.velveTecMaxLimitDescription,
            primaryButtonText = localeSettings?.velveTecMaxLimitPrimaryButton,
            secondaryButtonText = localeSettings?.velveTecMaxLimitSecondaryButton
        )
    }

    /**
     * Maps the velveTecRestricted texts, with a secondary button as canceledText.
     */
    override fun createFormModel(): VelveTecRestrictedLocation {
        return VelveTecRestrictedLocation(
            header = localeSettings?.velveTecRestrictedHeader,
            description = localeSettings?.velveTecRestrictedDescription,
            primaryButtonText = localeSettings?.velveTecRestrictedPrimaryButton,
            secondaryButtonText = localeSettings?.velveTecRestrictedSecondaryButton
        )
    }

    /**
     * Reads the same reviewKycDoc keys as createSummaryModel, so changing those locale keys
     * changes both dialogs.
     */
    override fun createBannerModel(): KYCVerificationFailed {
        return KYCVerificationFailed(
            header = localeSettings?.reviewKycDocHeader,
            description = localeSettings?.reviewKycDocDescription,
            primaryButtonText = localeSettings?.reviewKycDocPrimaryButton,
            secondaryButtonText = localeSettings?.reviewKycDocSecondaryButton
        )
    }

    /**
     * The LocationPermissions model comes from the uicomponents package, not app.dialog2, and gets
     * the four locationPermission texts.
     */
    override fun createCardModel(): LocationPermissions {
        return LocationPermissions(
            header = localeSettings?.locationPermissionHeader,
            description = localeSettings?.locationPermissionDescription,
            primaryButtonText = localeSettings?.locationPermissionPrimaryButton,
            secondaryButtonText = localeSettings?.locationPermissionSecondaryButton
        )
    }

    /**
     * Three logout texts are passed and no secondary button text.
     */
    override fun createPromoModel(): LogoutAffirmation {
        return LogoutAffirmation(
            header = localeSettings?.logoutAffirmationHeader,
            description = localeSettings?.logoutAffirmationDescription,
            primaryButtonText = localeSettings?.logoutAffirmationPrimaryButton
        )
    }

    override fun createPendingInteractionsDialog(): PendingInteractions {
        // This is positional like the velveTec error dialog: the pending-interactions icon, a
        // false flag and its layout tag sit between the texts and the style objects, with nulls in
        // the other slots. The order must follow PendingInteractions' constructor.
        return PendingInteractions(
            localeSettings?.pendingInteractionHeader,
            localeSettings?.pendingInteractionDescription,
            localeSettings?.pendingInteractionPrimaryButton,
            null,
            null,
            R.drawable.ic_pending_interactions,
            false,
            "AlertDialog_pendingInteractions_layout",
            null,
            AlertDialogTextStyle(),
            Attributes(),
            null
        )
    }

    /**
     * Its texts are identical to createBannerModel's, and only the returned model type differs.
     */
    override fun createSummaryModel(): ReviewingKycDocuments {
        return ReviewingKycDocuments(
            header = localeSettings?.reviewKycDocHeader,
            description = localeSettings?.reviewKycDocDescription,
            primaryButtonText = localeSettings?.reviewKycDocPrimaryButton,
            secondaryButtonText = localeSettings?.reviewKycDocSecondaryButton
        )
    }

    override fun createHelpModel(): SessionLimitExpiredDialog {
        return SessionLimitExpiredDialog(
            header = localeSettings?.sessionLimitExpiredHeader,
            description = localeSettings?.sessionLimitExpiredDescription,
            primaryButtonText = localeSettings?.sessionLimitExpiredPrimaryButton
        )
    }
    /**
     * Returns app.dialog2's SomethingWentWrong, imported as SomethingWentWrongDialog, filled with
     * the three somethingWentWrong texts.
     */
    override fun createStatusModel(): SomethingWentWrongDialog {
        return SomethingWentWrongDialog(
            header = localeSettings?.somethingWentWrongHeader,
            description = localeSettings?.somethingWentWrongDescription,
            primaryButtonText = localeSettings?.somethingWentWrongPrimaryButton
        )
    }

    override fun createUserVerificationDialog(): UserVerification {
        // The order differs from the other positional builders: icon, style and attributes come
        // first, then the four userVerification texts, then null, the layout tag, null and a false
        // flag. The icon is the pending-interactions one.
        return UserVerification(
            R.drawable.ic_pending_interactions,
            AlertDialogTextStyle(),
            Attributes(),
            localeSettings?.userVerificationHeader,
            localeSettings?.userVerificationDescription,
            localeSettings?.userVerificationPrimaryButton,
            localeSettings?.userVerificationSecondaryButton,
            null,
            "AlertDialog_userVerification_layout",
            null,
            false
        )
    }
}
