/*
 * Gives Gson the RecentlyPlayedGames type through a reusable TypeToken subclass.
 */
package app.casino.types

import com.pritebex.ballysports.casino.data.model.game.RecentlyPlayedGames
import com.google.gson.reflect.TypeToken

class RecentlyPlayedGamesTypeToken : TypeToken<RecentlyPlayedGames>()
