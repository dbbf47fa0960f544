/*
 * Reacts to values collected from a ZennoRioClient's flows; mode decides how each value is read
 * and what is sent over the owner's webSocketApi.
 */
package app.zennorio

import connection.ConnectedState
import connection.ConnectionState
import com.pritebex.ballysports.casino.data.agnostic.api.zennorio.ZennoRioClient
import kotlinx.coroutines.flow.FlowCollector

class ZennoRioCollector(
    val owner: ZennoRioClient,
    val mode: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Mode 0 expects String messages and any other mode expects ConnectionState values; a
        // value of the wrong type makes the cast throw.
        when (mode) {
            0 -> {
                val message = value as String
                // Replies PONG whenever the message contains "PING".
                if (message.contains("PING")) {
                    owner.webSocketApi.send("{\"event\":\"PONG\",\"payload\":{}}")
                }
            }
            else -> {
                if (value as ConnectionState == ConnectedState.INSTANCE) {
                    val brandConfig = owner.casinoConfigurationProvider.getBrandConfig()
                    val identifier: Int? = owner.casinoConfigurationProvider.getBrandConfig().brandId
                    val webSocketApi = owner.webSocketApi
                    val jurisdictionCode = brandConfig.jurisdictionCode
                    // On ConnectedState.INSTANCE a liveDealer SUBSCRIBE is sent with the brand id
                    // and jurisdiction code; if either is null, nothing is sent.
                    if (jurisdictionCode != null && identifier != null) {
                        webSocketApi.send(
                            "{\"event\":\"SUBSCRIBE\",\"payload\":{\"identifier\":\"" + identifier +
                                "\",\"jurisdictionCode\":\"" + jurisdictionCode + "\",\"type\":\"liveDealer\"}}"
                        )
                    }
                }
            }
        }
    }
}
