package messages

import com.google.gson.annotations.SerializedName
import com.pritebex.ballysports.casino.domain.zennorio.ZennoRioAgnosticDomainTable

/**
 * A message of the live-dealer feed, as the app's SUBSCRIBE and PONG are written (ZennoRioCollector):
 * `{"event": ..., "payload": {...}}`. The feed sends PING and TABLES (the tables' state, all or only those changed).
 */
data class LiveDealerMessage(
    @SerializedName("event") val event: String?,
    @SerializedName("payload") val payload: Payload?,
) {
    data class Payload(
        @SerializedName("tables") val tables: List<ZennoRioAgnosticDomainTable>?,
    )
}
