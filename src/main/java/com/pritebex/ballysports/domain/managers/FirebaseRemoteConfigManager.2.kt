/*
 * Reads a maintenance-mode flag from Firebase Remote Config under a key chosen by build type, and
 * keeps it in a state flow. Construction sets a one-hour minimum fetch interval.
 * observeRemoteConfigUpdates then registers a RemoteConfigUpdateListener, which calls back into
 * getMaintenanceModeKey and fetchRemoteMaintenanceStatus when that key changes, and into
 * reportError on failure. The coroutine scope is internal so that this listener can launch in it.
 */
package com.pritebex.ballysports.domain.managers

import com.pritebex.ballysports.config.EnvironmentConfiguration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import tb.RemoteConfigManager2
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseRemoteConfigManager @Inject constructor(
    internal val coroutineScope: CoroutineScope,
    private val remoteConfig: FirebaseRemoteConfig,
    private val jurisdictionHolder: JurisdictionHolder,
    private val environmentConfiguration: EnvironmentConfiguration
) : RemoteConfigManager2 {
    private val _isMaintenanceModeEnabled = MutableStateFlow(false)
    private val _isRemoteFetching = MutableStateFlow(false)

    override val remoteFetchingFlow = _isMaintenanceModeEnabled.asStateFlow()

    init {
        setFirebaseFetchInterval(60 * 60L) // set update interval per hour
    }

    override fun observeRemoteConfigUpdates() {
        remoteConfig.addOnConfigUpdateListener(RemoteConfigUpdateListener(this))
    }

    fun reportError() {
        ln.b_2.a.g("FirebaseRemoteConfigManager")
        ln.a_2.b()
    }

    /**
     * Builds a key for each jurisdiction: a cached "Ab-Cd" gives "beta_access_ab_cd", and no
     * cached jurisdiction gives null. Locale.ROOT keeps the lowercasing independent of the device
     * locale.
     */
    fun getBetaAccessKey(): String? = jurisdictionHolder.cachedJurisdiction.value?.let {
        val jurisdiction = it.lowercase(Locale.ROOT)
        "beta_access_${jurisdiction.replace("-", "_")}"
    }

    suspend fun fetchRemoteMaintenanceStatus() {
        // Builds with no maintenance key skip the fetch entirely. The flag is overwritten only on
        // a successful fetch, so a failure leaves the previous value, which is false at start.
        getMaintenanceModeKey()?.let { maintenanceModeKey ->
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    _isMaintenanceModeEnabled.value = remoteConfig.getBoolean(maintenanceModeKey)
                }
                _isRemoteFetching.value = true
            }
        }
    }

    internal suspend fun getMaintenanceModeKey(): String? {
        // debug and qa share the dev key. Any other build type returns null, and that turns off
        // the remote maintenance check.
        return when (environmentConfiguration.getCurrentBuildType()) {
            "debug",
            "qa" -> "android_app_maintenance_dev"
            "gli" -> "android_app_maintenance_gli"
            "dge" -> "android_app_maintenance_dge"
            "st" -> "android_app_maintenance_st"
            "release" -> "android_app_maintenance_live"
            else -> null
        }
    }

    /**
     * Firebase serves cached values for fetches made within this interval. The returned task is
     * not awaited, so the setting takes effect asynchronously.
     */
    private fun setFirebaseFetchInterval(fetchIntervalSeconds: Long) {
        val builder = remoteConfigSettings {
            minimumFetchIntervalInSeconds = fetchIntervalSeconds
        }
        remoteConfig.setConfigSettingsAsync(builder)
    }
}
