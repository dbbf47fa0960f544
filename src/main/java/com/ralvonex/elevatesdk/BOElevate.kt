/*
 * Serves as the SDK's single entry point: initialize stores metadata, config and settings, applies
 * brand-specific UI config, and can set up context-dependent managers. register and recovery
 * record the active flow in sdkFlow, then invokeActivity checks isInitialized, sets up managers
 * with the activity, clears stored user input and starts ElevateActivity. Screens later report
 * back through sendResponseToParent, which picks the register or recovery observer from sdkFlow,
 * while sendEvent and sendLog forward to the analytics and logger observers. initialize must
 * succeed before a flow is launched, and each public entry returns a Result instead of throwing.
 */
package com.ralvonex.elevatesdk

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.ralvonex.elevatesdk.analytics.analyticsTracker
import com.ralvonex.elevatesdk.analytics.isAnalyticsTrackerConfigured
import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.MyException
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.logw
import com.ralvonex.elevatesdk.common.managers.preference.prefManager
import com.ralvonex.elevatesdk.config.BOConfig
import com.ralvonex.elevatesdk.config.BOMetadata
import com.ralvonex.elevatesdk.config.BOSettings
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.config.boConfig
import com.ralvonex.elevatesdk.config.boMetadata
import com.ralvonex.elevatesdk.config.boUiConfig
import com.ralvonex.elevatesdk.enums.PostKycRequest
import com.ralvonex.elevatesdk.main.ElevateActivity
import com.ralvonex.elevatesdk.managers.config.confManager
import com.ralvonex.elevatesdk.managers.config.launchDarkly.featureManager
import com.ralvonex.elevatesdk.managers.config.launchDarkly.isFeatureManagerConfigured
import com.ralvonex.elevatesdk.observers.AnalyticsObserver
import com.ralvonex.elevatesdk.observers.BOElevateStatus
import com.ralvonex.elevatesdk.observers.BOEvent
import com.ralvonex.elevatesdk.observers.LoggerObserver
import com.ralvonex.elevatesdk.observers.RecoveryObserver
import com.ralvonex.elevatesdk.observers.RegisterObserver
import com.ralvonex.elevatesdk.screens.contactPrefrence.ContactPref
import com.ralvonex.elevatesdk.threatmatrix.ThreatMatrixManager

import org.json.JSONObject

/**
 *  Helper class allows to
 *  1- Initialize elevateSDK module
 *  2- register, login and recovery entry functions
 */
object BOElevate : BOElevateObservers {

    /**
     * Assigned true as the last step of initialize, so it stays false if any earlier step throws;
     * invokeActivity and login throw MyException while it is false.
     */
    var isInitialized = false

    /**
     * Set by register or recovery just before launching, and read by kycRequestFrom,
     * isPostRecoveryFlow and sendResponseToParent, so it always reflects the most recently chosen
     * flow.
     */
    private var sdkFlow : SdkFlow = SdkFlow.Registration

    /**
     * Each observer stays null until its setter is called; calls made through a null observer are
     * dropped without error.
     */
    internal var loggerObserver: LoggerObserver? = null
    internal var registerObservers: RegisterObserver? = null
    internal var recoveryObservers: RecoveryObserver? = null
    internal var analyticsObservers: AnalyticsObserver? = null

    val sdkVersion = "2.3.7"

    /**
     * Initialize elevateSDK module
     *
     * @param metadata : app metadata
     * @param config : values to configure elevateSDK
     * @param setting : UI settings of elevateSDK
     *
     * Brand id specific UI configs are applied when a brand id is set.
     * If context is null, managers are set up later when a flow is launched.
     * */
    fun initialize(
            metadata: BOMetadata,
            config: BOConfig,
            setting: BOSettings,
            context: Context? = null,
    ): Result<Unit> {
        // Any exception from the setters, brand config or manager setup becomes a failed Result
        // rather than propagating to the caller.
        return runCatching {
            sendLog(
                    "SDK initialize",
                    " fun initialize(            metadata : BOMetadata,            config : BOConfig,            setting : BOSettings,            context  : Context? = null,    )",
            )

            BOMetadata.set(metadata)
            BOConfig.set(config)
            BOSettings.set(setting)

            // The same brand id is applied to colors, font sizes, font types, icons and verbiage;
            // without a brand id, none of these brand overrides runs.
            boAppContext.brandId?.let {
                val brandIdInt = it
                boUiConfig.boColor.setBrandIdColorConfig(brandIdInt)
                boUiConfig.boFont.boElevateFontSize.setBrandIdFontSizeConfig(brandIdInt)
                boUiConfig.boFont.boElevateFontType.setBrandIdFontTypeConfig(brandIdInt)
                boUiConfig.boIcon.setBrandIdIconConfig(brandIdInt)
                boUiConfig.boVerbiage.setBrandIdVerbiageConfig(brandIdInt)
            }

            // Without a context, manager setup is deferred until invokeActivity calls
            // setupWithContext with the launching activity.
            context?.let { setupWithContext(context) }
            isInitialized = true
        }.onFailure {
            if (ENABLE_TRACE_CATCHING) it.printStackTrace()
        }.apply {
            // Runs after onFailure, so the stack trace, when enabled, prints before the failure
            // message reaches the logger observer.
            exceptionOrNull()?.let {
                sendLog(
                        "SDK Failure:(Field Message based on missing)",
                        " fun initialize(            metadata : BOMetadata,            config : BOConfig,            setting : BOSettings,            context  : Context? = null,    )",
                )
            }
        }
    }

    /**
     * ui/config : setup the analytics trackers, and other config managers to execute the SDK
     *
     * */
    private fun setupWithContext(context: Context) {
        log("setupWithContext() called with: context = $context")

        // prerequisite set up configurations
        if (!prefManager.isInitialized())
            prefManager.initialize(context)

        // The pref and conf managers are guarded so that repeated calls skip them, but the feature
        // manager and analytics tracker have no such check here and are initialized again on every
        // call.
        if (!confManager.isInitialized()) confManager.initialize()
        if (isFeatureManagerConfigured()) {
            featureManager.initialize(
                    context,
                    boConfig.launchDarkly?.mobileKey!!,
                    boMetadata.appContext
            )
        } else {
            // A missing configuration only sends a warning to the logger observer; setup continues
            // and the tracker step still runs.
            sendLog(
                    "----warning-- LaunchDarklyHelper --- missing Mobile key.",
                    "initialize(context, boConfig.launchDarkly?.mobileKey!!,                    boAppContext.appVersion)"
            )
        }
        if (isAnalyticsTrackerConfigured()) {
            analyticsTracker.init(
                    context,
                    boConfig.dynatraceConfig?.applicationID!!,
                    boConfig.dynatraceConfig?.beaconURL!!
            )
        }
    }

    private fun setSDKFlow(sdkFlow: SdkFlow) {
        this.sdkFlow = sdkFlow
    }

    /**
     * Auth functions:
     * 1- Login
     * 2- Register/Sign up
     * 3- Recovery/forgot password
     * */
    fun login(activity: AppCompatActivity): Result<Unit> {
        // Checks initialization and prepares the pref and conf managers, but starts no activity
        // and leaves sdkFlow unchanged.
        return runCatching {
            if (!isInitialized) {
                logw("register: Initialize first")
                throw MyException("Initialize first")
            }

            // initialize utils
            if (!prefManager.isInitialized())
                prefManager.initialize(activity)
            if (confManager.isInitialized()) log("config manager Initialized ")
            else confManager.initialize()
        }.onFailure {
            if (ENABLE_TRACE_CATCHING) it.printStackTrace()
        }
    }

    fun recovery(activity: AppCompatActivity, pamUserID: String): Result<Unit> {
        return runCatching {
            // An empty id fails the Result before sdkFlow changes, so the previously chosen flow
            // stays in effect.
            if (pamUserID.isEmpty()) {
                logw("Recovery: pam UserID is required")
                throw MyException("pam UserID is required")
            }
            // Set before invokeActivity so launched screens see the recovery flow; if
            // invokeActivity then throws because the SDK is not initialized, sdkFlow still stays
            // PostLoginRecovery.
            setSDKFlow(SdkFlow.PostLoginRecovery)
            val intent =  Intent(activity, ElevateActivity::class.java)
            intent.putExtra("pamUserId", pamUserID)
            invokeActivity(activity, intent)

        }.onFailure {
            if (ENABLE_TRACE_CATCHING) it.printStackTrace()
        }
    }

    fun register(activity: AppCompatActivity): Result<Unit> {
        return runCatching {
            // No initialization check happens here; invokeActivity throws MyException if
            // initialize has not succeeded.
            setSDKFlow(SdkFlow.Registration)
            invokeActivity(activity, Intent(activity, ElevateActivity::class.java))

        }.onFailure {
            if (ENABLE_TRACE_CATCHING) it.printStackTrace()
        }
    }

    private fun invokeActivity(activity: AppCompatActivity, intent: Intent) {
        if (!isInitialized) {
            logw("login: Initialize first")
            throw MyException("Initialize Login")
        }


        // Runs on every launch, then resetUserInput clears preferences, the ThreatMatrix instance
        // and contact preferences so a new flow starts without earlier input.
        setupWithContext(activity)
        resetUserInput()

        // With a configured launch animation, its enterTransition is used for entry and
        // elevate_anim_nothing for exit; otherwise a scene-transition bundle is passed.
        if (boUiConfig.boLaunchActivityAnimation != null) {
            boUiConfig.boLaunchActivityAnimation?.let {
                activity.startActivity(
                        intent,
                        ActivityOptions.makeCustomAnimation(
                                activity,
                                it.enterTransition,
                                R.anim.elevate_anim_nothing
                        ).toBundle()
                )
            }
        } else {
            activity.startActivity(
                    intent,
                    ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            )
        }
    }

    /**
     * Recovery flow maps to LOGIN; every other flow maps to REGISTRATION.
     */
    internal val kycRequestFrom: PostKycRequest
        get() = if (isPostRecoveryFlow()) PostKycRequest.LOGIN else PostKycRequest.REGISTRATION


    internal fun resetUserInput() {
        prefManager.clearAll()
        ThreatMatrixManager.releaseInstance()
        ContactPref.reset()
    }


    internal fun isPostRecoveryFlow() = sdkFlow == SdkFlow.PostLoginRecovery

    internal fun sendResponseToParent(status: BOElevateStatus, result: JSONObject? = null) {
        // Only the observer that matches the current flow is notified; any other SdkFlow value
        // sends nothing.
        when (sdkFlow) {
            SdkFlow.Registration -> {
                log("RegisterObserver set")
                registerObservers?.onRegistration(status, result)
            }
            SdkFlow.PostLoginRecovery -> {
                log("RecoveryObserver set")
                recoveryObservers?.onRecovery(status, result)
            }
            else -> Unit
        }
    }

    internal fun sendEvent(boEvent: BOEvent) {
        analyticsObservers?.onEvent(boEvent)
    }

    internal fun sendLog(message: String, caller: String) {
        // logPrefix is prepended to every message, and the caller string is passed through
        // unchanged.
        loggerObserver?.onLog("$logPrefix $message", caller)
    }

    override fun setAnalyticsObserver(observer: AnalyticsObserver) {
        analyticsObservers = observer
    }

    override fun setLoggerObserver(observer: LoggerObserver) {
        loggerObserver = observer
    }

    override fun setRecoveryObserver(observer: RecoveryObserver) {
        recoveryObservers = observer
    }

    override fun setRegisterObserver(observer: RegisterObserver) {
        registerObservers = observer
    }

    private const val logPrefix = "[BallyOnboarding ElevateSDK]: *****"

}
