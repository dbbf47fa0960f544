package maintenancecontract

import maintenance.AppMaintenanceResult

/**
 * Implemented by com/pritebex/ballysports/networking/repositories/appmaintenance/AppMaintenanceRepository.kt; declares the members its implementations provide.
 */
interface AppMaintenanceSource {
    suspend fun fetchConfiguration(): AppMaintenanceResult
}
