/*
 * Pairs geo rule violation content with two caller callbacks; exactly one callback runs per
 * invocation, followed by a launched dismissal.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl
import app.dialog2.DialogContent
import app.dialog2.GeoPackRuleViolation
import dialogs.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [onShowRetry] or [onHideRetry] depending on the content's retry flag, then dismisses the
 * dialog.
 */
internal class DialogLayoutAction45(
    private val dialogContent: DialogContent,
    private val onShowRetry: () -> Unit,
    private val onHideRetry: () -> Unit,
    private val scope: CoroutineScope,
    private val controller: DialogController
) : () -> Unit {
    override fun invoke() {
        // The content must be a GeoPackRuleViolation; the chosen callback runs synchronously
        // before dismissal is launched, e.g. showRetry true runs onShowRetry only.
        if ((dialogContent as GeoPackRuleViolation).showRetry) onShowRetry() else onHideRetry()
        scope.launch { (controller as DialogControllerImpl).dismissCurrentDialog() }
    }
}
