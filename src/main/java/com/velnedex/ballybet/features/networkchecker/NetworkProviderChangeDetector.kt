package com.velnedex.ballybet.features.networkchecker

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import net.lanvotro.NetworkState
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Holds the NetworkCallback used to notify the observers about network provider changes.
 */
class NetworkProviderChangeDetector(
    val context: Context,
    val lifecycleCoroutineScope: LifecycleCoroutineScope
) {
    private var currentStatus: NetworkStatus? = null
    private val statusEvents = MutableSharedFlow<NetworkStatus>()
    internal val changeEvents = MutableSharedFlow<Unit>()
    /**
     * This single thread only runs the debounce timer. The emit itself runs in
     * lifecycleCoroutineScope.
     */
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    private var debounceFuture: ScheduledFuture<*>? = null
    var listener: NetworkState? = null

    /** Each network status change, as the geolocation check follows it (ConnectionChangeDetector). */
    val connectionChange: SharedFlow<NetworkStatus> get() = statusEvents

    private val transportTypes = listOf(
        NetworkCapabilities.TRANSPORT_WIFI,
        NetworkCapabilities.TRANSPORT_CELLULAR
    )

    /**
     * Transports added to one request are alternatives, so Wi-Fi or cellular with internet
     * capability each match.
     */
    val networkRequest: NetworkRequest = NetworkRequest.Builder().apply {
        addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        transportTypes.forEach(this::addTransportType)
    }.build()

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            notifyAndAvoidMultipleCallsInShortTime()
        }

        override fun onLost(network: Network) {
            fireNetworkStatusChangeEvent(NetworkStatus.DISCONNECTED)
        }
    }

    /**
     * Emits the given network status to the observers after the given delay.
     */
    fun fireNetworkStatusChangeEvent(networkStatus: NetworkStatus, delayMillis: Long = 0L) {
        // Each call delays in its own coroutine, so a 200 ms call can finish after a later 0 ms
        // call and overwrite its status.
        lifecycleCoroutineScope.launch {
            delay(delayMillis)
            currentStatus = networkStatus
            statusEvents.emit(networkStatus)
        }
    }

    /**
     * Cancels a pending notification and schedules a new one, so close calls notify only once.
     */
    private fun notifyAndAvoidMultipleCallsInShortTime() {
        // If onAvailable fires at 0 ms and again at 5 ms, the first task is cancelled and
        // changeEvents emits once, at 15 ms.
        debounceFuture?.cancel(true)
        debounceFuture = scheduler.schedule(Runnable {
            lifecycleCoroutineScope.launch {
                emitStatusChange()
            }
        }, 10, TimeUnit.MILLISECONDS)
    }
}
