package com.pritebex.ballysports.debug.domain.viewmodels

/**
 * Corresponds to [DebugMaintenanceViewModel.toggleDebugMaintenanceMode].
 *
 * Stores the debug maintenance mode flag on the view model's maintenance mode manager.
 */
class DebugMaintenanceToggleAction(
  private val viewModel: DebugMaintenanceViewModel,
  private val enabled: Boolean,
) {
  /**
   * The flag is written to fetchStarted as given, so false clears it just as true sets it.
   */
  suspend fun run() {
    viewModel.maintenanceModeManager.fetchStarted = enabled
  }
}
