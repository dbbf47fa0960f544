/*
 * Captures List<GameFeedResponse> as a runtime type so Gson can deserialize lists.
 */
package app.casino.types

import com.pritebex.ballysports.casino.data.model.game.GameFeedResponse
import com.google.gson.reflect.TypeToken

class GameFeedListTypeToken : TypeToken<List<GameFeedResponse>>()
