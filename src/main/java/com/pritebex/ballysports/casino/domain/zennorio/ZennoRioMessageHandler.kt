/*
 * Parses each incoming string as a LiveDealerMessage with Gson and routes it. Any exception from
 * parsing or routing is printed and dropped, so collection keeps going.
 */
package com.pritebex.ballysports.casino.domain.zennorio

import com.google.gson.Gson
import handling.LiveDealerMessageRouter
import kotlinx.coroutines.flow.FlowCollector
import messages.LiveDealerMessage

internal class ZennoRioMessageHandler : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        try {
            LiveDealerMessageRouter.route(Gson().fromJson(value, LiveDealerMessage::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
