package app.zennorio

import connection.ConnectedState
import connection.ConnectionState
import com.pritebex.ballysports.casino.data.agnostic.api.zennorio.ZennoRioClient
import fm.f_2
import kotlin.text.StringsKt

class ZennoRioCollector(
    val owner: ZennoRioClient,
    val mode: Int
) : f_2<Any> {
    /**
     * Mode 0 expects String messages and any other mode expects ConnectionState values. A
     * mismatched value throws ClassCastException.
     */
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                val message = value as String
                // Replies PONG whenever StringsKt.d matches the message against "PING".
                if (StringsKt.d(message, "PING")) {
                    owner.webSocketApi.send("{\"event\":\"PONG\",\"payload\":{}}")
                }
            }
            else -> {
                if (value as ConnectionState == ConnectedState) {
                    val brandConfig = owner.casinoConfigurationProvider.brandConfig
                    val identifier: Int? = owner.casinoConfigurationProvider.brandConfig.identifier
                    val webSocketApi = owner.webSocketApi
                    val jurisdictionCode = brandConfig.jurisdictionCode
                    // No SUBSCRIBE is sent unless both the identifier and the jurisdictionCode are
                    // non-null.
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
