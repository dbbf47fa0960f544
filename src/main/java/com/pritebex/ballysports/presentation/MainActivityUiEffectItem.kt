package com.pritebex.ballysports.presentation

import androidx.lifecycle.lifecycleScope
import com.pritebex.ballysports.domain.managers.universalOnboarding.UniversalOnboardingManager
import kotlinx.coroutines.launch
import onboarding.NavigationEffect

internal fun MainActivity.uiEffectItem(effect: NavigationEffect) {
    // Handling runs in its own coroutine, and the compliance result below is cleared without
    // waiting for it to finish.
    lifecycleScope.launch {
        handleUniversalOnboardingEffect(
            effect = effect,
        )
    }
    (universalOnboardingManager as UniversalOnboardingManager)
        .complianceResultFlow
        .value = null
}
