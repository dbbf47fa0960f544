package app.maincontent

/**
 * State of the app-maintenance screen.
 */
abstract class AppMaintenanceUiState
