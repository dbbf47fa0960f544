/*
 * Sealed, serializable hierarchy of informational and error pages, where each variant carries a
 * nullable numeric error code and page resources. Variants differ in which arguments callers must
 * supply: most default errorCode to null and require non-null resources, while a few accept null
 * resources. The companion holds a shared placeholder resource set. Because the class is sealed, a
 * when over InfoPageVariety can cover every variant without an else branch. Java serialization of
 * a variant also writes its resources and Text values, so those types must be serializable as
 * well.
 */
package com.pritebex.ballysports.models.enums

import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources
import java.io.Serializable

/**
 * The list of different types of informational page
 * to show to the users.
 *
 * @see [Text]
 */
sealed class InfoPageVariety : Serializable {
    /**
     * Nullable in every variant. Only VerificationFailedScreen, UserAlreadyRegistered and
     * ErrorOccurredTryAgain have no default, so callers must pass it, even if only as null.
     */
    abstract val errorCode: Int?
    abstract val resources: InfoPageVarietyResources?

    companion object {
        // Created once when the companion loads and shared by every caller. It passes seven
        // positional arguments: empty Text values in the second and third positions and null
        // everywhere else.
        val defaultResources = InfoPageVarietyResources(
            null, Text(), Text(), null, null, null, null
        )
    }

    /**
     * Neither property has a default, so both must be given, and resources may be null.
     */
    data class VerificationFailedScreen(
        override val errorCode: Int?,
        override val resources: InfoPageVarietyResources?,
    ) : InfoPageVariety()

    data class UserAlreadyRegistered(
        override val errorCode: Int?,
        override val resources: InfoPageVarietyResources?,
    ) : InfoPageVariety()

    data class RegistrationFailedScreen(
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources,
    ) : InfoPageVariety()

    data class EmailSuccessScreen(
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources,
    ) : InfoPageVariety()

    /**
     * Carries the only Boolean flags in the hierarchy. They are separate from resources and have
     * no defaults.
     */
    data class OutOfStateScreen(
        val showProductMap: Boolean,
        val shouldShowProductFooterButton: Boolean,
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources,
    ) : InfoPageVariety()

    data class AccountLockedScreen(
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources,
    ) : InfoPageVariety()

    data class LostInternet(
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources,
    ) : InfoPageVariety()

    /**
     * Like VerificationFailedScreen, both values are required but may be null. Being a data class,
     * two instances with equal values compare equal.
     */
    data class ErrorOccurredTryAgain(
        override val errorCode: Int?,
        override val resources: InfoPageVarietyResources?,
    ) : InfoPageVariety()

    data class AccountCoolOff(
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources,
    ) : InfoPageVariety()

    data class AccountClosed(
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources,
    ) : InfoPageVariety()

    /**
     * Unlike most variants, resources is nullable here, though it still has no default and must be
     * passed.
     */
    data class SelfExclusion(
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources?,
    ) : InfoPageVariety()

    data class NoJurisdiction(
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources,
    ) : InfoPageVariety()

    data class HelpAndSupportScreen(
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources,
    ) : InfoPageVariety()

    data class ConfigurationUnexpectedError(
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources,
    ) : InfoPageVariety()

    data class LostInternetDialog(
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources,
    ) : InfoPageVariety()

    /**
     * Holds its own title, message, images and test tag alongside resources. All of them default
     * to null, so MaintenanceMode(resources = null) is a valid instance.
     */
    data class MaintenanceMode(
        val title: Text? = null,
        val message: Text? = null,
        val headerLogo: String? = null,
        val footerImage: String? = null,
        val testTag: String? = null,
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources?,
    ) : InfoPageVariety()

    data class SessionLimitExpired(
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources,
    ) : InfoPageVariety()

    data class ResetPasswordTokenExpired(
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources,
    ) : InfoPageVariety()

    data class MultipleLoginAttemptsAccountLocked(
        override val errorCode: Int? = null,
        override val resources: InfoPageVarietyResources,
    ) : InfoPageVariety()
}
