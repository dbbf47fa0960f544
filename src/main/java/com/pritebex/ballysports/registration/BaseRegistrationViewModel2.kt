package com.pritebex.ballysports.registration

import placement.collectWithAction

internal suspend fun BaseRegistrationViewModel.`observeComplianceConfig`() =
    complianceManager.config.collectWithAction {
        // A null config is skipped; a missing copy sets the message to null.
        it?.let { config ->
            config.success?.registration?.options?.extraRGLimitsCopy.also { msg -> mutableMessage.value = msg }
        }
    }
