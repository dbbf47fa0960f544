package com.pritebex.ballysports.domain.managers.brazenotification

import android.content.Context
import androidx.lifecycle.LifecycleOwner as B_2
import androidx.lifecycle.lifecycleScope
import com.pritebex.ballysports.auth.domain.models.braze.DomainBrazeTokenResponse
import com.pritebex.ballysports.config.ThirdPartyLibraryConfiguration
import com.braze.Braze
import com.braze.events.BrazeSdkAuthenticationErrorEvent
import contracts.BrazeTokenRepository
import com.pritebex.ballysports.config.EnvironmentConfiguration
import kotlinx.coroutines.launch
import logging.Log
import logging.Logger
import managers.BrazeManager
import app.balance.SessionDataHolder
import brazetoken.BrazeTokenBase as BrazeTokenResponse
import tokenresponse.Failure
import tokenresponse.MultiFailure

/**
 * Implementation class that implements the [BrazeManager]
 *
 * @property context - The application context
 * @property processLifecycleOwner - The application lifecycle used to launch a coroutine when
 * the Braze SDK authentication fails
 * @property sessionDataHolder - The session data holder used to get the current login session
 * @property repository - The repository used to fetch the Braze token
 */
class BrazeNotificationManager(
    val context: Context,
    private val processLifecycleOwner: B_2,
    private val sessionDataHolder: SessionDataHolder,
    private val repository: BrazeTokenRepository,
    val sdkConfigProvider: ThirdPartyLibraryConfiguration,
    val configuration: EnvironmentConfiguration
) : BrazeManager {

    override suspend fun setBrazeUser(userId: Long?, sessionId: String?) {
        handleBrazeTokenResult(sessionId?.let { repository.getBrazeToken(it) }, userId)
    }

    /**
     * Catch the Braze SDK Authentication error event
     *
     * @param event - The Braze SDK Authentication error event
     */
    private fun onSdkAuthenticationError(event: BrazeSdkAuthenticationErrorEvent) {
        Log.logger.warn("error ${event.userId}")
        Logger.warn("Message: ${event.errorReason}")
        val userId = event.userId
        val loginSession = sessionDataHolder.loginSessionFlow.value
        // Renews the token only when the failing user is the current login user; if both ids are
        // null they compare equal and a renewal is still tried.
        if (loginSession?.userId == userId?.toLong()) {
            // The callback is not a suspend function, so the fetch runs in the lifecycle owner's
            // scope and ends if that scope is cancelled.
            processLifecycleOwner.lifecycleScope.launch {
                // The session is read again inside the coroutine, so a session changed after the
                // check is used.
                val session = sessionDataHolder.loginSessionFlow.value
                val sessionId = session?.sessionId
                // With no session id no request is made, and the null result falls to the else
                // branch, which only logs.
                val brazeTokenResponse = sessionId?.let {
                    repository.getBrazeToken(sessionId)
                }
                // A null user id makes a success only refresh the signature, without calling
                // changeUser or subscribing again.
                handleBrazeTokenResult(brazeTokenResponse, null)
            }
        }
    }

    /**
     * Handles the Braze token result
     *
     * @param brazeTokenResponse - The token response
     * @param userId - The user ID
     */
    private fun handleBrazeTokenResult(
        brazeTokenResponse: BrazeTokenResponse?,
        userId: Long?
    ) {
        // None of the failure cases retry; they only log.
        when (brazeTokenResponse) {
            is Failure -> {
                // TODO: Handle the braze token error
                Log.logger.warn()
            }

            is MultiFailure -> {
                // TODO: Handle the braze token error
                Log.logger.warn()
            }

            is DomainBrazeTokenResponse.Success -> {
                if (userId != null) {
                    // A success carrying a null token changes nothing.
                    brazeTokenResponse.token?.let { token ->
                        Braze.getInstance(context).changeUser(userId.toString(), token)
                        Braze.getInstance(context)
                            .subscribeToSdkAuthenticationFailures(::onSdkAuthenticationError)
                    }
                } else {
                    brazeTokenResponse.token?.let { token ->
                        Braze.getInstance(context).setSdkAuthenticationSignature(token)
                    }
                }
            }

            else -> {
                // TODO: Handle the braze token error
                Log.logger.warn()
            }
        }
    }
}
