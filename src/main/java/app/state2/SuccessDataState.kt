package app.state2

import com.pritebex.ballysports.models.data.configuration.sports.SportsConfigData

/**
 * The sports configuration map: sport code to its configuration.
 */
data class SuccessDataState(val data: Map<String, SportsConfigData>) : MapDataResult() {
    override fun toString(): String = "Success(data=$data)"
}
