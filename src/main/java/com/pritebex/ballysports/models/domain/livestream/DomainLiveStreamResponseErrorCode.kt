package com.pritebex.ballysports.models.domain.livestream

/** Live stream response errors; [code] is the server code. */
enum class DomainLiveStreamResponseErrorCode(val code: Int) {
    OUT_OF_STATE(3011);
}
