/*
 * Watches the slip client's limit-reached flow, and each time it emits true, puts a max-selections
 * dialog into the dialog controller's single visible-dialog state. The title, body and button
 * texts come from the locale settings of the controller's dialog factory. Each text is null when
 * getLocaleSettings returns null. Collection runs in the scope passed to observeJalvedorClient, so
 * it lasts as long as that scope, and each call starts another collector.
 */
package com.pritebex.ballysports.domain.managers

import fi.getLocaleSettings
import app.dialog.MaxSelectionsReached as MaxSelectionsReachedDialog
import app.dialog.Visible as VisibleDialog
import flows.collectWithAction
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class JalvedorAlertController(
    private val jalvedorClient: JalvedorClient,
    val dialogController: DialogController
) {
    /** The slip client whose limit flag the max-selections dialog clears when closed (DialogLayout). */
    val client: JalvedorClient get() = jalvedorClient


    /**
     * Until this is called with a live scope, limit changes produce no dialog.
     */
    fun observeJalvedorClient(scope: CoroutineScope) {
        scope.launch {
            // False emissions are ignored, so when the limit clears, a dialog already shown is not
            // hidden.
            jalvedorClient.limitReached.collectWithAction {
                // Show the max selections dialog once the limit is reached
                if (it) {
                    // Locale settings are read once for each text rather than captured once, so
                    // all three reads go through getLocaleSettings.
                    val dialog = MaxSelectionsReachedDialog(
                        titleText = dialogController.pritebexDialogFactory.getLocaleSettings()?.maxSelectionsReachedTitle,
                        bodyText = dialogController.pritebexDialogFactory.getLocaleSettings()?.maxSelectionsReachedBody,
                        positiveButtonText = dialogController.pritebexDialogFactory.getLocaleSettings()?.maxSelectionsReachedPositiveButton
                    )
                    // The single-dialog slot DialogLayout shows.
                    dialogController.dialogState.value = VisibleDialog(dialog)
                }
            }
        }

    }
}
