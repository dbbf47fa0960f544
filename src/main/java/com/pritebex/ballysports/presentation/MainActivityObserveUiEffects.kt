package com.pritebex.ballysports.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import effects.ClubColorUiEffectSink

/**
 * Each collected effect goes to uiEffectItem, which launches its handling separately. Effects are
 * collected only while the activity is started (navController is set in onStart); the channel keeps
 * those sent earlier.
 */
internal suspend fun MainActivity.observeUiEffects() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        (mainViewModel.effectStation as ClubColorUiEffectSink)
            .effectStateFlow
            .collect { effect ->
                uiEffectItem(effect)
            }
    }
}
