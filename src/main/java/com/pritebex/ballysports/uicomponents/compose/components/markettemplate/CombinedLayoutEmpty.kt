/*
 * Does nothing when invoked; a no-op function object returning Unit.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

private object CombinedLayoutEmpty : () -> Unit {
    override fun invoke() {}
}
