package com.pritebex.ballysports.models.domain.livestream

/** Why the stream player may not play; [code] is the provider's status code. */
enum class DomainLiveStreamPlayerStatus(val code: Int) {
    AVAILABLE(0),
    BET_AND_WATCH_LIMIT_NOT_REACHED(1),
    ACCOUNT_NOT_FUNDED(2),
    GEO_BLOCKED(3)
}
