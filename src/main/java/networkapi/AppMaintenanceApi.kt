package networkapi

/**
 * The AppMaintenance configuration API (remote.AppMaintenanceApiImpl).
 */
interface AppMaintenanceApi
