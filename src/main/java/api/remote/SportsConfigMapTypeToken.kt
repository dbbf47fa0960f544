package api.remote

import com.pritebex.ballysports.models.data.configuration.sports.SportsConfigData
import com.google.gson.reflect.TypeToken

/**
 * For Parsing the Sports Configuration Map from Json
 */
class SportsConfigMapTypeToken : TypeToken<Map<String,SportsConfigData>>()
