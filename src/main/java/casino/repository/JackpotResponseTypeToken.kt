/*
 * Gson type token for JackpotResponse, so responses can be deserialized into that type.
 */
package casino.repository

import com.pritebex.ballysports.casino.data.model.jackpot.JackpotResponse
import com.google.gson.reflect.TypeToken

internal class JackpotResponseTypeToken : TypeToken<JackpotResponse>()
