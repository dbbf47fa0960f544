package com.pritebex.ballysports.auth.domain.models.enums

/**
 * Why a session ended; carried by the LoggedOut session state so the screens can say why.
 */
enum class SessionLogOutReason {
    MANUAL_LOGGED_OUT,
    SESSION_EXPIRED,
    SESSION_LIMIT_EXPIRED,
    FORCED_CLOSED,
    ACCOUNT_CLOSED,
    SELF_EXCLUSION,
    JURISDICTION_CHANGED,
    WEB_LOGOUT;

    companion object {
        /** The session expired (SESSION_EXPIRED), as the session validation names it. */
        @JvmField
        val EXPIRED = SESSION_EXPIRED
    }
}
