/*
 * Renders a live scoreboard card in Jetpack Compose from a fixture and its optional live clock.
 * LiveScoreBoardItem always draws a header row chosen by the fixture's scoreboard type, and draws
 * a body below it for every type except LEADERBOARD. Plain score fixtures get two name-and-score
 * rows with a delimiter text between them. Set-based fixtures get rows of per-period score cells
 * followed by a boxed current-set score or win count. The numbered period header and the score
 * rows both use scoreCellWidth cells, so the period numbers sit above their scores.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard.live

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.models.domain.scoreboard.ScoreboardType
import com.pritebex.ballysports.models.enums.ParticipantNameFormat
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.utils.gradientBackground
import com.pritebex.ballysports.uicomponents.compose.views.fixture.FixtureTimeView
import fixture.BaseFixture
import fixture.LiveMatchClock
import fixture.ScoreboardFixture
import fixture.SetBasedFixture
import fixture.SetBasedScore
import app.score2.DomainParticipantSetScores as ParticipantSetScores
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/**
 * Header used only for LEADERBOARD scoreboards: a title on the left and a fixed icon pushed to the
 * right edge.
 */
@Composable
fun LeaderBoardHeaderView(title: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(AppSpacing.headerHeight)
            .padding(horizontal = AppSpacing.paddingDefault),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null title becomes an empty string, so the row keeps its height. weight(1f) lets the
        // text take all the width the icon does not use.
        textDefault(
            text = title ?: "",
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start
        )

        // The icon is loaded by raw resource id and has no content description, so accessibility
        // services skip it.
        Image(
            // drawable resource id
            painter = painterResource(id = 2131231524),
            contentDescription = null,
            modifier = Modifier.width(AppSpacing.iconSize)
        )
    }
}

/**
 * Card entry point; the clock is only passed on to the header's FixtureTimeView.
 */
@Composable
fun LiveScoreBoardItem(data: BaseFixture, clock: LiveMatchClock?) {
    val scoreboardType = data.scoreboardType
    // The gradient is drawn before fillMaxWidth in the modifier chain and fills the whole column,
    // header and body together.
    Column(
        modifier = Modifier
            .gradientBackground(ColorPalette.scoreboardGradient(), -90f)
            .fillMaxWidth()
    ) {
        LiveScoreboardHeaderItem(data, clock)
        // A leaderboard card stops at its header, because LeaderBoardHeaderView already shows the
        // match name.
        if (scoreboardType != ScoreboardType.LEADERBOARD) {
            LiveScoreboardBodyItem(data = data)
        }
    }
}

/**
 * Chooses the body layout from the runtime class of the fixture, not from scoreboardType. A
 * fixture that is neither a ScoreboardFixture nor a SetBasedFixture draws no body.
 */
@Composable
fun LiveScoreboardBodyItem(data: BaseFixture) {
    when (data) {
        is ScoreboardFixture -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppSpacing.paddingDefault)
            ) {
                // A null score object gives a null participantScore, so ParticipantRow shows the
                // name alone.
                ParticipantRow(
                    participantName = data.firstParticipant.config.displayName,
                    participantScore = data.score?.firstParticipantScore
                )

                textDefault(
                    text = data.participantDelimiter,
                    modifier = Modifier
                        .padding(start = AppSpacing.paddingSmall)
                        .padding(vertical = 2.dp),
                    style = ComposeTextStyles.dropdownLabel
                )

                ParticipantRow(
                    participantName = data.secondParticipant.config.displayName,
                    participantScore = data.score?.secondParticipantScore
                )
            }
        }

        is SetBasedFixture -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppSpacing.paddingDefault)
            ) {
                // numberOfPeriods is null when score is null, and then ParticipantSetBasedRow
                // draws no score cells.
                val numberOfPeriods = data.score?.numberOfPeriods
                // Only SETS shows the current-set column; TENNIS_SETS and every other type show
                // the win count instead.
                val isSetBasedScores =
               data.scoreboardType == ScoreboardType.SETS

                // homeServe ?: false shows the ball on the first row only when homeServe is true.
                ParticipantSetBasedRow(
                    participantName = data.firstParticipant.config.displayName,
                    participantSetScores = data.score?.firstParticipantScores,
                    numberOfPeriods = numberOfPeriods,
                    shouldShowBall = data.score?.homeServe ?: false,
                    isSetBasedScores = isSetBasedScores
                )

                Spacer(modifier = Modifier.height(AppSpacing.rowSpacing))

                // homeServe == false is true only for an explicit false. With a null homeServe,
                // neither row shows the ball.
                ParticipantSetBasedRow(
                    participantName = data.secondParticipant.config.displayName,
                    participantSetScores = data.score?.secondParticipantScores,
                    numberOfPeriods = numberOfPeriods,
                    shouldShowBall = data.score?.homeServe == false,
                    isSetBasedScores = isSetBasedScores
                )
            }
        }

        else -> Unit
    }
}

@Composable
fun LiveScoreboardHeaderItem(scoreboard: BaseFixture, clock: LiveMatchClock?) {
    // Leaderboards show the match name formatted with DISPLAY names instead of the time row.
    if (scoreboard.scoreboardType == ScoreboardType.LEADERBOARD) {
        LeaderBoardHeaderView(
            title = scoreboard.formatMatchName(ParticipantNameFormat.DISPLAY)
        )
    } else {
        // SpaceBetween keeps the time view on the left and the type-specific text or period header
        // on the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppSpacing.paddingDefault,
                    top = AppSpacing.paddingDefault,
                    end = AppSpacing.paddingDefault,
                    bottom = AppSpacing.paddingSmall
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FixtureTimeView(fixture = scoreboard, liveMatchClock = clock, isLive = true)

            // The right-hand content depends on scoreboardType. Any type not listed, including
            // LEADERBOARD, leaves the right side empty.
            when (scoreboard.scoreboardType) {
                ScoreboardType.SCOREBOARD -> {
                    textDefault(
                        text = "Info",
                        textAlign = TextAlign.End,
                        style = ComposeTextStyles.menuItemLabel
                    )
                }

                // The period header appears only when score is a SetBasedScore; otherwise the row
                // shows just the time.
                ScoreboardType.SETS, ScoreboardType.TENNIS_SETS -> {
                    (scoreboard.score as? SetBasedScore)?.let {
                        ScoreboardHeaderView(scoreboard.scoreboardType, it.numberOfPeriods)
                    }
                }

                // When score is not a SetBasedScore nothing is drawn. When inningInfo is null the
                // fixed quarter text is shown in its place.
                ScoreboardType.BASEBALL_SCOREBOARD -> {
                    (scoreboard.score as? SetBasedScore)?.let { score ->
                        textDefault(
                            text = score.inningInfo
                                ?: "Q1: 00-00 | Q2: 00-00 | Q3: 00-00",
                            textAlign = TextAlign.End,
                            style = ComposeTextStyles.menuItemLabel
                        )
                    }
                }

                else -> Unit
            }
        }
    }
}


/**
 * Name on the left with weight(1f), score on the right with start padding so the two never touch.
 */
@Composable
fun ParticipantRow(
    participantName: String,
    participantScore: String?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = AppSpacing.paddingDefault),
        verticalAlignment = Alignment.CenterVertically
    ) {
        textDefault(
            text = participantName,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            style = ComposeTextStyles.searchQuery
        )

        // A null score adds no text, so the name alone fills the row.
        participantScore?.let {
            textDefault(
                text = it,
                modifier = Modifier.padding(start = AppSpacing.paddingDefault),
                style = ComposeTextStyles.badgeAlert
            )
        }
    }
}

/**
 * The leading slot holds either the serve ball image or a small spacer, so names are indented even
 * without the ball.
 */
@Composable
fun ParticipantSetBasedRow(
    participantName: String,
    participantSetScores: ParticipantSetScores?,
    numberOfPeriods: Int?,
    shouldShowBall: Boolean,
    isSetBasedScores:Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = AppSpacing.paddingDefault),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer is paddingSmall wide while the ball keeps its drawable's own size, so names
        // can shift between the two rows.
        if (shouldShowBall) {
            Image(
                painter = painterResource(id = R.drawable.ic_scoreboard_info_tennis_ball),
                contentDescription = null
            )
        } else Spacer(modifier = Modifier.width(AppSpacing.paddingSmall))

        textDefault(
            text = participantName,
            modifier = Modifier.padding(start = AppSpacing.paddingSmall),
            textAlign = TextAlign.Start,
            style = ComposeTextStyles.searchQuery
        )

        // Both the scores and the period count are needed. If either is null, only the ball slot
        // and the name are drawn.
        if (participantSetScores != null && numberOfPeriods != null) {
            SetBasedScoreRow(participantSetScores, numberOfPeriods,isSetBasedScores)
        }
    }
}

/**
 * Draws one centred number per period (1 to numberOfPeriods), then an empty cell. For example, 3
 * periods give cells "1", "2", "3" and a blank, which matches three score cells plus the boxed
 * total in SetBasedScoreRow.
 */
@Composable
fun ScoreboardHeaderView(type: ScoreboardType, numberOfPeriods: Int?) {
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null count draws only the trailing spacer, and 0 gives an empty range, so again only
        // the spacer.
        numberOfPeriods?.let { periods ->
            (1..periods).forEach { period ->
                Box(
                    modifier = Modifier.width(AppSpacing.scoreCellWidth),
                    contentAlignment = Alignment.Center
                ) {
                    textDefault(
                        text = period.toString(),
                        modifier = Modifier.padding(horizontal = AppSpacing.paddingDefault),
                        style = ComposeTextStyles.menuItemLabel
                    )
                }
            }
        }
        // Keeps the header aligned with the total column of the score rows
        Spacer(modifier = Modifier.width(AppSpacing.scoreCellWidth))
    }
}

/**
 * Declared on RowScope so it can use weight(1f) inside the participant row. The weighted row takes
 * the width left after the name and pushes its cells to the end.
 */
@Composable
fun RowScope.SetBasedScoreRow(
    participantSetScores: ParticipantSetScores, numberOfPeriods: Int, isSetBasedScores: Boolean
) {
    val scoreWidth = AppSpacing.scoreCellWidth
    Row(
        modifier = Modifier.weight(1f),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Exactly numberOfPeriods cells are drawn, so any setScores beyond that count are ignored.
        // For example, 5 periods with 3 recorded sets show three real cells and then two "0"
        // cells.
        repeat(numberOfPeriods) {
            if (it < participantSetScores.setScores.size) {
                val setScore = participantSetScores.setScores[it]
                // A null score shows "0". Sets won use the badgeAlert style and all other sets use
                // searchEmpty.
                textDefault(
                    text = setScore.score ?: "0", style = if (setScore.setWon) {
                        ComposeTextStyles.badgeAlert
                    } else ComposeTextStyles.searchEmpty, modifier = Modifier.width(scoreWidth)
                )
            } else {
                // Periods with no entry yet are padded with "0" so both participant rows keep the
                // same number of columns.
                textDefault(
                    text = "0",
                    style = ComposeTextStyles.searchEmpty,
                    modifier = Modifier.width(scoreWidth)
                )
            }
        }

        // Set-based sports show the current set score, others the number of wins
        if (isSetBasedScores) {
            // A null currentSetScore draws no box, so that row ends one cell shorter than the
            // header.
            participantSetScores.currentSetScore?.let {
                Box(
                    modifier = Modifier
                        .border(1.dp, ColorPalette.scoreBorder, RoundedCornerShape(2))
                        .width(scoreWidth),
                    contentAlignment = Alignment.Center
                ) {
                    textDefault(
                        text = it,
                        modifier = Modifier.padding(horizontal = 1.dp, vertical = AppSpacing.paddingSmall),
                        style = ComposeTextStyles.searchEmpty
                    )
                }
            }
        } else {
            // The win count is an Int turned into text; if it is null the box is left out.
            participantSetScores.wins?.let {
                Box(
                    modifier = Modifier
                        .border(1.dp, ColorPalette.scoreBorder, RoundedCornerShape(2))
                        .width(scoreWidth),
                    contentAlignment = Alignment.Center
                ) {
                    textDefault(
                        text = it.toString(),
                        modifier = Modifier.padding(horizontal = 1.dp, vertical = AppSpacing.paddingSmall),
                        style = ComposeTextStyles.searchEmpty
                    )
                }
            }
        }
    }
}
