/*
 * When an unsupported vertical is met, sends the user to an info page, then ends the session and
 * pauses queued dialogs. The page is built from the injected factory through
 * NavigationRouteMapper, and the three steps run in order inside the caller's coroutine.
 */
package com.pritebex.ballysports.domain.handlers

import effects.EffectStation
import app.navigation3.LaunchInfoPage
import app.infopage.InfoPageVarietyFactory as DefaultInfoPageFactory
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import app.toast.InfoPageFactory
import app.toast.NavigationRouteMapper
import dialogs.DialogController as DialogVisibilityController
import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason
import com.pritebex.ballysports.helpers.models.dialog.DialogQueuingState

class UnsupportedVerticalHandler(
    private val sessionManager: SessionManager2,
    private val dialogVisibilityController: DialogVisibilityController,
    private val effectStation: EffectStation,
    infoPageFactory: DefaultInfoPageFactory

) {
    /**
     * Holds the factory under the InfoPageFactory type that mapInfoPage takes, which the
     * constructor's factory type is assignable to.
     */
    private val infoPageFactory: InfoPageFactory = infoPageFactory

    /**
     * Handles the logout process when an unsupported vertical is encountered.
     */
    suspend fun handle() {
        val infoPage = NavigationRouteMapper.mapInfoPage(infoPageFactory)

        // The page effect is sent before logout, so navigation is requested first.
        effectStation.send(
            LaunchInfoPage(infoPage)
        )

        sessionManager.logOutSession(SessionLogOutReason.MANUAL_LOGGED_OUT)
        // The dialog queue is paused after logout, and this handler never resumes it.
        dialogVisibilityController.setDialogQueuingState(DialogQueuingState.PAUSE)


    }
}
