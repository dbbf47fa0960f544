package com.ralvonex.elevatesdk.common

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The caller's manifest must declare ACCESS_NETWORK_STATE, as this lint check is suppressed.
 */
@SuppressLint("MissingPermission")
fun checkForInternet(context: Context): Boolean {
    // get the connectivity manager service
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Returns a Network object corresponding to
    // the currently active default data network.
    val network = connectivityManager.activeNetwork ?: return false

    // Representation of the capabilities of an active network.
    val activeNetwork =
        connectivityManager.getNetworkCapabilities(network) ?: return false

    // Only Wi-Fi and cellular count, so Ethernet or other transports return false. This checks
    // transport only, not whether the internet is reachable.
    return when {
        // Indicates this network uses a Wi-Fi transport, or WiFi has network connectivity
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

        // Indicates this network uses a Cellular transport. or Cellular has network connectivity
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

        // else return false
        else -> false
    }
}

var ENABLE_TRACE_CATCHING = true
    /**
     * Only enableTraceCatching can change this.
     */
    private set

fun enableTraceCatching(b: Boolean) {

    println("${::enableTraceCatching.name}() called with: b = ${b}")
    ENABLE_TRACE_CATCHING = b
}

fun Throwable.isInternetException() = this is ConnectException || this is SocketTimeoutException || this is UnknownHostException

/**
 * Every Throwable from block is caught and returned in the Result, never rethrown. The stack trace
 * is printed only while tracing is enabled.
 */
inline fun<T, R> T.traceCatching(block: T.() -> R) =
    runCatching {
        block()

    }
        .onFailure {
            if(ENABLE_TRACE_CATCHING) it.printStackTrace()
        }
