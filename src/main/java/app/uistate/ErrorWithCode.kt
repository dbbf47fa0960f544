/*
 * A live stream error result with a message and an optional code; toString labels it Error.
 */
package app.uistate

import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamResponseErrorCode as LiveStreamErrorCode

data class ErrorWithCode(val message: String, val code: LiveStreamErrorCode?) : LiveStreamResult() {
    override fun toString(): String = "Error(message=$message, code=$code)"
}
