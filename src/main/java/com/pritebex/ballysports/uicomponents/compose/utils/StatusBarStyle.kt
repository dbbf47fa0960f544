package com.pritebex.ballysports.uicomponents.compose.utils

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.numeric.ColorDefaults
import statusbar.StatusBarType

/**
 * Colours the activity's status bar while the calling screen is composed. [backgroundColor] is a
 * packed Compose colour; ColorDefaults.DEFAULT (unspecified) keeps the window's current colour.
 */
@Composable
fun setStatusBarStyle(activity: Activity, backgroundColor: Long, statusBarType: StatusBarType) {
    // Runs after every successful composition, so the window follows the latest arguments.
    SideEffect {
        if (backgroundColor != ColorDefaults.DEFAULT) {
            @Suppress("DEPRECATION")
            activity.window.statusBarColor = Color(backgroundColor.toULong()).toArgb()
        }
        when (statusBarType) {
            StatusBarType.DEFAULT -> Unit
        }
    }
}
