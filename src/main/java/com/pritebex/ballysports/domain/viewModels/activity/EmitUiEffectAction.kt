/*
 * Emits the UiEffect given at construction into the view model's effect station on each
 * invocation.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import app.navigation3.UiEffect

class EmitUiEffectAction(
    private val viewModel: MainActivityViewModel,
    private val uiEffect: UiEffect
) {
    suspend operator fun invoke() {
        viewModel.effectStation.emit(uiEffect)
    }
}
