/*
 * A shared no-op callback that does nothing when invoked.
 */
package com.pritebex.ballysports.presentation.usermessages

internal object UserMessagesScreen1 : Function0<Unit> {
    override fun invoke() {}
}
