/*
 * Click handler that reads the fixture id from a FixtureCard item and sends it to
 * onFixtureSelected; a null id is sent as an empty string.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import app.domain2.FixtureCard
import app.domain2.ListItem

internal class FixtureSelectCallback(
    private val fixtureItem: ListItem?,
    private val onFixtureSelected: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        val fixtureId = (fixtureItem as FixtureCard).fixture.fixtureId.orEmpty()
        onFixtureSelected(fixtureId)
    }
}
