/*
 * Sends the given reset-password action into the view model's effect channel, suspending for as
 * long as emit needs.
 */
package com.pritebex.ballysports.login.domain.viewmodels

import auth.navigation.ResetPasswordAction

public suspend fun resetPasswordEmitEffect(viewModel: ResetPasswordViewModel, effect: ResetPasswordAction): Unit =
    viewModel.effectChannel.emit(effect)
