package storage

import app.scan.config.ScanAppConfiguration
import com.google.gson.Gson
import preferences.PrefManager

/**
 * The scan SDK's configuration as the host stored it (IdCardScannerFragment writes it as JSON under
 * "pref_scan_app_config" in PrefManager's preferences); null before that or when it cannot be read.
 */
object ScanConfigStore {
    private const val KEY = "pref_scan_app_config"

    fun load(): ScanAppConfiguration? = try {
        PrefManager.preferences?.getString(KEY, null)?.let {
            Gson().fromJson(it, ScanAppConfiguration::class.java)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}
