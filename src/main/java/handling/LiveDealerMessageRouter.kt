package handling

import com.pritebex.ballysports.casino.domain.zennorio.ZennoRioAgnosticDomainTable
import kotlinx.coroutines.flow.MutableSharedFlow
import messages.LiveDealerMessage

/**
 * Routes the live-dealer feed's messages (ZennoRioMessageHandler): the tables of a TABLES message go out, by the
 * launch code of their game, to ZennoRioManager's effectFlow. Other events (PING: ZennoRioCollector answers it) are
 * not routed.
 */
object LiveDealerMessageRouter {
    val tableUpdates = MutableSharedFlow<Map<String, ZennoRioAgnosticDomainTable>>(extraBufferCapacity = 20)

    fun route(message: LiveDealerMessage) {
        if (message.event == "TABLES") {
            tableUpdates.tryEmit(message.payload?.tables.orEmpty().associateBy { it.launchCode })
        }
    }
}
