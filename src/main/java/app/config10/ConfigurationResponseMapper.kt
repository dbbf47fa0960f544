/*
 * Turns a raw configuration API response into a ConfigResult. A success is unpacked into a
 * SuccessState built from domain configuration objects. An exception is reported through the crash
 * logger and becomes an ErrorState. A failure becomes an ErrorState that carries the single
 * error's message. mapResponse is the only public entry point, and the two private handlers share
 * the injected logger and message provider. Mapping is mostly a null-safe field copy, with a few
 * defaults and one localised text lookup.
 */
package app.config10

import app.result6.ConfigResult
import app.result6.ErrorState
import app.result6.SuccessState
import app.gambling.DomainRGFeature
import app.gambling.DomainResponsibleGambling
import app.live.DomainLiveScreenConfig as LiveScreenConfig2
import app.livestream.DomainLiveStreamConfig
import app.eltevan.DomainElteVan
import app.popup.DomainPopupConfig
import app.roundrobin.DomainRoundRobinsConfig
import app.visualisation.DomainVisualisationsConfig
import com.pritebex.ballysports.models.data.configuration.config.api.ConfigurationResponse
import com.pritebex.ballysports.models.data.configuration.config.domain.accessmode.DomainAccessMode
import com.pritebex.ballysports.models.data.configuration.config.domain.auth.DomainAuthConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.balance.DomainBalanceConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.jalvedor.DomainJalvedorConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.casinoSettings.DomainCasinoSettingsConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.inapprating.DomainInAppRatingConfig
import com.pritebex.ballysports.models.data.configuration.config.domain.maintenance.DomainMaintenanceConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.promotion.DomainPromotionConfig
import com.pritebex.ballysports.models.data.configuration.config.domain.rwid.DomainRWIDConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.rwid.DomainRWIDDynatrace
import com.pritebex.ballysports.models.data.configuration.config.domain.sessionreminder.DomainSessionReminderConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.settings.DomainSettingsConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.universalonboarding.DomainUniversalOnboardingConfig
import com.pritebex.ballysports.models.data.configuration.config.domain.userDetails.DomainUserDetailsConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.userlocale.DomainUserLocale
import com.pritebex.ballysports.models.domain.crashlytics.ConfigurationException
import com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError
import androidx.camera.extensions.internal.sessionprocessor.d_2
import logging.CrashlyticsLogger
import app.configmessage.ConfigMessageProvider
import domainaccess.DomainAccessModeConfig
import domainaccess.DomainAccessModeSupport
import domainaccess.DomainSupportMode
import app.config.samegameparlay.SameGameParlayConfig
import loyalty.DomainLoyaltyPoint

/**
 * Keeps no state beyond its two injected collaborators, so one instance can map any number of
 * responses. The logger is used only on the exception path, and the message provider only on the
 * success path.
 */
class ConfigurationResponseMapper(
    val crashlyticsLogger: CrashlyticsLogger,
    private val configMessageProvider: ConfigMessageProvider,
) {

    /**
     * Chooses the result by response subtype. A subtype other than Success, Exception or Failure
     * throws NoWhenBranchMatchedException instead of producing a result.
     */
    fun mapResponse(apiResponse: ApiResponse<*>): ConfigResult = when (apiResponse) {
        is ApiResponse.Success -> onSuccess(apiResponse)
        is ApiResponse.Exception -> onException(apiResponse)
        // Only a single error carries a message; any other error maps to none
        is ApiResponse.Failure -> ErrorState(
            error = (apiResponse.error as? WHGError.SingleError)?.message
        )
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Every nested domain object is built even when its section is missing from the response, so
     * callers get non-null wrappers whose fields are null. Only sameGameParlay and the access
     * mode's fetchInterval and externalBetaFlagId get non-null defaults.
     */
    private fun onSuccess(success: ApiResponse.Success<*>): ConfigResult {
        // Requires data to be a ConfigurationResponse; any other payload type throws
        // ClassCastException here, before anything is built.
        val response = (success.data as ConfigurationResponse)
        // Building this state also needs the message provider to be a LocaleConfigManager, or the
        // cast for the unavailable-balance alert throws ClassCastException. For example, a
        // response with no accessMode section yields fetchInterval 3600L, externalBetaFlagId -1,
        // and null mode and support, and a missing sameGameParlay section yields false.
        return SuccessState(
            casinoSettings = DomainCasinoSettingsConfiguration(
                casinoSupportEmailUrl = response.casinoSettings?.casinoSupportEmailUrl,
                casinoJsonPath = response.casinoSettings?.casinoJsonPath
            ),
            settings = DomainSettingsConfiguration(
                supportEmailUrl = response.settings?.supportEmailUrl,
                supportPhoneNumber = response.settings?.supportPhoneNumber
            ),
            auth = DomainAuthConfiguration(
                refreshInterval = response.auth?.refreshInterval,
                phoneNumberRegex = response.auth?.phoneNumberRegex
            ),
            balance = DomainBalanceConfiguration(
                refreshInterval = response.balance?.refreshInterval
            ),
            userDetails = DomainUserDetailsConfiguration(
                refreshInterval = response.userDetails?.refreshInterval,
                enhancedKycId = response.userDetails?.enhancedKycId
            ),
            maintenance = DomainMaintenanceConfiguration(
                maintenanceEnabled = response.maintenance?.maintenanceEnabled,
                pollingInterval = response.maintenance?.pollingInterval,
                title = response.maintenance?.title,
                message = response.maintenance?.message,
                titleKey = response.maintenance?.titleKey,
                messageKey = response.maintenance?.messageKey,
                headerLogo = response.maintenance?.headerLogo,
                footerImage = response.maintenance?.footerImage
            ),
            rwid = DomainRWIDConfiguration(
                dynatrace = DomainRWIDDynatrace(
                    id = response.rwid?.dynatrace?.id,
                    url = response.rwid?.dynatrace?.url
                )
            ),
            // Localised text for the key, falling back to the raw value
            unavailableBalanceAlert = (configMessageProvider as LocaleConfigManager).getStringValue(
                response.unavailableBalanceAlertKey
            ) ?: response.unavailableBalanceAlert,
            unavailableBalanceAlertKey = response.unavailableBalanceAlertKey,
            universalOnboardingConfig = DomainUniversalOnboardingConfig(
                enableRegistration = response.universalOnboarding?.enableRegistration,
                enhancedKyc = response.universalOnboarding?.enhancedKyc,
                enableKyc = response.universalOnboarding?.enableKyc,
                enableEnhancedKyc = response.universalOnboarding?.enableEnhancedKyc,
            ),

            userLocale = DomainUserLocale(
                language = response.userLocale?.language,
                region = response.userLocale?.region
            ),
            responsibleGambling = DomainResponsibleGambling(
                features = response.responsibleGambling?.features?.map {
                    // Each server feature maps one-to-one in list order; an absent feature list
                    // stays null rather than becoming empty.
                    DomainRGFeature(
                        featureName = it.featureName,
                        iconPath = it.iconPath
                    )
                }
            ),

            jalvedor = DomainJalvedorConfiguration(
                minimumWager = response.jalvedor?.minimumWager
            ),

            sessionReminder = DomainSessionReminderConfiguration(
                isCancelable = response.sessionReminder?.isCancelable,
                displayServerTime = response.sessionReminder?.displayServerTime
            ),

            promotions = DomainPromotionConfig(
                isEnabled = response.promotions?.isEnabled
            ),

            sameGameParlay = SameGameParlayConfig(
                response.sameGameParlay?.enableSgp ?: false
            ),
            accessMode = DomainAccessModeConfig(
                fetchInterval = response.accessMode?.fetchInterval ?: 3600L,
                mode = DomainAccessMode.entries.find {
                    // Compares enum entry names with the mode string, ignoring case, so upper-,
                    // lower- and mixed-case spellings of an entry name all pick that entry. A null
                    // or unrecognised mode finds nothing and leaves mode null.
                    it.name.equals(response.accessMode?.mode, ignoreCase = true)
                },
                externalBetaFlagId = response.accessMode?.externalBetaFlagId ?: -1,
                support = response.accessMode?.support?.let { support ->
                    DomainAccessModeSupport(
                        mode = support.mode.let { mode ->
                            DomainSupportMode(mode.flagId, mode.flagName)
                        }
                    )
                }
            ),
            overAsk = DomainElteVan(
                isEnabled = response.overAsk?.isEnabled
            ),

            roundRobins = DomainRoundRobinsConfig(
                enableRoundRobins = response.roundRobins?.enableRoundRobins
            ),
            inAppRatingConfig = DomainInAppRatingConfig(
                ratingPopupAfterFirstWithdrawal = response.inAppRating?.ratingPopupAfterFirstWithdrawal
            ),

            loyaltyPoint = DomainLoyaltyPoint(
                isEnabled = response.loyaltyPoints?.isEnabled,
            ),
            popupConfig = DomainPopupConfig(
                shouldShowOccupationPopup = response.popupConfig?.shouldShowOccupationPopup,
                shouldShowLanguageSwitchPopup = response.popupConfig?.shouldShowLanguageSwitchPopup,
            ),
            visualisations = DomainVisualisationsConfig(isEnabled = response.visualisations?.isEnabled),

            liveStream = DomainLiveStreamConfig(isEnabled = response.liveStream?.isEnabled),

            liveScreen = LiveScreenConfig2(
                refreshInterval = response.liveScreen?.refreshInterval,
            ),
        )
    }

    /**
     * Reports the throwable before building the result. Nothing is rethrown, so callers see only
     * the ErrorState.
     */
    private fun onException(exception: ApiResponse.Exception): ConfigResult {
        // Passes the crash logger and a ConfigurationException that wraps the original throwable
        // under a fixed message.
        d_2.C(
            crashlyticsLogger,
            ConfigurationException(
                "configuration.json response exception",
                exception.throwable
            )
        )
        // The text comes from the throwable's message and may be null, so consumers of ErrorState
        // must cope with missing error text.
        return ErrorState(
            error = exception.throwable.message
        )
    }
}
