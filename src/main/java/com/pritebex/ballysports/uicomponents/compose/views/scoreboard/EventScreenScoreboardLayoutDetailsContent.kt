package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import fixture.BaseFixture
import flow.FlowSource

class EventScreenScoreboardLayoutDetailsContent(
    private val eventData : BaseFixture,
    private val detailsData : FlowSource,
){
    /**
     * Needs an AnimatedVisibilityScope receiver; it draws the non-live details for the stored
     * fixture.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke(){
        nonLiveEventItem(
            event = eventData,
            detailsData = detailsData,
        )
    }
}
