package com.pritebex.ballysports.domain.managers.universalOnboarding

import android.app.Activity
import appsflyer.AppsFlyerManager
import brand.BrandInformation
import branding.BrandProvider
import casino.brands.CasinoBrand
import casino.brands.EagleBrand
import casino.brands.MonopolyBrand
import casino.brands.MonopolyCanadaBrand
import casino.brands.OntarioBrand
import casino.brands.SportsBrand
import com.pritebex.ballysports.config.EnvironmentConfiguration
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManagerImpl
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
import com.ralvonex.elevatesdk.config.BOEChannelType
import com.ralvonex.elevatesdk.config.BOEOrientation
import com.ralvonex.elevatesdk.config.BOEStartPageType
import com.ralvonex.elevatesdk.config.BOEUIViewOptions
import com.ralvonex.elevatesdk.config.BOLaunchDarklyConfig
import com.ralvonex.elevatesdk.config.BOMetadata
import com.ralvonex.elevatesdk.config.BOSettings
import com.ralvonex.elevatesdk.config.DialogFullscreenTheme
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager
import configuration.AppConfigurationProvider
import app.content.CasinoContent
import app.content.ContentType
import app.content.SportsContent
import crashlytics.FirebaseCrashlyticsLogger
import dialog.DialogVisibilityController
import elevate.ElevateSdkConfigProvider
import environment.BaseUrls
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kyc.KycCheckSourceHolder
import kyc.KycCheckSourceStore
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager
import location.DeviceLocationStateHolder
import logging.HyperionLogger
import app.auth.result.LoginSession
import app.navigation.inputs.UniversalOnboardingConfigData
import navigation.NavigationEvent
import app.navigation2.RegistrationSuccess
import managers.NetworkMonitor
import app.domain.model2.UniversalOnboardingSDKConfig
import org.json.JSONObject
import preferences.PreferenceKeys
import recovery.RecoveryResultMapper
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import states.SupportedStatesConfigurationProvider
import status.PromoCodeHolder
import java.util.Locale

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
    private val recoveryResultMapper: RecoveryResultMapper,
    val alertController: AlertController,
    private val brandProvider: BrandProvider,
    val productName: String,
    private val supportedStatesConfigurationProvider: SupportedStatesConfigurationProvider,
    val firebaseCrashlyticsLogger: FirebaseCrashlyticsLogger,
    val promoCodeHolder: PromoCodeHolder,
    private val appConfigurationProvider: AppConfigurationProvider,
    private val appLocaleManager: AppLocaleManager
) : NetworkMonitor {

    private val _complianceResult = MutableStateFlow<NavigationEvent?>(null)
    val complianceResult: StateFlow<NavigationEvent?> = _complianceResult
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
        HyperionLogger.warn(TAG, "Registration response: $response")
        // A null response is logged and then dropped: neither the cancel path nor the login flow
        // runs.
        if (response != null) {
            val responseString = response.toString()
            val registrationResponse = if (responseString.isNotEmpty()) {
                try {
                    // A malformed payload is recorded as a non-fatal and becomes null, which sends
                    // the flow to cancelLoginSession. Only JsonSyntaxException is caught here.
                    Gson().fromJson(responseString, UniversalOnboardingRegistrationResponse::class.java)
                } catch (e: JsonSyntaxException) {
                    firebaseCrashlyticsLogger.recordNonFatal(
                        UniversalOnboardingException("Parsing Error for Registration Response", e)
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
     * A missing, null or empty mergeId counts as a failed registration. The work runs in
     * coroutineScope because initiateLoginFlow suspends and this is reached from an SDK callback.
     */
    private fun onRegistrationSuccess(response: UniversalOnboardingRegistrationResponse?) {
        coroutineScope.launch {
            val mergeId = response?.mergeId
            if (mergeId.isNullOrEmpty()) {
                cancelLoginSession()
            } else {
                initiateLoginFlow(mergeId)
            }
        }
    }

    fun setComplianceResult(result: NavigationEvent?) {
        // On a MutableStateFlow, tryEmit always succeeds. Emitting a value equal to the current
        // one does not notify collectors again; passing null clears the result.
        _complianceResult.tryEmit(result)
    }

    suspend fun setupElevateSDK(languageCode: String) {
        HyperionLogger.warn(TAG, "Setting up Elevate SDK")
        // Requires brandProvider.data to be BrandInformation, otherwise ClassCastException.
        val brand = (brandProvider.data as BrandInformation).cpClientId
        // Awaited immediately, so this runs sequentially and setup suspends until the country code
        // is known.
        val countryCode = coroutineScope.async {
            fetchCountryCode()
        }.await()

        HyperionLogger.warn(TAG, "countryCode: $countryCode")

        val versionCode = 139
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

        // An empty or unrecognised last-selected bet maps to null and falls back to Sports.
        val appName = when (
            ContentType.parseProductType(dataStore.get(PreferenceKeys.KEY_LAST_SELECTED_BET, ""))
        ) {
            SportsContent -> BOAppName.Sports
            CasinoContent -> BOAppName.iGaming
            null -> BOAppName.Sports
        }

        // Matches exact lowercase names; any other productName gives null, and that yields region
        // "US".
        val productBrand = when (productName) {
            "casino" -> CasinoBrand
            "sports" -> SportsBrand
            "eagle" -> EagleBrand
            "ontario" -> OntarioBrand
            "monopolyca" -> MonopolyCanadaBrand
            "monopoly" -> MonopolyBrand
            else -> null
        }

        // Canadian products register in the CA region, all others in the US
        val region = when (productBrand) {
            OntarioBrand, MonopolyCanadaBrand -> "CA"
            else -> "US"
        }

        val context = BOAppContext(
            appName = appName,
            appVersion = "14.3.0",
            language = languageCode,
            region = region,
            brand = brand,
            build = versionCode,
            promotionCode = promoCodeHolder.promoCode.value,
            countryCode = countryCode
        )

        val metaData = BOMetadata(context)

        // Requires appLocaleManager to be an AppLocaleManagerImpl; anything else throws
        // ClassCastException.
        val localeManager = appLocaleManager as AppLocaleManagerImpl
        val localisationProvider = localeManager.localisationConfigurationProvider
        // With localisation on, the current app locale's language is used. Otherwise the device
        // tag (e.g. "fr-CA") is looked up in supportedLanguages, and a missing config or entry
        // gives "en-US".
        val languageTag = if (localisationProvider.isLocalisationEnabled()) {
            localeManager.currentAppLocale.value?.language ?: "en-US"
        } else {
            val translationLanguageTag = Locale.getDefault().toLanguageTag()
            val supportedLanguages =
                localisationProvider.getLocalisationConfiguration()?.languageConfig?.supportedLanguages
            supportedLanguages?.get(translationLanguageTag) ?: "en-US"
        }


        val settings = BOSettings(
            languageCode = languageTag,
            orientation = BOEOrientation.PORTRAIT,
            viewOption = BOEUIViewOptions.FULL_SCREEN,
        )
        
        // A missing base URL is passed to the SDK as an empty string.
        val apiConfig = BOAPIConfig(
            baseUrl = config.universalOnboardingBaseUrl ?: "",
            apiKey = mapOf("X-Api-Key" to config.universalOnboardingApiKey),
            referralPayload = mapOf(
                "referral" to ReferPayload(
                    campaign = appsFlyerManager.campaignOutput.value,
                    afSubOne = appsFlyerManager.afSub1Output.value
                )
            )
        )

        val launchDarklyConfig = BOLaunchDarklyConfig(
            launchDarklyMobileKey = config.universalOnboardingLaunchDarklyKey
        )

        val boConfig = BOConfig(
            integration = apiConfig,
            launchDarkly = launchDarklyConfig
        )

        // Called only after metadata, settings and config are fully built, because the SDK takes
        // them all in one call.
        BOElevate.initialize(
            metadata = metaData,
            boConfig = boConfig,
            settings = settings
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
    fun getFetchedState(): String {
        // Prefer the jurisdiction determined by user's location
        return deviceLocationStateHolder.state.value
            ?.takeIf { it.isNotEmpty() }
            // Validate against supported states; fall back to the jurisdiction holder if invalid
            .let { locationState ->
                if (locationState != null &&
                    supportedStatesConfigurationProvider.getCountryPrefixedIds()?.contains(locationState) == true
                ) {
                    // The device state is used only when it is non-empty and listed in the
                    // country-prefixed IDs. A null list also falls back to getRegionCode.
                    locationState
                } else {
                    supportedStatesConfigurationProvider.getProductConfig()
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
        val defaultCountryCode = "+1"
        // Release builds always report "+1", whatever mock data is stored.
        return if (!environmentConfiguration.isDebugBuild())
            defaultCountryCode
        else {
            // With nothing stored, Gson parses the empty string to null and "+1" is used.
            // Malformed stored JSON throws JsonSyntaxException, which is not caught here and
            // reaches the caller.
            val config: UniversalOnboardingConfigData? = gson.fromJson(
                dataStore.get(PreferenceKeys.KEY_MOCK_COMPLIANCE_STATUS, ""),
                UniversalOnboardingConfigData::class.java
            )
            config?.countryCode?.takeIf { it.isNotEmpty() }
                ?: defaultCountryCode
        }
    }

    /**
     * The KYC source must be set before the session fetch. This cast requires kycCheckSourceHolder
     * to be a KycCheckSourceStore.
     */
    suspend fun initiateLoginFlow(registrationMergeId: String) {
        (kycCheckSourceHolder as KycCheckSourceStore).kycCheckSource.value = KycCheckSource.REGISTRATION

        // Pauses queued dialogs before the session lookup; this method does not resume them.
        dialogVisibilityController.setDialogQueuingState(DialogQueuingState.PAUSE)

        // Any result other than LoginSession is ignored, so no compliance result is emitted.
        when (val loginSessionResult =
            sessionManager.fetchSessionData(registrationMergeId)) {
            is LoginSession -> {
                HyperionLogger.warn(
                    TAG, "Fetched login session data: kycApproved=${loginSessionResult.kycApproved == true}"
                )

                // Enhanced KYC means the session carries the flag id from the content config. If
                // the config is missing, null is passed to hasFlag.
                val isKycEnhanced = loginSessionResult.hasFlag(
                        appConfigurationProvider.getContentConfig()?.userDetails?.getEnhancedKycId()
                    )

                // A null kycApproved counts as not approved.
                val destination = complianceManager.resolveDestination(
                    isEnhancedKyc = isKycEnhanced,
                    isKycApproved = loginSessionResult.kycApproved == true
                )
                setComplianceResult(RegistrationSuccess(destination))
            }
            else -> {}
        }

    }

    /**
     * Logs the cancellation of the current login session.
     */
    fun cancelLoginSession() {
        HyperionLogger.debug(TAG, "Cancelling login session")
    }

    fun startElevateRegister(activity: Activity) {
        BOElevate.setLoggerObserver { level, stackTrace ->
            HyperionLogger.warn(TAG, "SDK_LOGGER: $level\n $stackTrace")
        }

        coroutineScope.launch {
            try {
                val launchedIntent = run {
                    BOElevate.getLaunchView(
                        context = activity,
                        startPage = BOEStartPageType.REGISTRATION,
                        channel = BOEChannelType.PLAY_STORE,
                        dialogFullscreenTheme = DialogFullscreenTheme.SHARED,
                        onReferralTrackingId = { input ->
                            HyperionLogger.warn(TAG, "REFERRAL_TRACKING_ID: $input")
                        },
                        onFlowExit = { outcome ->
                            HyperionLogger.warn(TAG, "ON_FLOW_EXIT_INFO: $outcome")
                        },
                        onRegistrationCompletion = ::handleRegistrationResponse
                    )
                }

                launchedIntent.run(activity)
            } catch (e: Exception) {
                HyperionLogger.error(TAG, "Exception!!!", e)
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
        coroutineScope.launch {
            try {
                val launchedIntent = BOElevate.getRecoveryView(
                    context = activity,
                    userName = userId,
                    onProgress = { progress ->
                        HyperionLogger.warn(TAG, "ELEVATE_RECOVERY: On Progress, event name: ${progress?.eventName}")
                    },
                    onCompletion = { result ->
                        HyperionLogger.warn(TAG, "ELEVATE_RECOVERY: On Completion")
                        result.run(recoveryResultMapper::process)
                    })
                // Runs the view in its own coroutine, so the surrounding try covers only building
                // the recovery view, not running it.
                coroutineScope.launch { launchedIntent.run(activity) }
            } catch (e: Exception) {
                HyperionLogger.error(TAG, "ELEVATE_RECOVERY: Exception!!!", e)
            }
        }
    }

    companion object {
        private const val TAG = "UniversalOnboardingManager"
    }
}
