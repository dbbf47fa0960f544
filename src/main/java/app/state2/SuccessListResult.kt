package app.state2

/**
 * The star-projected List holds elements of any type, read back as Any?. An empty list prints
 * Success(data=[]).
 */
data class SuccessListResult(val data: List<*>) : DataResult() {
    override fun toString(): String = "Success(data=$data)"
}
