package app.markets.view

import app.util.ComposeUtils

/**
 * Two instances are equal whenever their groupPath strings are equal.
 */
data class Navigation(val groupPath: String) : ComposeUtils()
