/*
 * Turns a DomainMarketCategory into its id as a string, for use as a String key per category.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.market.DomainMarketCategory

object ControllerIdFunction :
    Function1<DomainMarketCategory, String> {
    override fun invoke(category: DomainMarketCategory): String {
        return category.id.toString()
    }
}
