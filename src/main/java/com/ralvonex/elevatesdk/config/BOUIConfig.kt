/*
 * Groups the launch animation, colour, font, icon and verbiage customisation, each with a default.
 * The companion's shared instance is separate from BOSettings.uiConfig, and get throws until set
 * runs.
 */
package com.ralvonex.elevatesdk.config

data class BOUIConfig(
    val boLaunchActivityAnimation: BOLaunchActivityAnimation? = null,
    val boColor: BOElevateColor = BOElevateColor(),
    val boFont: BOElevateFont = BOElevateFont(),
    val boIcon: BOElevateIcon = BOElevateIcon(),
    val boVerbiage: BOElevateVerbiage = BOElevateVerbiage()
) {
    companion object {
        private lateinit var INSTANCE: BOUIConfig

        fun get() = INSTANCE

        fun set(uiConfig: BOUIConfig) {
            INSTANCE = uiConfig
        }
    }
}
