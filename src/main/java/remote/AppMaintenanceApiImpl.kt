package remote

import network.NetworkClient
import networkapi.AppMaintenanceApi

/**
 * Sends the AppMaintenance configuration requests through client.
 */
class AppMaintenanceApiImpl(val client: NetworkClient) : AppMaintenanceApi
