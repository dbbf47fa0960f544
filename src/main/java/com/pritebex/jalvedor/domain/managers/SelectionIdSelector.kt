/*
 * Maps a supported bet selection to its selection id, usable wherever a function value is
 * expected.
 */
package com.pritebex.jalvedor.domain.managers

import app.domain.bet.DomainSupportedBetSelection

private object SelectionIdSelector : (DomainSupportedBetSelection) -> String {
    override fun invoke(selection: DomainSupportedBetSelection): String = selection.selectionId
}
