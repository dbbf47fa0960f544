/*
 * Keeps the SDK's shared settings: culture, orientation, view options and UI config. Unlike the
 * other holders, get never throws. If set has not run, get logs a warning through FS and stores a
 * default of en-US, portrait and full screen with a default BOUIConfig. Later calls return that
 * stored default until set replaces it.
 */
package com.ralvonex.elevatesdk.config

import com.fullstory.FS

data class BOSettings(
    val cultureInfo: String = "en-US",
    val orientation: BOEOrientation,
    val viewOptions: BOEUIViewOptions,
    val uiConfig: BOUIConfig = BOUIConfig()
) {
    companion object {
        private var instance: BOSettings? = null

        fun get(): BOSettings {
            if (instance == null) {
                FS.log_w("BOSettings", "BOSettings was uninitialized! Initializing with default values.")
                instance = BOSettings(
                    cultureInfo = "en-US",
                    orientation = BOEOrientation.PORTRAIT,
                    viewOptions = BOEUIViewOptions.FULL_SCREEN
                )
            }

            return instance as BOSettings
        }

        fun set(setting: BOSettings) {
            instance = setting
        }
    }
}
