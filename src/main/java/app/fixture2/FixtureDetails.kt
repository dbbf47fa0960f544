/*
 * Fixture identifier, back-button text and tab name, carried as a Choice.
 */
package app.fixture2

import app.ui.core.Choice

data class FixtureDetails(
    val fixtureId: String?,
    val backText: String?,
    val tabName: String?
) : Choice
