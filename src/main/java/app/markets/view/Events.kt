package app.markets.view

import app.domain.model.ViewGroupInput
import app.util.ComposeUtils

/**
 * Equality and hashing depend only on input, through the generated members.
 */
data class Events(val input: ViewGroupInput) : ComposeUtils()
