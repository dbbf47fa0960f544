/*
 * Opens the system Wi-Fi settings screen by handing a settings intent to the intent utility.
 */
package com.pritebex.ballysports.presentation

import android.content.Intent
import android.provider.Settings

class  SetupDialogsAction5(private val activity: MainActivity) : (() -> Unit) {
        override fun invoke() {
            activity.intentUtilsImpl.startIntent(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }
