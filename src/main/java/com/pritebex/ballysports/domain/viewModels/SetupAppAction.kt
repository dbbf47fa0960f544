/*
 * Hands the accompanist permissions state to the splash view model; run only assigns it, and the
 * opt-in allows the experimental permissions type.
 */
package com.pritebex.ballysports.domain.viewModels

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
class SetupAppAction(
    private val viewModel: SplashScreenViewModel,
    private val permissionsState: MultiplePermissionsState
) {
    suspend fun run() {
        viewModel.permissionState = permissionsState
    }
}
