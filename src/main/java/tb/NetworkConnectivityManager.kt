package tb

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** Network availability (null until the first callback); [awaitConnection] suspends until the network is up. */
interface NetworkConnectivityManager {
    val isNetworkAvailable: StateFlow<Boolean?>

    suspend fun awaitConnection() {
        isNetworkAvailable.first { it == true }
    }
}
