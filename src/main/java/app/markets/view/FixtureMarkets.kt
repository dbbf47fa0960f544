/*
 * Fixture id with a nullable list of market category names, as a ComposerUtils subtype.
 */
package app.markets.view

import screens.ComposerUtils

data class FixtureMarkets(
    val fixtureId: String,
    val marketCategoryEnglishNames: List<String>?,
) : ComposerUtils()
