package app.state2

/**
 * The star-projected Map accepts any key and value types. Entries read back are typed Any? and
 * need casting.
 */
data class SuccessDataState(val data: Map<*, *>) : MapDataResult() {
    override fun toString(): String = "Success(data=$data)"
}
