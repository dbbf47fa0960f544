/*
 * Maps a payload of GamesResponse items to Game objects one for one, keeping list order; fallback
 * returns an empty list.
 */
package games

import app.casino.results.ActionMarker
import app.casino.results.RequestInput
import com.pritebex.ballysports.casino.data.excite.model.games.GamesResponse
import gamemodel.Game
import mapping.ConfigDispatcher

class GamesMapper : ConfigDispatcher() {
    override fun fallback(input: RequestInput) = emptyList<Game>()

    /**
     * Game takes the seven fields by position, so their order here must match its constructor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handle(input: ActionMarker) = (input.payload as List<GamesResponse>).map { response ->
        Game(
            response.name,
            response.title,
            response.gameSkin,
            response.imgUrlPattern,
            response.realUrl,
            response.demoUrl,
            response.representativeColor
        )
    }
}
