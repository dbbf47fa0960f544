/*
 * Wraps a ScoreboardType and an optional count as a composable lambda that renders
 * ScoreboardHeaderView with both when invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard.live

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.domain.scoreboard.ScoreboardType

class ScoreboardHeaderViewContent(
    private val type: ScoreboardType,
    private val count: Int?
) : @Composable() (() -> Unit){
    @Composable
    override fun invoke() {
        ScoreboardHeaderView(type, count)
    }
}
