/*
 * Turns LaunchDarkly flags into the SDK's yes/no feature answers. initialize builds an evaluation
 * context from the device and BOAppContext, waits for LDClient.init to finish, and then attaches
 * this object as a status listener. It declines when a client already exists or the key is blank.
 * Each query reads one flag through getString or getBoolean, which use the process-wide LDClient
 * and fall back to the caller's default when that client is missing or not yet initialised. One
 * shared instance comes from getInstance.
 */
package com.ralvonex.elevatesdk.managers.config.launchDarkly

import android.app.Application
import android.content.Context

import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.deviceModel
import com.ralvonex.elevatesdk.common.getDeviceID
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.logw
import com.ralvonex.elevatesdk.config.BOAppContext
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LDStatusListener
import com.launchdarkly.sdk.android.LDFailure
import com.launchdarkly.sdk.android.ConnectionInformation

/**
 * LaunchDarkly-backed feature manager.
 *
 * @see FeatureManager
 */

class LaunchDarklyManager : FeatureManager, LDStatusListener {

    /**
     * Returns true only when this call created the client and registered the listener; it returns
     * false for an existing client, a blank key, or any throw.
     */
    override fun initialize(context: Context?, mobileKey: String?, boAppContext: BOAppContext): Boolean {
        return try {
            // Only whether the key is present gets logged, never the key itself.
            log("LAUNCHDARKLY_MOBILE_KEY: ${if (mobileKey.isNullOrBlank()) "not set" else "set"}")
            // Any throw from LDClient.get() counts as not initialised. When it is already set up, flags
            // are still read through getString and getBoolean, but this listener is not attached.
            if (isAlreadyInitByParent()) {
                // SDK already initialised by the parent app
                log("LaunchDarkly already initialised.")
                return false
            }

            return if (mobileKey.isNullOrBlank().not()) {

                // A null context makes this cast throw, which lands in the outer catch and returns
                // false.
                val application = context?.applicationContext as Application

                val configBuilder = LDConfig.Builder()
                configBuilder.mobileKey(mobileKey)
                val config = configBuilder.build()

                // If the device id lookup throws, every such device uses the same context key,
                // "Anonymous".
                val deviceId = try {
                    context.getDeviceID()
                } catch (t: Throwable) {
                    if (ENABLE_TRACE_CATCHING) t.printStackTrace()
                    "Anonymous"
                }

                val model = try {
                    deviceModel
                } catch (t: Throwable) {
                    if (ENABLE_TRACE_CATCHING) t.printStackTrace()
                    "UNKNOWN"
                }

                // The device id is the context key, so targeting follows the device; brand and
                // site attributes are added only when they are non-null.
                val builder = LDContext.builder(ContextKind.DEFAULT, deviceId)
                builder.set("platform", "Android")
                builder.set("app-version", boAppContext.appVersion)
                boAppContext.brandId?.let {
                    builder.set(LAUNCHDARKLY_ATTRIBUTE_BRAND_ID, it)
                }
                builder.set("jurisdiction", boAppContext.state)
                builder.set("deviceModel", model)
                builder.set("product-type", boAppContext.appName.toString())
                boAppContext.siteCode?.let {
                    builder.set("site-code", it)
                }
                val ldContext = builder.build()
                log("LD Context : $ldContext")
                val future = LDClient.init(application, config, ldContext)
                // get() blocks the calling thread until init completes; a failure here jumps to
                // the outer catch, so the listener is not registered.
                val value = future.get() // returns the client instance
                value.registerStatusListener(this)
                true
            } else {
                logw("LaunchDarkly Not initialised. Unable to find key")
                false
            }
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            false
        }
    }

    /**
     * LDClient.get() throws when no client exists, and that throw becomes false here.
     */
    private fun isAlreadyInitByParent(): Boolean {
        return try {
            LDClient.get()
            true
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * With the default "both", front scanning is on when the flag is unset; a served "back" gives
     * false here but true in isBackScanEnabled.
     */
    override fun isFrontScanEnabled(): Boolean {
        return try {
            val registrationType = getString("pritebex-elevate-dl-scan-mode", "both")
            return (registrationType == "front") || (registrationType == "both")
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            // A throw here reports front scanning as enabled, while the back-scan check reports
            // false on a throw.
            true
        }
    }

    override fun isBackScanEnabled(): Boolean {
        return try {
            val registrationType = getString("pritebex-elevate-dl-scan-mode", "both")
            return (registrationType == "back") || (registrationType == "both")
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            false
        }
    }

    /**
     * These three checks compare the same mode value, so at most one is true; any other value
     * makes all three false.
     */
    override fun isRegisterUserModeBoth(): Boolean {
        return try {
            getRegisterUserMode() == "both"
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            false
        }
    }

    override fun isRegisterUserByDlScanOnly(): Boolean {
        return try {
            getRegisterUserMode() == "dl-scan"
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            false
        }
    }

    override fun isRegisterUserByManualOnly(): Boolean {
        return try {
            getRegisterUserMode() == "manual"
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            false
        }
    }

    /**
     * "both" turns on manual and auto capture together; the default "autocapture" leaves only auto
     * on.
     */
    override fun isCaptureByManualMode(): Boolean {
        return try {
            getString("pritebex-elevate-autocapture-mode", "autocapture").run { this == "manual" || this == "both" }
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            false
        }
    }

    override fun isCaptureByAutoMode(): Boolean {
        return try {
            getString("pritebex-elevate-autocapture-mode", "autocapture").run { this == "autocapture" || this == "both" }
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            false
        }
    }

    /**
     * The document-upload flag defaults to "manual", so an unset flag enables manual capture only.
     */
    override fun isCaptureKycByManualMode(): Boolean {
        return try {
            getString("pritebex-elevate-document-upload-autocapture-mode", "manual").run { this == "manual" || this == "both" }
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            false
        }
    }

    override fun isCaptureKycByAutoMode(): Boolean {
        return try {
            getString("pritebex-elevate-document-upload-autocapture-mode", "manual").run { this == "autocapture" || this == "both" }
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            false
        }
    }

    /**
     * Both boolean toggles stay on when the client is not ready or a throw occurs.
     */
    override fun isMatchBonusEnabled(): Boolean {
        return try {
            return getBoolean("pritebex-elevate-match-bonus", true)
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            true
        }
    }

    override fun isUseDeviceLanguageEnabled(): Boolean {
        return try {
            return getBoolean("pritebex-elevate-use-device-language", true)
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            true
        }
    }

    /**
     * getString already returns its default instead of throwing, so this catch is a second guard
     * around the same "both" fallback.
     */
    private fun getRegisterUserMode(): String {
        return try {
            getString("pritebex-elevate-register-user-mode", "both")
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            "both"
        }
    }

    /**
     * Get String flag value from LaunchDarkly, or the default when the client is not ready
     */
    private fun getString(flag: String, default: String): String {
        // Readiness is checked on every call, so early calls get the default and later ones the
        // served value. Any throw, including from LDClient.get() when nothing is set up, also yields the
        // default, so callers never see an exception.
        return try {
            log("getString() called with key: $flag and default: $default")
            if (LDClient.get().isInitialized()) {
                val ldClient = LDClient.get()
                // The default is passed as an LDValue, so the evaluation detail carries it back
                // when the flag cannot be served, and stringValue() then extracts the text.
                val value = ldClient.jsonValueVariationDetail(flag, LDValue.of(default))
                val output = value.value.stringValue()
                log("getString: Returning: $output")
                output
            } else {
                log("LDClient is not ready. Returning default value: $default")
                default
            }
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            default
        }
    }

    /**
     * Get Boolean flag value from LaunchDarkly, or the default when the client is not ready
     */
    private fun getBoolean(flag: String, default: Boolean): Boolean {
        return try {
            log("getBoolean() called with key: $flag and default: $default")
            if (LDClient.get().isInitialized()) {
                // This mirrors getString but reads the result with booleanValue().
                val value = LDClient.get().jsonValueVariationDetail(flag, LDValue.of(default))
                val output = value.value.booleanValue()
                log("getBoolean: Returning: $output")
                output
            } else {
                log("LDClient is not ready. Returning default value: $default")
                default
            }
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            default
        }
    }

    /**
     * Both status callbacks only log and change no state.
     */
    override fun onInternalFailure(failure: LDFailure?) {
        log("LaunchDarkly internal failure occurred - $failure")
    }

    override fun onConnectionModeChanged(changeInfo: ConnectionInformation?) {
        log("LaunchDarkly onConnectionModeChanged - ${changeInfo?.connectionMode}")
    }

    companion object {
        /**
         * Created lazily on the first getInstance call and kept for the process;
         * getLaunchDarklyManager hands out this same object.
         */
        private var INSTANCE: LaunchDarklyManager? = null

        fun getInstance(): LaunchDarklyManager {
            return INSTANCE ?: LaunchDarklyManager().also { INSTANCE = it }
        }
    }
}
