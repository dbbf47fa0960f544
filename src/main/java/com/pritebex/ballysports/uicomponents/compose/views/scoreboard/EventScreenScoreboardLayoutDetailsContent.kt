/*
 * Holds a fixture and a countdown flow, and renders NonLiveEventItem with them when invoked on an
 * AnimatedVisibilityScope. The flow is passed on without being collected here, so NonLiveEventItem
 * decides how to read it.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import fixture.BaseFixture
import app.search.model.FixtureCountdown
import kotlinx.coroutines.flow.StateFlow

class EventScreenScoreboardLayoutDetailsContent(
    private val eventData : BaseFixture,
    private val detailsData : StateFlow<FixtureCountdown?>,
){
    @Composable
    operator fun AnimatedVisibilityScope.invoke(){
        NonLiveEventItem(
            data = eventData,
            fixtureCountdown = detailsData,
        )
    }
}
