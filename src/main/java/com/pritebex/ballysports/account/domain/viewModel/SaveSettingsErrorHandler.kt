package com.pritebex.ballysports.account.domain.viewModel

// Runs the callback whatever the completion cause.
internal class SaveSettingsErrorHandler(
    private val onComplete: () -> Unit,
) : (Throwable) -> Unit {

    /**
     * The cause is dropped; onComplete cannot tell failure from success.
     */
    override fun invoke(cause: Throwable) {
        onComplete()
    }
}
