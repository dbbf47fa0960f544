package com.pritebex.ballysports.presentation

import androidx.lifecycle.lifecycleScope
import app.navigation3.UiEffect
import kotlinx.coroutines.launch

internal fun MainActivity.uiEffectItem(effect: UiEffect) {
    // Handling runs in its own coroutine, so the collector moves on to the next effect without
    // waiting for it to finish.
    lifecycleScope.launch {
        handleUiEffects(effect)
    }
}
