package maintenance

/** The maintenance configuration could not be loaded. */
class Failure : MaintenanceState()

/** Result of loading maintenance.json: [Success] or [Failure]. */
typealias AppMaintenanceResult = MaintenanceState
