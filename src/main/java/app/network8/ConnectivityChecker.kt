/*
 * Tracks whether any network with internet capability is available and passes that state to a
 * listener. Construction registers a kind-0 callback for internet-capable networks. That
 * callback's onAvailable and onLost calls route into refreshConnectivity, which recomputes the
 * online flag across all networks. isConnected polls the same capability on demand. shutdown
 * unregisters the callback registered in init.
 */
package app.network8

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import callbacks.ImageLoaderCallbacks

public class ConnectivityChecker(val connectivityManager: ConnectivityManager, val listener: NetworkObserver) : JurisdictionManager {

    val callback: NetworkCallbackAdapter

    init {
        // Watch networks that offer internet access
        callback = NetworkCallbackAdapter(this, 0)
        connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build(), callback
        )
    }

    override fun isConnected(): Boolean {
        for (network in connectivityManager.allNetworks) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true
            }
        }
        return false
    }

    override fun shutdown() {
        // Unregisters the exact instance registered in init, so the field must keep that
        // reference.
        connectivityManager.unregisterNetworkCallback(callback)
    }

    companion object {

        @JvmStatic
        fun refreshConnectivity(
            checker: ConnectivityChecker,
            network: Network,
            isConnected: Boolean
        ) {
            var isOnline = false
            for (list in checker.connectivityManager.allNetworks) {
                // The network that triggered the event is judged by the event flag, not its
                // capabilities. After onLost it never counts and after onAvailable it counts at
                // once. For example, if the lost network is the only one, isOnline stays false.
                if (list == network) {
                    if (isConnected) {
                        isOnline = true
                        break
                    }
                } else {
                    val networkCapabilities = checker.connectivityManager.getNetworkCapabilities(list)
                    if (networkCapabilities != null && networkCapabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        isOnline = true
                        break
                    }
                }
            }

            // Casts the listener to ImageLoaderCallbacks, so any other NetworkObserver would throw
            // ClassCastException here.
            val listener = checker.listener as ImageLoaderCallbacks
            val imageLoader = listener.imageLoader.get()
            // When get() yields null the listener unregisters itself instead of storing the new
            // state.
            if (imageLoader != null) {
                listener.isOnline = isOnline
            } else {
                listener.unregister()
            }
        }
    }

}
