package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import L1.d_2
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.domain.scoreboard.ScoreboardType
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import kotlin.jvm.functions.Function2
import o0.g_2

class MajorUsHeadToHeadEventItemKtParticipantDetailsItem2(
    private val modifier: Modifier,
    private val status: DomainFixtureStatus,
    private val name: String,
    private val participantId: String?,
    private val label: String,
    private val nameTextSize: Float,
    private val scoreboardType: ScoreboardType,
    private val changedFlags: Int
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, ignored: Int) {
        // All captured arguments are reused as given, including the nullable participantId and the
        // label already defaulted by the caller; the Int passed to invoke is unused.
        val changed = d_2.y(changedFlags or 1)
        ParticipantDetailsItem(
            modifier,
            status,
            name,
            participantId,
            label,
            nameTextSize,
            scoreboardType,
            composer,
            changed
        )
    }
}
