/*
 * Launches logDialogShownEvent and updateHasShownBetaDialog as separate coroutines in the
 * manager's applicationScope, without waiting for either.
 */
package com.pritebex.ballysports.presentation.dialog.whatsnew

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InitialDialogEffect(private val manager: WhatsNewManager) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // These jobs run in applicationScope rather than the passed scope, so cancelling the
        // passed scope leaves both running.
        manager.applicationScope.launch {
            logDialogShownEvent(manager)
        }
        manager.applicationScope.launch {
            updateHasShownBetaDialog(manager)
        }
    }
}
