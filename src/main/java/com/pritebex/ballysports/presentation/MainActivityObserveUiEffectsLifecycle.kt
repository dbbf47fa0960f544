/*
 * Runs observeUniversalOnboarding only while the activity is at least started, restarting it each
 * time it returns to that state.
 */
package com.pritebex.ballysports.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun MainActivity.observeUiEffectsLifecycle() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeUniversalOnboarding()
    }
}
