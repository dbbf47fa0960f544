/*
 * Data carrier holding only a group path, as a ComposerUtils subtype.
 */
package app.markets.view

import screens.ComposerUtils

data class Navigation(val groupPath: String) : ComposerUtils()
