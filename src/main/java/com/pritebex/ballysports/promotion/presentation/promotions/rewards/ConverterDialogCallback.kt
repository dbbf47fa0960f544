package com.pritebex.ballysports.promotion.presentation.promotions.rewards

/**
 * Invokes the wrapped callback of the converter dialog.
 */
private class ConverterDialogCallback(
    private val callback: () -> Unit,
) : () -> Unit {
    /**
     * Runs the wrapped callback on every call and keeps no state of its own.
     */
    override fun invoke() {
        callback()
    }
}
