/*
 * Fixture id, an optional active market filter and the view components, carried together as a
 * ComposerUtils subtype.
 */
package app.markets.view

import app.market.DomainMarketInfo
import screens.ComposerUtils

data class FixtureSGP(
    val fixtureId: String,
    val activeMarketFilter: DomainMarketInfo?,
    val viewComponents: List<DomainViewComponent>,
) : ComposerUtils()
