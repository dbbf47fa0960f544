/*
 * Backs a counter-style score picker for a list of selections. setSelections stores the selections
 * and derives overall min/max home and away scores as default bounds. It then publishes a
 * CounterData whose two callbacks change the home or away score. Each callback looks up the
 * selection with the new score pair: on a match it narrows the other team's bounds, otherwise it
 * clears the selection and restores the default bounds. setSelections must run first, since the
 * callbacks only exist in the state it builds and defaultScoreBounds is assigned there.
 */
package com.pritebex.ballysports.models.domain.markettemplate.couterlayout.controller

import app.domain2.DomainEventSelection
import app.score.ScoreBounds
import app.score2.DomainSelectionScore
import com.pritebex.ballysports.models.domain.markettemplate.couterlayout.CounterData
import com.pritebex.ballysports.models.domain.markettemplate.couterlayout.controller.CounterLayoutController.Companion.ScoreType
import com.pritebex.ballysports.models.domain.markettemplate.couterlayout.controller.CounterLayoutController.Companion.TeamType
import com.pritebex.ballysports.models.enums.markettemplate.counterlayout.CounterColumnHeader
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class CounterLayoutViewModel : BaseViewModel() {
    private val _state = MutableStateFlow<CounterData?>(null)
    val uiState = _state.asStateFlow()

    private val columnHeaders = listOf(
        CounterColumnHeader.HOME,
        CounterColumnHeader.DRAW,
        CounterColumnHeader.AWAY
    )
    /**
     * Starts with the header labels; updateColumnLabels replaces the home and away entries with
     * participant names.
     */
    val columnLabels = MutableStateFlow(columnHeaders.map { it.label })

    private var selections: List<DomainEventSelection>? = null
    /**
     * Reading this before setSelections throws UninitializedPropertyAccessException.
     */
    private lateinit var defaultScoreBounds: ScoreBounds

    private fun updateScore(teamType: TeamType, score: Int) {
        val newSelectionScore = when (teamType) {
            TeamType.HOME -> _state.value?.score?.copy(homeScore = score)
            TeamType.AWAY -> _state.value?.score?.copy(awayScore = score)
        }

        // Matches on equality of the whole score, so home 2 with away 1 finds only a selection
        // scored exactly 2-1.
        val selection = findSelectionByScore(newSelectionScore)
        if (selection == null) {
            _state.value = _state.value?.copy(
                selection = null, score = newSelectionScore, scoreBounds = defaultScoreBounds
            )
        } else {
            // Only the other team's bounds narrow. With selections 1-0, 1-2 and 2-1, setting home
            // to 1 gives away bounds 0..2, and the home bounds keep their previous values.
            val newScoreBound = when (teamType) {
                TeamType.HOME -> _state.value?.scoreBounds?.copy(
                    maxAwayScore = findScoreBound(ScoreType.MAX, TeamType.AWAY, score),
                    minAwayScore = findScoreBound(ScoreType.MIN, TeamType.AWAY, score),
                )

                TeamType.AWAY -> _state.value?.scoreBounds?.copy(
                    maxHomeScore = findScoreBound(ScoreType.MAX, TeamType.HOME, score),
                    minHomeScore = findScoreBound(ScoreType.MIN, TeamType.HOME, score),
                )
            }
            _state.value = _state.value?.copy(
                selection = selection, score = newSelectionScore, scoreBounds = newScoreBound
            )
        }
    }

    private fun findSelectionByScore(score: DomainSelectionScore?): DomainEventSelection? {
        // Null when selections is null or no selection has an equal score.
        return selections?.find { it.score == score }
    }

    // Min or max score of [teamType] among the selections whose opposing team's score equals [score].
    private fun findScoreBound(
        scoreType: ScoreType, teamType: TeamType, score: Int?
    ): Int? {
        val filteredSelection = selections?.filter {
            when (teamType) {
                TeamType.HOME -> it.score?.awayScore == score
                TeamType.AWAY -> it.score?.homeScore == score
            }
        }?.map {
            when (teamType) {
                // A missing score counts as 0 in the computed bound.
                TeamType.HOME -> it.score?.homeScore ?: 0
                TeamType.AWAY -> it.score?.awayScore ?: 0
            }
        }

        return when (scoreType) {
            // Null when no selection matches, which leaves that bound null in the new state.
            ScoreType.MIN -> filteredSelection?.minOrNull()
            ScoreType.MAX -> filteredSelection?.maxOrNull()
        }
    }

    fun setSelections(selections: List<DomainEventSelection>?, participants: Pair<String?, String?>) {
        updateColumnLabels(participants)
        this.selections = selections
        // Null scores are kept, and sortedBy places them first, so a selection without a home
        // score makes minHomeScore null.
        val homeScores =
            selections?.map { it.score?.homeScore }?.distinct()?.sortedBy { it }
        val awayScores =
            selections?.map { it.score?.awayScore }?.distinct()?.sortedBy { it }

        defaultScoreBounds = ScoreBounds(
            maxHomeScore = homeScores?.lastOrNull(),
            maxAwayScore = awayScores?.lastOrNull(),
            minHomeScore = homeScores?.firstOrNull(),
            minAwayScore = awayScores?.firstOrNull()
        )

        // The initial state preselects the first selection and its score with the full default
        // bounds.
        _state.value = CounterData(
            selections?.firstOrNull(),
            selections?.firstOrNull()?.score,
            defaultScoreBounds,
            { score -> updateScore(TeamType.HOME, score) },
            { score -> updateScore(TeamType.AWAY, score) }
        )
    }

    private fun updateColumnLabels(participants: Pair<String?, String?>) {
        columnLabels.value = columnHeaders.map { columnHeader ->
            when (columnHeader) {
                // A missing participant name becomes an empty label.
                CounterColumnHeader.HOME -> participants.first.orEmpty()
                CounterColumnHeader.DRAW -> columnHeader.label
                CounterColumnHeader.AWAY -> participants.second.orEmpty()
            }
        }
    }

}
