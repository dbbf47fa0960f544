/*
 * Shared click handler that does nothing when invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

private object NoOpAction : () -> Unit {
    override operator fun invoke() {}
}
