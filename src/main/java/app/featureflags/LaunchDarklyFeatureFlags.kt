/*
 * Wraps the LaunchDarkly Android client as a shared singleton that decides which document sides to
 * scan. initialise must run first: it builds a user context from the stored scan configuration,
 * starts the client, waits for it, and registers this object for status callbacks, which only log.
 * The three scan-mode checks all compare one string flag read through getString2. Every read falls
 * back to a default when the client was never started, is not ready, or throws, so callers never
 * see an exception.
 */
package app.featureflags

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import storage.ScanConfigStore
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LDStatusListener
import com.launchdarkly.sdk.android.LDFailure
import com.launchdarkly.sdk.android.ConnectionInformation
import com.launchdarkly.sdk.ContextKind
import com.ralvonex.onboardingsdk.common.SdkLog.checkTagOfObject
import com.ralvonex.onboardingsdk.common.SdkLog.checkTagOfObjectStrict

class LaunchDarklyFeatureFlags: FeatureFlags, LDStatusListener {
    companion object {
        /**
         * Shared instance; getInstance fills it on the first call and returns that same object on
         * later calls.
         */
        var instance: LaunchDarklyFeatureFlags? = null

        /** The one instance, created on first use. */
        @JvmName("getOrCreateInstance")
        fun getInstance(): LaunchDarklyFeatureFlags = instance ?: LaunchDarklyFeatureFlags().also { instance = it }
    }

    /**
     * Returns true only when this call started the client. It returns false when a client already
     * exists, when the key is blank, or when any step throws.
     */
    fun initialise(
        activity: AppCompatActivity,
        mobileKey: String,
    ): Boolean {
        return try {
            checkTagOfObject(this, "LAUNCHDARKLY_MOBILE_KEY: [redacted]")

            // A throw from LDClient.get() is read as not yet initialised. A normal return means a client
            // already exists, so setup is skipped.
            val isLDInitialised = try {
                LDClient.get()
                true
            } catch (t: Throwable) {
                false
            }

            if (isLDInitialised) {
                checkTagOfObject(this, "LaunchDarkly already initialised.")
                return false
            }

            if (mobileKey.isBlank()) {
                checkTagOfObjectStrict(
                    this, "LaunchDarkly Not initialised. Unable to find key"
                )
                return false
            }

            // A context that is not an Application makes this cast throw, and the outer catch
            // turns that into false.
            val appContext = activity.applicationContext as Application
            val configBuilder = LDConfig.Builder()
            configBuilder.mobileKey(mobileKey)
            val ldConfig = configBuilder.build()
            val ldContext = LDContext.builder(ContextKind.DEFAULT, "user")
            // The !! throws when no scan configuration is stored, so initialisation then returns
            // false instead of starting the client.
            val siteSettings = ScanConfigStore.load()!!.boMetadata.boMetadataSource
            ldContext.set("app-version", "14.3.0")
            ldContext.set("jurisdiction", siteSettings.jurisdiction)
            ldContext.set("product-type", "Sports")

            // The site-code attribute is added only when a value exists; a null leaves the context
            // without that attribute.
            siteSettings.siteCode?.let { siteCode ->
                ldContext.set("site-code", siteCode)
            }

            val context = ldContext.build()
            // Future.get blocks until client initialisation finishes, so the listener is
            // registered on a client that is already set up.
            LDClient.init(appContext, ldConfig, context).get().apply {
                registerStatusListener(this@LaunchDarklyFeatureFlags)
            }

            true
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
    }

    /**
     * A missing or unready client makes getString2 return "both", so this check is then true and
     * the other two are false.
     */
    override fun isBothScanMode(): Boolean {
        return try {
            getString2() == "both"
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
    }

    /**
     * Unlike the other two checks, this catch returns true. A throw here therefore selects
     * front-only scanning.
     */
    override fun isFrontScanMode(): Boolean {
        return try {
            getString2() == "front"
        } catch (t: Throwable) {
            t.printStackTrace()
            true
        }
    }

    override fun isBackScanMode(): Boolean {
        return try {
            getString2() == "back"
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
    }

    /**
     * Only logs the new connection mode, or null when no information is passed.
     */
    override fun onConnectionModeChanged(connectionMode: ConnectionInformation?) {
        checkTagOfObject(
            this, "LaunchDarkly onConnectionModeChanged - ${connectionMode?.connectionMode ?: null}"
        )
    }

    override fun onInternalFailure(cause: LDFailure?) {
        checkTagOfObject(
            this, "LaunchDarkly internal failure occurred - $cause"
        )
    }

    /**
     * Evaluates a boolean flag, passing defValue wrapped as an LDValue so that an unknown key
     * yields the default. A flag whose value is not a boolean reads as false through booleanValue.
     */
    fun getBoolean2(
        featureFlagKey: String, defValue: Boolean
    ): Boolean = try {
        checkTagOfObject(
            this, "getBoolean() called with key: $featureFlagKey and default: $defValue"
        )

        // LDClient.get throws when init never ran; the catch below then returns defValue.
        if (LDClient.get()
                .isInitialized()
        ) {
            LDClient.get()
                .jsonValueVariationDetail(
                    featureFlagKey,
                    LDValue.of(defValue)
                ).value.booleanValue().apply {
                    checkTagOfObject(
                        this@LaunchDarklyFeatureFlags, "getBoolean: Returning: $this"
                    )
                }
        } else {
            checkTagOfObject(
                this,
                "LDClient is not ready. Returning default value",
            )

            defValue
        }
    } catch (t: Throwable) {
        t.printStackTrace()
        defValue
    }

    /**
     * Reads the scan-mode flag under a fixed key with default "both". For example, a flag value of
     * "front" makes isFrontScanMode true, while an unready client gives "both".
     */
    fun getString2(): String {
        val featureFlagKey = "pritebex-onboard-dl-scan-mode"
        val defValue = "both"

        return try {
            checkTagOfObject(
                this, "getString() called with key: $featureFlagKey and default: $defValue"
            )

            return if (LDClient.get()
                    .isInitialized()
            ) {
                LDClient.get()
                    .jsonValueVariationDetail(
                        featureFlagKey,
                        LDValue.of(defValue)
                    ).value.stringValue().apply {
                        checkTagOfObject(
                            this@LaunchDarklyFeatureFlags, "getString: Returning: $this"
                        )
                    }
            } else {
                checkTagOfObject(
                    this,
                    "LDClient is not ready. Returning default value",
                )

                defValue
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            defValue
        }
    }
}
