package maintenance

/** The maintenance mode manager (remote and debug maintenance flags): AppLaunchCoordinator. */
typealias MaintenanceModeManager = app.startup2.AppLaunchCoordinator
