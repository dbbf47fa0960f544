/*
 * Turns ConnectivityManager network callbacks into two flows, network availability and VPN status.
 * isNetworkAvailable is built through StateFlowFactory.c from null; it is set to true on each
 * onAvailable and to false on each onLost, whatever the network. Each capabilities change sets the
 * VPN flag from the network's VPN transport.
 */
package app.startup2

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import flows.StateFlowFactory
import app.logging.Log2
import tb.NetworkConnectivityManager
import kotlinx.coroutines.flow.MutableStateFlow
import app.state5.VpnStatusHolder

/**
 * This class will manage the network availability Status
 *
 */
class NetworkStateMonitor(
    val connectivityManager: ConnectivityManager,
    val vpnStatusHolder: VpnStatusHolder,
) : ConnectivityManager.NetworkCallback(), NetworkConnectivityManager {

    // Network changed state
    val _isNetworkAvailable: MutableStateFlow<Boolean?> =
        StateFlowFactory.c(null)
    override val isNetworkAvailable: MutableStateFlow<Boolean?> = _isNetworkAvailable

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        _isNetworkAvailable.value = true
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        _isNetworkAvailable.value = false
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, capabilities)

        /***
         * Update the VPN Connectivity State
         */
        try {
            vpnStatusHolder.vpnConnected.value =
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } catch (e: Exception) {
            // If reading the capability throws, the VPN flag becomes null rather than false, so
            // the flow can hold true, false or null.
            Log2.Logger2.debug()
            vpnStatusHolder.vpnConnected.value = null
        }
    }
}
