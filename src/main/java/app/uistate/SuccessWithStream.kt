/*
 * A successful result that wraps one LiveStream as a LiveStreamResult.
 */
package app.uistate

data class SuccessWithStream(val liveStream: LiveStream) : LiveStreamResult() {
    override fun toString(): String = "Success(liveStream=$liveStream)"
}
