/*
 * Collects the navigator's state flow, opening FullScreenVideoActivity for each non-null media
 * URL; null emissions open nothing.
 */
package com.pritebex.ballysports.presentation

import app.ui.core.FullScreenVideoNavigator

internal suspend fun FullScreenVideoNavigator.observeFullScreenVideoRequestFlow(activity: MainActivity) {
    stateFlow.flow.collect { mediaUrl ->
        if (mediaUrl != null) {
            FullScreenVideoActivity.open(activity,mediaUrl)
        }
    }
}
