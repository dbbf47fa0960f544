// Stand-in for the Dynatrace OneAgent SDK's NetworkType (no registry serves the SDK), not the vendor's
// code: the kind of network the device is on, as app/network/connectivity/ConnectivityChecker reports it.
package com.dynatrace.agent.common.connectivity

enum class NetworkType {
    NONE,
    WIFI,
    CELLULAR,
    ETHERNET,
    OTHER,
}
