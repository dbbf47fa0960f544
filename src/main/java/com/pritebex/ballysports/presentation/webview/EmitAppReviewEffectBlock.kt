/*
 * Emits the LaunchAppReviewFlow singleton through the view model's emitEffect.
 */
package com.pritebex.ballysports.presentation.webview

import app.launch2.LaunchAppReviewFlow

/**
 * EmitAppReviewEffectBlock.
 *
 * Responsible for emitEffect(LaunchAppReviewFlow.INSTANCE).
 *
 */
internal suspend fun WebViewViewModel.emitAppReviewEffect() {
    emitEffect(LaunchAppReviewFlow.INSTANCE)
}
