package app.markets.view

import app.core.CoreWaiter

/**
 * Data class, so the generated equals and hashCode use fixtureId only.
 */
data class PrePacks(val fixtureId: String) : CoreWaiter()
