package app.state5

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the network last reporting a capability change is a VPN (null until known):
 * NetworkStateMonitor sets it, the debug VPN screen shows and observes it.
 */
class VpnStatusHolder {
    val vpnConnected = MutableStateFlow<Boolean?>(null)

    /** [vpnConnected] under the names its readers use. */
    val state: StateFlow<Boolean?> get() = vpnConnected
    val flow: StateFlow<Boolean?> get() = vpnConnected
    val isVpnOn: StateFlow<Boolean?> get() = vpnConnected
}
