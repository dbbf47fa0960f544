package com.pritebex.ballysports.uicomponents.compose.components.livestream

/**
 * Login callback that does nothing when invoked, kept as one shared instance.
 */
private object NoOpLoginAction : () -> Unit {
    override operator fun invoke() {}
}
