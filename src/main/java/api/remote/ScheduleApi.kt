/*
 * Implements services.ScheduleApi over a NetworkClient that it keeps private.
 */
package api.remote

import network.NetworkClient

class ScheduleApi(private val network: NetworkClient) : services.ScheduleApi
