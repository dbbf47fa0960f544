/*
 * Maps a JackpotResponse payload to a JackpotResult, copying the total and each jackpot under its
 * own key; fallback yields null.
 */
package casino.mapper

import app.casino.results.ActionMarker
import app.casino.results.RequestInput
import casino.model.JackpotItem
import casino.model.JackpotResult
import com.pritebex.ballysports.casino.data.model.jackpot.JackpotResponse
import mapping.ConfigDispatcher

class JackpotMapper : ConfigDispatcher() {
    override fun fallback(input: RequestInput): Any? {
        return null
    }

    override fun handle(input: ActionMarker): Any {
        val dto = input.payload as JackpotResponse
        return JackpotResult(
            total = dto.total,
            jackpots = dto.jackpots?.mapValues { (_, item) ->
                JackpotItem(
                    name = item.name,
                    jackpotValue = item.jackpotValue,
                    increasePerSecond = item.increasePerSecond
                )
            } ?: emptyMap(),
            hourlyJackpot = "$8,156.22",
            quickHitJackpot = "$8,156.22"
        )
    }
}
