/*
 * Drives CounterLayoutViewModel through a correct-score market. setSelections takes the selections
 * and the team names. Each uiState then exposes callbacks that step one team's score and publish a
 * new state holding the matching selection, the current score and the allowed score ranges.
 */
package com.pritebex.ballysports.models.domain.markettemplate.couterlayout.controller

import app.domain2.DomainEventSelection
import app.score.ScoreBounds
import app.score2.DomainSelectionScore
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.enums.markettemplate.counterlayout.CounterColumnHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// The correct-score market on the event screen (the counter template MarketTemplateMapper builds): the user
// steps each team's score, and the selection with that score is the one the price button bets on.
class CounterLayoutViewModelTest {
    /**
     * Builds a selection whose label and score both read home-away, so the label asserts show
     * which score was picked.
     */
    private fun selection(home: Int, away: Int) = DomainEventSelection(JalvedorSelection("f1", "s$home-$away", "m1", 5000),
        null, null, combinedSelectionStatus = null, label = "$home-$away", presentationOdds = null, score = DomainSelectionScore(home, away))

    @Test
    fun steppingAScoreSelectsTheMatchingSelectionAndNarrowsTheOtherTeam() {
        val counter = CounterLayoutViewModel()
        // A null away name gives an empty column label. The starting bounds span all offered
        // scores: home 1 to 3, away 0 to 2.
        counter.setSelections(listOf(selection(1, 0), selection(2, 0), selection(2, 1), selection(3, 2)), "Jets" to null)
        assertEquals(listOf("Jets", CounterColumnHeader.DRAW.label, ""), counter.columnLabels.value)
        val start = counter.uiState.value!!
        assertEquals("1-0", start.selection!!.label)
        assertEquals(ScoreBounds(maxHomeScore = 3, maxAwayScore = 2, minHomeScore = 1, minAwayScore = 0), start.scoreBounds)

        // Stepping home to 2 keeps home at 1 to 3 and narrows away to the scores offered with home
        // 2 (2-0 and 2-1), that is 0 to 1. Stepping away to 1 then narrows home to 2, the only
        // home score offered with away 1.
        start.onHomeScoreChange(2)
        assertEquals("2-0", counter.uiState.value!!.selection!!.label)
        assertEquals(ScoreBounds(maxHomeScore = 3, maxAwayScore = 1, minHomeScore = 1, minAwayScore = 0), counter.uiState.value!!.scoreBounds)
        counter.uiState.value!!.onAwayScoreChange(1)
        assertEquals("2-1", counter.uiState.value!!.selection!!.label)
        assertEquals(ScoreBounds(maxHomeScore = 2, maxAwayScore = 1, minHomeScore = 2, minAwayScore = 0), counter.uiState.value!!.scoreBounds)

        // With no selection for the stepped score, the state keeps the score, drops the selection
        // and restores the full starting bounds.
        counter.uiState.value!!.onHomeScoreChange(1)   // 1-1 is not offered
        assertNull(counter.uiState.value!!.selection)
        assertEquals(DomainSelectionScore(1, 1), counter.uiState.value!!.score)
        assertEquals(start.scoreBounds, counter.uiState.value!!.scoreBounds)
    }
}
