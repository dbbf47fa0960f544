/*
 * Forwards one launch event into the view model's effects stream with emit.
 */
package com.pritebex.ballysports.presentation.webview

import app.launch2.LaunchEvent

/**
 * EmitEffectBlock.
 *
 * Responsible for effects.emit(effect).
 *
 */
internal suspend fun WebViewViewModel.emitEffectBlock(effect: LaunchEvent) {
    effects.emit(effect)
}
