/*
 * Routes ConnectivityManager network events to one of three targets chosen by kind. Kind 0
 * recomputes a ConnectivityChecker's online state. Kind 1 posts a GradientBrush carrying the
 * availability flag through MainThreadHandler. Other kinds forward connected and disconnected
 * events to a NetworkProviderChangeDetector. Capability changes are acted on only for kind 2,
 * where they debounce state updates through the detector's executor.
 */
package app.network8

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.velnedex.ballybet.features.networkchecker.NetworkProviderChangeDetector
import com.velnedex.ballybet.features.networkchecker.NetworkStatus
import graphics.GradientBrush
import net.lanvotro.NetworkState
import threading.MainThreadHandler
import v2.DebounceTask
import java.util.concurrent.TimeUnit

class NetworkCallbackAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int // 0=connectivityChecker, 1=posted to the main thread, otherwise networkProviderChangeDetector
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> ConnectivityChecker.refreshConnectivity(target as ConnectivityChecker, network, true)
            1 -> MainThreadHandler.get().post(GradientBrush(0, this, true))
            else -> {
                // Unlike kinds 0 and 1, this branch also runs the base behaviour before firing
                // CONNECTED.
                super.onAvailable(network)
                NetworkProviderChangeDetector.fireNetworkStatusChangeEvent(target as NetworkProviderChangeDetector, NetworkStatus.CONNECTED)
            }
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        when (kind) {
            // Only kind 2 reads capabilities. Kinds 0 and 1, and kinds above 2 that still get
            // connect events, just call super.
            2 -> {
                super.onCapabilitiesChanged(network, networkCapabilities)
                val detector = target as NetworkProviderChangeDetector
                // Takes the first of the detector's transport types that this network has, in the
                // detector's order. A network with none of them is ignored.
                val transportType = detector.transportTypes.firstOrNull { networkCapabilities.hasTransport(it) }
                if (transportType != null) {
                    val networkState = NetworkState(
                        networkCapabilities.linkUpstreamBandwidthKbps,
                        networkCapabilities.linkDownstreamBandwidthKbps,
                        transportType
                    )
                    // Only a changed state is reported, after a delay that restarts on every change
                    if (networkState != detector.networkState) {
                        detector.networkState = networkState
                        // Cancelling and rescheduling means changes arriving 1 s apart produce a
                        // single run, 3 s after the last change.
                        detector.pendingUpdate?.cancel(true)
                        detector.pendingUpdate = detector.executor.schedule(DebounceTask(detector, 19), 3L, TimeUnit.SECONDS)
                    }
                }
            }
            else -> super.onCapabilitiesChanged(network, networkCapabilities)
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            0 -> ConnectivityChecker.refreshConnectivity(target as ConnectivityChecker, network, false)
            1 -> MainThreadHandler.get().post(GradientBrush(0, this, false))
            else -> {
                super.onLost(network)
                NetworkProviderChangeDetector.fireNetworkStatusChangeEvent(target as NetworkProviderChangeDetector, NetworkStatus.DISCONNECTED)
            }
        }
    }
}
