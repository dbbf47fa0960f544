/*
 * Bundles a possibly absent selection, its score and score bounds with callbacks that report new
 * home and away scores.
 */
package com.pritebex.ballysports.models.domain.markettemplate.couterlayout

import app.domain2.DomainEventSelection
import app.score.ScoreBounds
import app.score2.DomainSelectionScore

data class CounterData(
    val selection: DomainEventSelection?,
    val score: DomainSelectionScore?,
    val scoreBounds: ScoreBounds?,
    val onHomeScoreChange: (Int) -> Unit = {},
    val onAwayScoreChange: (Int) -> Unit = {}
)
