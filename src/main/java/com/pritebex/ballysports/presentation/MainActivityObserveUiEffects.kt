package com.pritebex.ballysports.presentation

import effects.ClubColorUiEffectSink

/**
 * Each collected effect goes to uiEffectItem, which launches its handling separately.
 */
internal suspend fun MainActivity.observeUiEffects() {
    (mainViewModel.effectStation as ClubColorUiEffectSink)
        .effectStateFlow
        .collect { effect ->
            uiEffectItem(effect)
        }
}
