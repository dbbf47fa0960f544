/*
 * Wraps an email address as an action that passes "mailto:" plus the address to onUrlClick.
 */
package com.pritebex.ballysports.registration.presentation.view.confirmation

private class MailtoEmailAction(
    private val email: String,
    private val onUrlClick: (String) -> Unit,
) : () -> Unit {
    override fun invoke() = onUrlClick("mailto:$email")
}
