/*
 * Publishes the app-maintenance configuration only after prepareConfiguration is called. Until
 * then the StateFlow holds null; afterwards it holds the latest Success returned by the
 * repository.
 */
package com.pritebex.ballysports.networking.managers.appmaintenance

import kotlinx.coroutines.flow.MutableStateFlow
import app.logging.Log2
import logging.Logger2
import maintenance.Success
import maintenanceconfig.AppMaintenanceConfiguration
import maintenancecontract.AppMaintenanceSource as MaintenanceConfigurationRepository

class AppMaintenanceConfigurationManager(
    private val repository: MaintenanceConfigurationRepository
) : AppMaintenanceConfiguration {

    private val mutableConfiguration = MutableStateFlow<Success?>(null)
    /**
     * Exposes the backing flow itself, so readers observe each emitted Success.
     */
    override val configuration: MutableStateFlow<Success?> = mutableConfiguration

    suspend fun prepareConfiguration() {
        when (val configuration = repository.fetchConfiguration()) {
            is Success -> {
                Logger2.tag("AppMaintenanceConfigurationManager")
                configuration.toString()
                Log2.log()
                mutableConfiguration.emit(configuration)
            }
            else -> {
                Logger2.tag("AppMaintenanceConfigurationManager")
                configuration.toString()
                Log2.log()
            }
        }
    }
}
