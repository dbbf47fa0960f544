/*
 * For each non-null compliance config, sets the message to extraRGLimitsCopy. The message becomes
 * null when registration or options is missing.
 */
package com.pritebex.ballysports.registration

import flows.collectWithAction

internal suspend fun BaseRegistrationViewModel.`observeComplianceConfig`() =
    complianceManager.config.collectWithAction {
        it?.let { config ->
            config.registration?.options?.extraRGLimitsCopy.also { msg -> _message.value = msg }
        }
    }
