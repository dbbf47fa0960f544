/*
 * Sets a fixed test tag on whatever semantics node it is applied to, so UI tests can find the
 * participant score text by that tag.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets.participant

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object ParticipantDefaultRowScoreSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "Fixture_card_team_score_text"
    }
}
