package maintenance

/**
 * Mapped app-maintenance configuration (Success).
 */
sealed class MaintenanceState
