package com.pritebex.ballysports.models.domain.markettemplate.couterlayout.controller

/** Names shared by the score counter layout: which team a score belongs to, and which bound is looked for. */
class CounterLayoutController {
    companion object {
        enum class TeamType {
            HOME,
            AWAY
        }

        enum class ScoreType {
            MIN,
            MAX
        }
    }
}
