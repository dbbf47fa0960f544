package com.pritebex.ballysports.uicomponents.util

import androidx.navigation.NavOptions

/** The app's default screen transition (ScoreboardHelper.navOptions), under the names its callers use. */
fun defaultNavOptions(): NavOptions = ScoreboardHelper.navOptions()

fun ScoreboardHelper.defaultNavOptions(): NavOptions = navOptions()
