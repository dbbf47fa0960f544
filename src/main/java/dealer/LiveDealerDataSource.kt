package dealer

import connection.ConnectionStatus
import kotlinx.coroutines.flow.StateFlow

/** The live-dealer repository (ZennoRioRepository): the socket's connection status. */
interface LiveDealerDataSource {
    suspend fun getConnectionStatus(): StateFlow<ConnectionStatus>
}
