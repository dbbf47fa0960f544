/*
 * Copies the decimal, fractional and American odds of a PresentationOdds5 into a
 * DomainPresentationOdds, in that order.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.domain.model2.DomainPresentationOdds
import app.matchday.graphql.PresentationOdds5

object PresentationOddsToDomain : Function1<PresentationOdds5, DomainPresentationOdds> {
    override fun invoke(presentationOdds: PresentationOdds5) =
        DomainPresentationOdds(presentationOdds.decimal, presentationOdds.fractional, presentationOdds.american)
}
