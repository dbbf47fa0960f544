/*
 * Holds a modifier, a ScoreboardType and a name as a composable lambda object, and invoking it
 * renders ScoreboardParticipantNameView with those values in that order.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.domain.scoreboard.ScoreboardType

class ScoreboardParticipantNameViewContent(
    private val modifier: Modifier,
    private val type: ScoreboardType,
    private val name: String
) : @Composable() (() -> Unit){
    @Composable
    override fun invoke() {
        ScoreboardParticipantNameView(modifier, type, name)
    }
}
