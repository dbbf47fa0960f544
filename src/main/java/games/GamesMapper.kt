package games

import app.casino.results.ActionMarker
import app.casino.results.RequestInput
import com.pritebex.ballysports.casino.data.excite.model.games.GamesResponse
import mapping.NavigationCommand
import model.Game

class GamesMapper : NavigationCommand<RequestInput, List<GamesResponse>, List<Game>>() {
    /**
     * Returns a fresh empty list, never null, whatever the input.
     */
    override fun emptyResult(input: RequestInput) = emptyList<Game>()

    /**
     * Fields are passed by position, so their order here must match the Game constructor's
     * parameter order.
     */
    override fun toGameItems(input: ActionMarker) = input.games.map { response ->
        Game(
            response.name,
            response.title,
            response.gameSkin,
            response.coverImage,
            response.logo,
            response.url,
            response.vendor
        )
    }
}
