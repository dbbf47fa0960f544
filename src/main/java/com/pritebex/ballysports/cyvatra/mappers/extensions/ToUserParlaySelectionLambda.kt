/*
 * Builds a GraphQL UserParlaySelection from a JalvedorSelection, copying the fixture, market and
 * selection ids and the odds as they are, with no conversion or checking.
 */
package com.pritebex.ballysports.cyvatra.mappers.extensions

import app.graphql.types.UserParlaySelection
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection

class ToUserParlaySelectionLambda : (JalvedorSelection) -> UserParlaySelection {
    override fun invoke(jalvedorSelection: JalvedorSelection): UserParlaySelection {
        return UserParlaySelection(
                fixtureId = jalvedorSelection.fixtureId,
                marketId = jalvedorSelection.marketId,
                odds = jalvedorSelection.odds,
                selectionId = jalvedorSelection.selectionId
        )
    }
}
