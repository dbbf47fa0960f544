package com.pritebex.ballysports.uicomponents.compose.components.livestream

/**
 * Sign-up callback that does nothing when invoked, kept as one shared instance.
 */
private object NoOpSignUpAction : () -> Unit {
    override operator fun invoke() {}
}
