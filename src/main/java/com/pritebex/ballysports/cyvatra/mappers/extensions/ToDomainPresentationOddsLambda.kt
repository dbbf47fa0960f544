/*
 * Copies the decimal, fractional and american odds strings into DomainPresentationOdds in that
 * order. Any missing one is replaced with an empty string, so the three values passed on are never
 * null.
 */
package com.pritebex.ballysports.cyvatra.mappers.extensions

import app.domain.model2.DomainPresentationOdds
import app.matchday.graphql.PresentationOddsFragment

class ToDomainPresentationOddsLambda : (PresentationOddsFragment) -> DomainPresentationOdds {
    override fun invoke(presentationOddsFragment: PresentationOddsFragment): DomainPresentationOdds {
        return DomainPresentationOdds(
            presentationOddsFragment.decimal.orEmpty(),
            presentationOddsFragment.fractional.orEmpty(),
            presentationOddsFragment.american.orEmpty()
        )
    }
}
