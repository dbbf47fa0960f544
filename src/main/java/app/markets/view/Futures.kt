/*
 * Group path plus a no-argument callback, as a ComposerUtils subtype.
 */
package app.markets.view

import screens.ComposerUtils

data class Futures(
    val groupPath: String,
    val cacheMissCallback: () -> Unit,
) : ComposerUtils()
