/*
 * Gson type token for deserialising a RecentWinnersResponse.
 */
package casino.winners

import com.pritebex.ballysports.casino.data.agnostic.model.RecentWinnersResponse
import com.google.gson.reflect.TypeToken

class RecentWinnersResponseToken : TypeToken<RecentWinnersResponse>()
