package app.state2

/**
 * The sports deep-link routes. An empty list prints Success(data=[]).
 */
data class SuccessListResult(val data: List<SportsRouteData2>) : DataResult() {
    override fun toString(): String = "Success(data=$data)"
}
