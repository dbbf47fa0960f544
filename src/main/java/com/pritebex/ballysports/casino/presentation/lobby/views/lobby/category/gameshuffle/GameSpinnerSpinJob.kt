/*
 * Coroutine body that spins a pager like a reel: while spinning is true it steps one page at a
 * time at a linear speed taken from scrollState, then eases onto the target page, signals the
 * finish and reports the game shown. GameSpinnerApplyBrakesJob ends the loop by setting the
 * duration and clearing spinning.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.casino.presentation.PresentationGame
import kotlinx.coroutines.CoroutineScope

internal class GameSpinnerSpinJob(
    private val pagerState: PagerState,
    private val targetIndex: Int,
    private val onSpinFinished: () -> Unit,
    private val onResult: (PresentationGame?) -> Unit,
    private val spinning: MutableState<Boolean>,
    private val games: MutableState<List<PresentationGame>>,
    private val scrollState: MutableIntState,
    private val indices: MutableState<List<Int>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Advance one page at a time, wrapping to the first page, until spinning is stopped
        while (spinning.value) {
            var i = pagerState.currentPage + 1
            // Wraps after the last page: with five games, page 4 moves on to page 0.
            if (i == games.value.size) {
                i = 0
            }
            // Read on every step, so a change to scrollState takes effect from the next page.
            val duration = scrollState.intValue
            pagerState.animateScrollToPage(i, animationSpec = tween(durationMillis = duration, easing = LinearEasing))
        }
        // targetIndex indexes indices, not games; the value found there is the page the spin stops
        // on.
        val targetPage = indices.value[targetIndex]
        val finalDuration = scrollState.intValue
        pagerState.animateScrollToPage(targetPage, animationSpec = tween(durationMillis = finalDuration, easing = FastOutSlowInEasing))
        // Runs before onResult, and only after the final scroll has finished.
        onSpinFinished()
        val range = spinRange
        // With an empty list onResult is not called at all.
        if (games.value.isNotEmpty()) {
            onResult(games.value[pagerState.currentPage])
        }
    }
}
