package app.network11

/**
 * A backend API reached through network.NetworkClient.
 */
interface NetworkApi
