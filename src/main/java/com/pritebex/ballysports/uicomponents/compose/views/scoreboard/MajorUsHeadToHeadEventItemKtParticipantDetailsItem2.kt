/*
 * Stores the modifier, status, name, participant id, label, name text size and scoreboard type,
 * and calls ParticipantDetailsItem with them in that same order on each invocation. Nothing is
 * recomputed or defaulted here, so the label, the id and the modifier must already be final when
 * the object is constructed. Here participantId is declared as a non-null String.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.pritebex.ballysports.models.domain.scoreboard.ScoreboardType
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus

class MajorUsHeadToHeadEventItemKtParticipantDetailsItem2(
    private val modifier: Modifier,
    private val status: DomainFixtureStatus,
    private val name: String,
    private val participantId: String,
    private val label: String,
    private val nameTextSize: Dp,
    private val scoreboardType: ScoreboardType,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All captured arguments are reused as given, including the nullable participantId and the
        // label already defaulted by the caller.
        ParticipantDetailsItem(
            modifier,
            status,
            name,
            participantId,
            label,
            nameTextSize,
            scoreboardType
        )
    }
}
