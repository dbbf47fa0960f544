package services

/**
 * A backend API reached through network.NetworkClient (implemented in api.remote).
 */
interface ForcedUpdateApi
