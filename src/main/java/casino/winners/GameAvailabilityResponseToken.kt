/*
 * Gson type token for deserialising a GameAvailabilityResponse.
 */
package casino.winners

import com.pritebex.ballysports.casino.data.agnostic.model.GameAvailabilityResponse
import com.google.gson.reflect.TypeToken

class GameAvailabilityResponseToken : TypeToken<GameAvailabilityResponse>()
