/*
 * Configures the Elevate onboarding SDK and turns its registration results into navigation events.
 * setupElevateSDK gathers brand, country code, product type, region, promo code, locale and
 * referral data, then calls BOElevate.initialize with all of them. startElevateRegister and
 * startElevateRecovery run the flow bodies in coroutineScope. A registration JSON response is
 * parsed and either cancels the session or hands off to the success body. initiateLoginFlow
 * fetches the session for a merge id, resolves a compliance destination and publishes it through
 * the shared complianceResult state flow.
 */
package com.pritebex.ballysports.domain.managers.universalOnboarding

import android.app.Activity
import analytics.appsflyer.AppsFlyerTracker as AppsFlyerManager
import brand.BrandInformation
import app.data.DataHolder as BrandProvider
import casino.brands.CasinoBrand
import casino.brands.EagleBrand
import casino.brands.MonopolyBrand
import casino.brands.MonopolyCanadaBrand
import casino.brands.OntarioBrand
import casino.brands.SportsBrand
import com.pritebex.ballysports.config.EnvironmentConfiguration
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager
import com.pritebex.ballysports.helpers.models.dialog.DialogQueuingState
import com.pritebex.ballysports.helpers.models.enums.KycCheckSource
import com.pritebex.ballysports.models.domain.crashlytics.UniversalOnboardingException
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.pritebex.ballysports.presentation.alert.controller.AlertController
import com.pritebex.ballysports.registration.data.models.api.response.UniversalOnboardingRegistrationResponse
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.config.BOAPIConfig
import com.ralvonex.elevatesdk.config.BOAppContext
import com.ralvonex.elevatesdk.config.BOAppName
import com.ralvonex.elevatesdk.config.BOConfig
import com.ralvonex.elevatesdk.config.BOEOrientation
import com.ralvonex.elevatesdk.config.BOEUIViewOptions
import com.ralvonex.elevatesdk.config.BOLaunchDarklyConfig
import com.ralvonex.elevatesdk.config.BOMetadata
import com.ralvonex.elevatesdk.config.BOSettings
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager
import app.providers.UniversalOnboardingProvider as AppConfigurationProvider
import app.content.CasinoContent
import app.content.ContentType
import app.content.SportsContent
import crashlytics.FirebaseCrashlyticsLogger
import dialogs.DialogController as DialogVisibilityController
import environment.EnvironmentConfiguration as ElevateSdkConfigProvider
import environment.BaseUrls
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kycsource.KycCheckSourceHolder
import kycsource.KycCheckSourceHolderImpl as KycCheckSourceStore
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager
import location.DeviceLocationStateHolder
import logging.Logger as HyperionLogger
import app.auth.result.LoginSession
import app.navigation.inputs.UniversalOnboardingConfigData
import navigation.NavigationEvent
import app.navigation2.RegistrationSuccess
import managers.NetworkMonitor
import app.domain.model2.UniversalOnboardingSDKConfig
import org.json.JSONObject
import preferences.PreferenceKeys
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import app.config8.ProductConfigResolver as SupportedStatesConfigurationProvider
import app.providers.ContentFlagProvider
import status.PromoCodeHolder
import java.util.Locale
import com.pritebex.ballysports.domain.managers.universalOnboarding.onRegistrationSuccess as onRegistrationSuccessBody
import com.pritebex.ballysports.domain.managers.universalOnboarding.startElevateRecovery as startElevateRecoveryBody
import com.pritebex.ballysports.domain.managers.universalOnboarding.startElevateRegister as startElevateRegisterBody

/**
 * A manager class responsible for handling user registration and authentication:
 * - Registers a user via the Elevate SDK
 * - Processes and parses SDK responses
 * - Initializes the Elevate SDK
 */
class UniversalOnboardingManager(
    val coroutineScope: CoroutineScope,
    private val baseUrls: BaseUrls,
    private val jurisdictionHolder: JurisdictionHolder,
    private val sessionManager: SessionManager,
    private val complianceManager: ComplianceConfigurationManager,
    val gson: Gson,
    private val dataStore: DataStoreRepository,
    private val kycCheckSourceHolder: KycCheckSourceHolder,
    val analyticsManager: FirebaseAnalyticsManager,
    private val environmentConfiguration: EnvironmentConfiguration,
    private val dialogVisibilityController: DialogVisibilityController,
    private val elevateSdkConfigProvider: ElevateSdkConfigProvider,
    val appsFlyerManager: AppsFlyerManager,
    private val deviceLocationStateHolder: DeviceLocationStateHolder,
    private val recoveryResultMapper: Any,
    val alertController: AlertController,
    private val brandProvider: BrandProvider,
    val productName: String,
    private val supportedStatesConfigurationProvider: SupportedStatesConfigurationProvider,
    val firebaseCrashlyticsLogger: FirebaseCrashlyticsLogger,
    val promoCodeHolder: PromoCodeHolder,
    private val appConfigurationProvider: AppConfigurationProvider,
    private val appLocaleManager: AppLocaleManager
) : NetworkMonitor {

    /**
     * Starts as null, meaning no result yet. complianceResult is the read-only view of this flow,
     * while complianceResultFlow hands out the same mutable instance.
     */
    private val _complianceResult = MutableStateFlow<NavigationEvent?>(null)
    val complianceResult: StateFlow<NavigationEvent?> = _complianceResult
    /**
     * Returns the backing flow itself, so a value written through this getter is seen by anyone
     * collecting complianceResult.
     */
    val complianceResultFlow: MutableStateFlow<NavigationEvent?> get() = _complianceResult

    /**
     * Handles a registration response from the SDK.
     *
     * - Logs the result
     * - Parses the response string into [UniversalOnboardingRegistrationResponse]
     * - Launches a coroutine to process the result
     *
     * @param response The [JSONObject] returned from the Elevate SDK
     */
    fun handleRegistrationResponse(response: JSONObject?) {
        // Logging happens before the null check, so a null response is still logged, as "null".
        HyperionLogger.warn(TAG, "Registration response: $response")
        // A null response ends here: no coroutine is launched and cancelLoginSession is not
        // called.
        if (response != null) {
            val responseString = response.toString()
            // An empty string yields a null response, which is still forwarded and then treated as
            // a missing refresh token.
            val registrationResponse = if (responseString.isNotEmpty()) {
                try {
                    // A new Gson instance is built for this parse; the injected gson field is not
                    // used here.
                    Gson().fromJson(responseString, UniversalOnboardingRegistrationResponse::class.java)
                } catch (e: JsonSyntaxException) {
                    // Only JsonSyntaxException is caught. It is recorded with a null first
                    // argument, and the parse result becomes null, so the flow continues as a
                    // cancellation.
                    firebaseCrashlyticsLogger.recordException(
                        null, UniversalOnboardingException("Parsing Error for Registration Response", e)
                    )
                    null
                }
            } else {
                null
            }
            onRegistrationSuccess(registrationResponse)
        }
    }

    /**
     * Returns at once; the check runs in coroutineScope. A null response, null rawData, or a null
     * or empty refreshToken all go to cancelLoginSession. Otherwise the imported top-level success
     * body runs.
     */
    private fun onRegistrationSuccess(response: UniversalOnboardingRegistrationResponse?) {
        coroutineScope.launch {
            if (response?.rawData?.refreshToken.isNullOrEmpty()) {
                cancelLoginSession()
            } else {
                onRegistrationSuccessBody(response)
            }
        }
    }

    /**
     * tryEmit on a MutableStateFlow always succeeds and replaces the current value. A value equal
     * to the current one is conflated and not delivered to collectors again.
     */
    fun setComplianceResult(result: NavigationEvent?) {
        _complianceResult.tryEmit(result)
    }

    /**
     * Suspends while the country code is fetched, and builds every SDK config object before the
     * single initialize call at the end.
     */
    suspend fun setupElevateSDK(languageCode: String) {
        HyperionLogger.warn(TAG, "Setting up Elevate SDK")
        // Requires brandProvider.data to be a BrandInformation; the cast throws otherwise.
        val brand = (brandProvider.data as BrandInformation).brandId
        // The deferred value is awaited immediately, so setup does not continue until the country
        // code is known.
        val countryCode = coroutineScope.async {
            fetchCountryCode()
        }.await()

        HyperionLogger.warn(TAG, "countryCode: $countryCode")

        val versionCode = 139
        // Combines the universal onboarding base URL from baseUrls with the API and LaunchDarkly
        // keys from the environment's Elevate config.
        val config: UniversalOnboardingSDKConfig =
            environmentConfiguration.getElevateConfig().let {
                UniversalOnboardingSDKConfig(
                    baseUrls.universalOnboarding,
                    it.universalOnboardingApiKey,
                    it.universalOnboardingLaunchDarklyKey
                )
            }

        HyperionLogger.warn(TAG, "Referral Data: ${appsFlyerManager.campaignOutput.value}")
        HyperionLogger.warn(TAG, "Affiliate ID: ${appsFlyerManager.afSub1Output.value}")

        // Reads the last selected bet type, defaulting to "". Sports maps to Sports and Casino
        // maps to iGaming. Any other parse result, including one from an empty value, falls back
        // to Sports.
        val appName = when (
            ContentType.parseProductType(dataStore.get(PreferenceKeys.KEY_LAST_SELECTED_BET, ""))
        ) {
            SportsContent -> BOAppName.Sports
            CasinoContent -> BOAppName.iGaming
            else -> BOAppName.Sports
        }

        // Matches productName exactly and case-sensitively. Any unlisted name gives null, which
        // leads to region "US".
        val productBrand = when (productName) {
            "casino" -> CasinoBrand.INSTANCE
            "sports" -> SportsBrand.INSTANCE
            "eagle" -> EagleBrand.INSTANCE
            "ontario" -> OntarioBrand.INSTANCE
            "monopolyca" -> MonopolyCanadaBrand.INSTANCE
            "monopoly" -> MonopolyBrand.INSTANCE
            else -> null
        }

        // Canadian products register in the CA region, all others in the US
        val region = when (productBrand) {
            // For example, productName "monopolyca" gives MonopolyCanadaBrand and then "CA", while
            // "casino" gives CasinoBrand and then "US".
            OntarioBrand.INSTANCE, MonopolyCanadaBrand.INSTANCE -> "CA"
            else -> "US"
        }

        // The promo code is read once, here. A later change to promoCodeHolder does not reach the
        // metadata until setup runs again.
        val context = BOAppContext(
            appName = appName,
            appVersion = "14.3.0",
            state = languageCode,
            country = region,
            brandId = brand,
            promoCode = promoCodeHolder.promoCode.value,
            countryCode = countryCode
        )

        val metaData = BOMetadata(context)

        val localeManager = appLocaleManager
        // Requires the locale manager's shared config provider to be a ContentFlagProvider; the
        // cast throws otherwise.
        val localisationProvider = localeManager.sharedConfigProvider as ContentFlagProvider
        // When the flag is on, the manager's current locale language is used. Otherwise the device
        // default language tag is looked up in the supported-languages map. A missing map or a
        // missing key gives "en-US", and a non-String value makes the cast throw.
        val languageTag = if (localisationProvider.isFeatureEnabled()) {
            localeManager.currentLocale.value?.language ?: "en-US"
        } else {
            val translationLanguageTag = Locale.getDefault().toLanguageTag()
            val supportedLanguages =
                localisationProvider.cardConfig?.languageConfig?.supportedLanguages
            supportedLanguages?.get(translationLanguageTag) as String? ?: "en-US"
        }


        // The SDK UI is fixed to portrait orientation and shown full screen.
        val settings = BOSettings(
            cultureInfo = languageTag,
            orientation = BOEOrientation.PORTRAIT,
            viewOptions = BOEUIViewOptions.FULL_SCREEN,
        )
        
        // A null base URL becomes an empty string. The referral payload captures the current
        // AppsFlyer campaign and sub1 values at this moment.
        val apiConfig = BOAPIConfig(
            baseUrl = config.universalOnboardingBaseUrl ?: "",
            headers = mapOf("X-Api-Key" to config.universalOnboardingApiKey),
            registrationPayload = mapOf(
                "referral" to ReferPayload(
                    clickId = appsFlyerManager.campaignOutput.value,
                    referrer = appsFlyerManager.afSub1Output.value
                )
            )
        )

        val launchDarklyConfig = BOLaunchDarklyConfig(
            mobileKey = config.universalOnboardingLaunchDarklyKey
        )

        val boConfig = BOConfig(
            apiConfig = apiConfig,
            launchDarkly = launchDarklyConfig
        )

        // Runs only after metadata, config and settings are all built, and receives all three
        // together.
        BOElevate.initialize(
            metadata = metaData,
            config = boConfig,
            setting = settings
        )
    }

    /**
     * Retrieves the current state/jurisdiction code.
     *
     * - Prefers the device location state if it is one of the supported states.
     * - Otherwise falls back to the region code of the jurisdiction holder.
     *
     * @return The state code, or an empty string.
     */
    fun getStateCode(): String {
        // Prefer the jurisdiction determined by user's location
        return deviceLocationStateHolder.state.value
            ?.takeIf { it.isNotEmpty() }
            // Validate against supported states; fall back to the jurisdiction holder if invalid
            .let { locationState ->
                if (locationState != null &&
                    supportedStatesConfigurationProvider.getCountryPrefixedIds()?.contains(locationState) == true
                ) {
                    // The location state is used only when it is non-empty and listed in the
                    // country-prefixed IDs. A null ID list counts as not supported.
                    locationState
                } else {
                    supportedStatesConfigurationProvider.getProductConfig()
                    // The fallback result comes from getRegionCode.
                    getRegionCode()
                }
            }
    }

    /**
     * Returns the jurisdiction (state) code
     *
     * @return The region code as a String, or an empty string if unavailable.
     */
    fun getRegionCode(): String {
        // Fallback: use the jurisdiction holder
        return jurisdictionHolder.cachedJurisdiction.value?.split(
            "-"
        )?.lastOrNull().orEmpty()
    }

    /**
     * Fetches the country code to be used for regulation.
     *
     * - In debug builds, the non-empty country code of the stored mock configuration is returned.
     * - Otherwise "+1" is returned.
     *
     * @return A String representing the regulation country code.
     */
    suspend fun fetchCountryCode(): String {
        // Release builds always return "+1" without reading storage.
        val defaultCountryCode = "+1"
        return if (!environmentConfiguration.isDebugBuild())
            defaultCountryCode
        else {
            // Debug builds parse the stored mock compliance JSON. Gson returns null for the empty
            // default, but malformed JSON throws JsonSyntaxException, which is not caught here.
            val config: UniversalOnboardingConfigData? = gson.fromJson(
                dataStore.get(PreferenceKeys.KEY_MOCK_COMPLIANCE_STATUS, ""),
                UniversalOnboardingConfigData::class.java
            )
            // An empty stored countryCode is treated the same as a missing one and gives "+1".
            config?.countryCode?.takeIf { it.isNotEmpty() }
                ?: defaultCountryCode
        }
    }

    /**
     * Tags the KYC check source as REGISTRATION and pauses dialog queuing before the session
     * fetch. Requires kycCheckSourceHolder to be a KycCheckSourceStore, because the cast throws
     * otherwise.
     */
    suspend fun initiateLoginFlow(registrationMergeId: String) {
        (kycCheckSourceHolder as KycCheckSourceStore).kycCheckSource.value = KycCheckSource.REGISTRATION

        dialogVisibilityController.setDialogQueuingState(DialogQueuingState.PAUSE)

        // Any result that is not a LoginSession falls into the empty branch, so no compliance
        // result is emitted.
        when (val loginSessionResult =
            sessionManager.fetchSessionData(registrationMergeId)) {
            is LoginSession -> {
                HyperionLogger.warn(
                    TAG, "Fetched login session data: kycApproved=${loginSessionResult.kycApproved == true}"
                )

                // The enhanced-KYC flag id comes from content config, and the id is null when that
                // config or its userDetails is absent.
                val isKycEnhanced = loginSessionResult.hasFlag(
                        appConfigurationProvider.contentConfig?.userDetails?.enhancedKycId
                    )

                // A null kycApproved counts as false for the isWarRegEnabled argument.
                val destination = complianceManager.resolveDestination(
                    isBrandRegEnabled = isKycEnhanced,
                    isWarRegEnabled = loginSessionResult.kycApproved == true
                )
                // Publishes the resolved destination through complianceResult for collectors to
                // navigate on.
                setComplianceResult(RegistrationSuccess(destination))
            }
            else -> {}
        }

    }

    /**
     * Logs the cancellation of the current login session.
     */
    fun cancelLoginSession() {
        // Only logs. No session state is changed here.
        HyperionLogger.debug(TAG, "Cancelling login session")
    }

    fun startElevateRegister(activity: Activity) {
        // Replaces the SDK logger observer on every call, routing SDK log levels and stack traces
        // to warn-level logs.
        BOElevate.setLoggerObserver { level, stackTrace ->
            HyperionLogger.warn(TAG, "SDK_LOGGER: $level\n $stackTrace")
        }

        // Any Exception thrown by the register body is logged and swallowed, so the caller is
        // never told the flow failed.
        coroutineScope.launch {
            try {
                startElevateRegisterBody(activity)
            } catch (e: Exception) {
                HyperionLogger.logError(TAG, "Exception!!!", e)
            }
        }
    }


    /**
     * Starts the Elevate recovery flow by launching the BO Elevate SDK recovery UI.
     *
     * @param activity the current Activity context used to launch the recovery UI
     * @param userId the user identifier for password recovery
     */
    fun startElevateRecovery(activity: Activity, userId: String) {
        // Same pattern as registration: the recovery body runs in coroutineScope, and its
        // exceptions are logged under an ELEVATE_RECOVERY prefix.
        coroutineScope.launch {
            try {
                startElevateRecoveryBody(activity, userId)
            } catch (e: Exception) {
                HyperionLogger.logError(TAG, "ELEVATE_RECOVERY: Exception!!!", e)
            }
        }
    }

    companion object {
        /**
         * The shared tag for every log line written by this manager.
         */
        private const val TAG = "UniversalOnboardingManager"

        /** Drops the pending SDK log tag once an Elevate flow has reported its result. */
        fun clearLogs() = HyperionLogger.flush()
    }
}
