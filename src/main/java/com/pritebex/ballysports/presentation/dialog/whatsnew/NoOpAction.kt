/*
 * Callback that does nothing, for slots needing a () -> Unit.
 */
package com.pritebex.ballysports.presentation.dialog.whatsnew

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
