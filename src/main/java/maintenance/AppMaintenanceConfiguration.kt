package maintenance

/** The maintenance configuration (maintenanceconfig.AppMaintenanceConfiguration). */
typealias AppMaintenanceConfiguration = maintenanceconfig.AppMaintenanceConfiguration
