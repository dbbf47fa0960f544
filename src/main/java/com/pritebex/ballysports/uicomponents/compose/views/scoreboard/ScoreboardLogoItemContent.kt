/*
 * Captures a modifier, an EventStyle, a name, a participant logo, a selection flag and an index,
 * and exposes them as a no-argument composable lambda that renders ScoreboardLogoItem.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.search.model.EventStyle
import com.pritebex.ballysports.models.data.participants.ParticipantLogo

class ScoreboardLogoItemContent(
    private val modifier: Modifier,
    private val transitionState: EventStyle,
    private val name: String,
    private val logo: ParticipantLogo,
    private val selected: Boolean,
    private val index: Int
) : @Composable() (() -> Unit){
    /**
     * Passes every stored value through unchanged, in constructor order.
     */
    @Composable
    override fun invoke() {
        ScoreboardLogoItem(modifier, transitionState, name, logo, selected, index)
    }
}
