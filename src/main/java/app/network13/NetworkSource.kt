package app.network13

/**
 * A backend API reached through network.NetworkClient.
 */
interface NetworkSource
