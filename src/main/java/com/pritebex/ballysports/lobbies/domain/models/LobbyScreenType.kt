package com.pritebex.ballysports.lobbies.domain.models

/** The two base lobbies: the sports home and the live (in-play) lobby. */
enum class LobbyScreenType {
    HOME,
    LIVE,
    /** A group's (a sport's, a competition's) lobby. */
    GROUP
}
