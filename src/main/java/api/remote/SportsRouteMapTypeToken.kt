package api.remote

import com.pritebex.ballysports.models.data.configuration.sports.SportsRouteData
import com.google.gson.reflect.TypeToken

/**
 * For Parsing the Sports Route Map from Json
 */
class SportsRouteMapTypeToken : TypeToken<Map<String,SportsRouteData>>()
