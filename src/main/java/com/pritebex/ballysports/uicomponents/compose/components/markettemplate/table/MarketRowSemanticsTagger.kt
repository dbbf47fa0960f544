/*
 * A stateless semantics block that sets the fixed test tag "Fixture_card_team_icon" on any node
 * whose semantics it configures.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsProperties

internal object MarketRowSemanticsTagger : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics[SemanticsProperties.TestTag] = "Fixture_card_team_icon"
    }
}
