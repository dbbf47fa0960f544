package maintenanceconfig

import kotlinx.coroutines.flow.MutableStateFlow
import maintenance.Success

/**
 * Implemented by com/pritebex/ballysports/networking/managers/appmaintenance/AppMaintenanceConfigurationManager.kt; declares the members its implementations provide.
 */
interface AppMaintenanceConfiguration {
    val configuration: MutableStateFlow<Success?>
}
