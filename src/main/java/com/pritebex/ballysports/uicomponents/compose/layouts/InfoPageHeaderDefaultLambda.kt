package com.pritebex.ballysports.uicomponents.compose.layouts

/**
 * Shared no-op callback; being an object, every use reuses one instance.
 */
internal object InfoPageHeaderDefaultLambda : () -> Unit {
    override fun invoke() {
        // Default action, no logic.
    }
}
