package managers

/**
 * App maintenance mode: the current maintenance status from remote config, and the debug toggle (AppLaunchCoordinator).
 */
interface MaintenanceModeManager {

}
