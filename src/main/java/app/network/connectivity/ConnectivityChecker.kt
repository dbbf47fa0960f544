/*
 * Reports the transport of the device's active network as a NetworkType, asking the system
 * connectivity service afresh on each call.
 */
package app.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dynatrace.agent.common.connectivity.NetworkType

internal class ConnectivityChecker(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    fun currentNetworkType(): NetworkType {
        // NONE is returned when the connectivity service can't be had, there is no active network,
        // or its capabilities can't be read.
        val manager = connectivityManager ?: return NetworkType.NONE
        val activeNetwork = manager.activeNetwork ?: return NetworkType.NONE
        val capabilities = manager
            .getNetworkCapabilities(activeNetwork)
            ?: return NetworkType.NONE
        // The checks run in order, so a network with both Wi-Fi and cellular transports reports
        // WIFI, and any other transport gives OTHER.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                NetworkType.CELLULAR
            }
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                NetworkType.ETHERNET
            }
            else -> NetworkType.OTHER
        }
    }
}
