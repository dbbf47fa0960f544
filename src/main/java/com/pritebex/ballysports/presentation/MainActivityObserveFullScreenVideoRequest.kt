/*
 * Suspends while collecting the navigator's sharedFlow, opening FullScreenVideoActivity for each
 * emitted media URL.
 */
package com.pritebex.ballysports.presentation

import app.ui.core.FullScreenVideoNavigator

internal suspend fun FullScreenVideoNavigator.observeFullScreenVideoRequest(activity: MainActivity) {
    sharedFlow.collect { mediaUrl ->
        FullScreenVideoActivity.open(activity,mediaUrl)
    }
}
