package storage

import preferences.PrefManager

/**
 * The scan SDK's flags (e.g. "SCAN-SUCCESS" once the user confirmed the scanned data), kept in
 * PrefManager's preferences; a write before PrefManager is set up is dropped.
 */
class SdkPreferences {
    companion object {
        var instance: SdkPreferences? = null

        fun putBoolean(key: String, value: Boolean) {
            PrefManager.preferences?.edit()?.putBoolean(key, value)?.apply()
        }
    }
}
