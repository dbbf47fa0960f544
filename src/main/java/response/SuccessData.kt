/*
 * An analytics config success that carries an untyped map whose values may be null.
 */
package response

data class SuccessData(val data: Map<String, Any?>) : AnalyticsConfig() {
    override fun toString(): String = "Success(data=$data)"
}
