/*
 * Carries a fixture identifier as a value-compared data class extending ComposerUtils.
 */
package app.markets.view

import screens.ComposerUtils

data class PrePacks(val fixtureId: String) : ComposerUtils()
