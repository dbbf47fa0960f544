/*
 * Connection state for a failure, carrying an optional reason that toString shows.
 */
package connection

data class Failed(
    val reason: String?,
) : ConnectionState() {
    override fun toString(): String = "FAILED(reason=$reason)"
}
