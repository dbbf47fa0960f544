package com.pritebex.ballysports.uicomponents.compose.components

/** Value change handler that forwards to the outer callback. */
internal class ValueChangeForwarder(
    private val onValueChange: (String) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Passes every value through unchanged, including the empty string.
        onValueChange(it)
    }
}
