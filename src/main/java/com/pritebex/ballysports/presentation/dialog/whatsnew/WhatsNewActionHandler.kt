/*
 * Maps a WhatsNewActionType to primary or secondary click handling, each launched in the manager's
 * applicationScope with a matching completion callback.
 */
package com.pritebex.ballysports.presentation.dialog.whatsnew

import com.pritebex.ballysports.models.data.configuration.whatsnew.domain.WhatsNewActionType
import kotlinx.coroutines.launch

internal class WhatsNewActionHandler(private val manager: WhatsNewManager) :
    (WhatsNewActionType) -> Unit {

    override fun invoke(action: WhatsNewActionType) {
        val scope = manager.applicationScope
        // The branch is chosen by enum ordinal, so reordering the WhatsNewActionType constants
        // changes which handler runs; ordinals other than 0 and 1 do nothing.
        when (action.ordinal) {
            1 -> {
                scope.launch {
                    handleButtonClickPrimary(manager)
                }.invokeOnCompletion(onButtonClickPrimaryFinished(manager))
            }

            0 -> {
                scope.launch {
                    handleButtonClickSecondary(manager)
                }.invokeOnCompletion(onButtonClickSecondaryFinished(manager))
            }
        }
    }
}
