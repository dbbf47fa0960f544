package com.velnedex.ballybet.features.networkchecker

/**
 * Whether the device has a usable network.
 */
enum class NetworkStatus {
    CONNECTED,
    DISCONNECTED
}
