/*
 * Extracts recently played game codes from a RecentlyPlayedGames payload. A null code list and the
 * fallback both yield an empty list.
 */
package casino.mapper

import app.casino.results.ActionMarker
import app.casino.results.RequestInput
import com.pritebex.ballysports.casino.data.model.game.RecentlyPlayedGames
import mapping.ConfigDispatcher

class RecentlyPlayedMapper : ConfigDispatcher() {
    override fun fallback(input: RequestInput): Any? {
        return emptyList<String>()
    }

    override fun handle(input: ActionMarker): Any {
        val dto = input.payload as RecentlyPlayedGames
        return dto.gamesCodes ?: emptyList<String>()
    }
}
