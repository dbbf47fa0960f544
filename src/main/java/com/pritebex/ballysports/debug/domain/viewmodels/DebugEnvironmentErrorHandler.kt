/*
 * Answers any throwable, including null, only by restarting the app.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

class DebugEnvironmentErrorHandler(private val viewModel: DebugEnvironmentViewModel) {
    fun handle(e: Throwable?) {
        viewModel.intentUtils.restartApp()
    }
}
