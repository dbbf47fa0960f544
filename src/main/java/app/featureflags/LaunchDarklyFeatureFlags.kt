package app.featureflags

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.d_2
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.E_2
import com.launchdarkly.sdk.android.F_2
import com.launchdarkly.sdk.android.I_2
import com.launchdarkly.sdk.android.LDFailure
import com.launchdarkly.sdk.android.r_2
import com.launchdarkly.sdk.c_2
import logging.checkTagOfObject
import logging.checkTagOfObjectStrict

class LaunchDarklyFeatureFlags: FeatureFlags, I_2 {
    companion object {
        var instance: LaunchDarklyFeatureFlags? = null
    }

    /**
     * Returns true only when this call started the client. Already initialised, a blank key, or
     * any throw all return false.
     */
    fun initialise(
        activity: AppCompatActivity,
        mobileKey: String,
    ): Boolean {
        return try {
            // Logs a fixed placeholder, never the mobile key itself.
            checkTagOfObject(this, "LAUNCHDARKLY_MOBILE_KEY: [redacted]")

            // A throw from E_2.a() is read as not yet initialised. A normal return means a client
            // already exists, so setup is skipped.
            val isLDInitialised = try {
                E_2.a()
                true
            } catch (t: Throwable) {
                false
            }

            if (isLDInitialised) {
                checkTagOfObject(this, "LaunchDarkly already initialised.")
                return false
            }

            // A blank key is logged strictly and stops setup before any config or context is
            // built.
            if (mobileKey.isBlank()) {
                checkTagOfObjectStrict(
                    this, "LaunchDarkly Not initialised. Unable to find key"
                )
                return false
            }

            val appContext = activity.applicationContext as Application
            val configBuilder = F_2()
            configBuilder.a = mobileKey
            val ldConfig = configBuilder.a()
            val ldContext = LDContext.a(c_2.c, "user")
            val siteSettings = d_2.F().i.siteSettings
            ldContext.e("app-version", "14.3.0")
            ldContext.e("jurisdiction", siteSettings.jurisdiction)
            ldContext.e("product-type", "Sports")

            // site-code is added only when the site has one, while jurisdiction is always set.
            siteSettings.siteCode?.let { siteCode ->
                ldContext.e("site-code", siteCode)
            }

            val context = ldContext.a()
            E_2.c(appContext, ldConfig, context).get().apply {
                B(this@LaunchDarklyFeatureFlags)
            }

            true
        } catch (t: Throwable) {
            // Any failure during setup is printed and reported as false, never rethrown.
            t.printStackTrace()
            false
        }
    }

    /**
     * Each check compares the exact flag string. Any value other than both, front or back makes
     * all three checks false.
     */
    fun isBothScanMode(): Boolean {
        return try {
            getString2() == "both"
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
    }

    /**
     * Unlike the other two checks, a throw here returns true, so front is the fallback mode.
     */
    fun isFrontScanMode(): Boolean {
        return try {
            getString2() == "front"
        } catch (t: Throwable) {
            t.printStackTrace()
            true
        }
    }

    fun isBackScanMode(): Boolean {
        return try {
            getString2() == "back"
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
    }

    override fun onConnectionModeChanged(connectionMode: r_2?) {
        checkTagOfObject(
            this, "LaunchDarkly onConnectionModeChanged - ${connectionMode?.a() ?: null}"
        )
    }

    override fun onInternalFailure(cause: LDFailure?) {
        checkTagOfObject(
            this, "LaunchDarkly internal failure occurred - $cause"
        )
    }

    /**
     * Returns defValue when the client is not ready or when any call throws.
     */
    fun getBoolean2(
        featureFlagKey: String, defValue: Boolean
    ): Boolean = try {
        checkTagOfObject(
            this, "getBoolean() called with key: $featureFlagKey and default: $defValue"
        )

        if (E_2.a()
                .z()
        ) {
            E_2.a()
                .F(
                    featureFlagKey,
                    LDValue.k(defValue)
                ).c().a().apply {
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

    fun getString2(): String {
        // The default both is returned when the client is not ready or the lookup throws, so the
        // scan checks then report both mode.
        val featureFlagKey = "pritebex-onboard-dl-scan-mode"
        val defValue = "both"

        return try {
            checkTagOfObject(
                this, "getString() called with key: $featureFlagKey and default: $defValue"
            )

            return if (E_2.a()
                    .z()
            ) {
                E_2.a()
                    .F(
                        featureFlagKey,
                        LDValue.j(defValue)
                    ).c().m().apply {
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
