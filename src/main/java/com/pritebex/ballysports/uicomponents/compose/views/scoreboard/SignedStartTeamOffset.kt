/*
 * Negates an offset when the held style marks the start team and returns it unchanged otherwise.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import app.search.model.EventStyle

class SignedStartTeamOffset(private val style: Any):Function1<Int,Int>{
    override fun invoke(offset: Int): Int {
        // For example, a start-team style turns 12 into -12, and any other EventStyle keeps it as
        // 12. A style that is not an EventStyle makes the cast throw ClassCastException.
        return if ((style as EventStyle).isStartTeam) -offset else offset
    }
}
