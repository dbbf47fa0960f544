/*
 * Gson TypeToken subclass that keeps the generic ConfigResponse type available at runtime for
 * parsing.
 */
package app.casino.config

import com.pritebex.ballysports.casino.data.excite.model.config.ConfigResponse
import com.google.gson.reflect.TypeToken

internal class ConfigResponseToken : TypeToken<ConfigResponse>()
