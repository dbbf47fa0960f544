/*
 * Data carrier wrapping a single ViewGroupInput as a ComposerUtils subtype.
 */
package app.markets.view

import app.domain.model.ViewGroupInput
import screens.ComposerUtils

data class Events(val input: ViewGroupInput) : ComposerUtils()
