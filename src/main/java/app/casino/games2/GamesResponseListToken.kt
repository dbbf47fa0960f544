/*
 * Gives Gson a type token that keeps the List<GamesResponse> element type at runtime.
 */
package app.casino.games2

import com.pritebex.ballysports.casino.data.excite.model.games.GamesResponse
import com.google.gson.reflect.TypeToken

class GamesResponseListToken : TypeToken<List<GamesResponse>>()
