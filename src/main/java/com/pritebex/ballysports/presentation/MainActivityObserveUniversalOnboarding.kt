/*
 * Collects onboarding compliance results and launches handleUniversalOnboardingEffect for each in
 * lifecycleScope, so a newer result cancelling this collectLatest block does not cancel the
 * handling.
 */
package com.pritebex.ballysports.presentation

import androidx.lifecycle.lifecycleScope
import com.pritebex.ballysports.domain.managers.universalOnboarding.UniversalOnboardingManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun MainActivity.observeUniversalOnboarding() {
    universalOnboardingManager
        .complianceResult
        .collectLatest { effect ->
            lifecycleScope.launch {
                handleUniversalOnboardingEffect(
                    effect = effect,
                )
            }
            // Reset to null once each result is dispatched, whether or not its handler has
            // finished.
            universalOnboardingManager
                .complianceResultFlow
                .value = null
        }
}
