package api.remote

import services.NetworkClient

/**
 * Implements api.remote.ScheduleApi and keeps the NetworkClient it is constructed with.
 */
class ScheduleApi(private val network: NetworkClient) : api.remote.ScheduleApi
