/*
 * Keeps a Kambi login token and session id in step with the app session, sports mode and cached
 * jurisdiction. An init coroutine watches all three flows, and on each change it clears every
 * cached value. It logs in again only when the user is logged in, the mode is BESPOKE and a
 * jurisdiction is known. That login launches a game, then logs into Kambi with up to three
 * attempts. getToken serves the cached token or, when it is null, runs a single-attempt login
 * using the stored ids.
 */
package com.pritebex.ballysports.auth.data.managers.kambi

import sources.KambiLoginSource as KambiRepositoryApi
import sources.LaunchGameSource as LaunchGameRepositoryApi
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import app.auth.result.LoggedIn2 as LoggedIn
import com.pritebex.ballysports.auth.domain.models.kambilogin.DomainKambiLoginResponse
import com.pritebex.ballysports.helpers.models.enums.SportsMode
import com.pritebex.ballysports.models.domain.crashlytics.KambiLoginException
import logging.CrashlyticsLogger
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import kambiauth.KambiAuthProvider
import app.error2.Error as ErrorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import result2.ErrorResult
import result2.SuccessResult
import sportsmode.SportsModeManager
import timber.log.Timber

class KambiManager(
    private val launchGameRepository: LaunchGameRepositoryApi,
    private val kambiRepository: KambiRepositoryApi,
    private val sessionManager: SessionManager2,
    private val jurisdictionHolder: JurisdictionHolder,
    private val sportsModeManager: SportsModeManager,
    private val crashlyticsLogger: CrashlyticsLogger,
    scope: CoroutineScope
) : KambiAuthProvider {

    /**
     * Null until a Kambi login succeeds, and reset to null on every upstream change.
     */
    private val token = MutableStateFlow<String?>(null)
    override val tokenFlow: StateFlow<String?> = token.asStateFlow()

    private val customerId = MutableStateFlow<Long?>(null)
    private val launchGameId = MutableStateFlow<String?>(null)
    override val kambiSessionId = MutableStateFlow<String?>(null)

    init {
        scope.launch {
            // collectLatest cancels a login still running for the previous combination, and the
            // resets below make sure no token or id from an older session survives into the new
            // one.
            combine(
                sessionManager.sessionState,
                sportsModeManager.sportsMode,
                jurisdictionHolder.cachedJurisdiction
            ) { session, sportsMode, jurisdiction ->
                Triple(session, sportsMode, jurisdiction)
            }.collectLatest { (session, sportsMode, jurisdiction) ->
                token.value = null
                kambiSessionId.value = null
                customerId.value = null
                launchGameId.value = null
                when (session) {
                    is LoggedIn ->
                        if (sportsMode == SportsMode.BESPOKE && jurisdiction != null)
                            // A missing session id becomes the empty string and a missing user id
                            // becomes 0, so login still runs with those values.
                            login(
                                sessionId = session.session.sessionId.orEmpty(),
                                customerId = session.session.userId ?: 0L,
                                jurisdiction = jurisdiction
                            )

                    else -> Unit
                }
            }
        }
    }

    private suspend fun login(sessionId: String, customerId: Long, jurisdiction: String) {
        when (val result = launchGameRepository.launchGame(sessionId)) {
            is SuccessResult -> {
                this@KambiManager.customerId.value = customerId
                // This stores the app session id, not the game token, so loginAndGetToken can
                // launch the game again later.
                launchGameId.value = sessionId
                loginToKambi(
                    customerId = customerId,
                    gameToken = result.gameToken.orEmpty(),
                    jurisdiction = jurisdiction,
                    attempts = 3
                )
            }

            is ErrorResult -> reportLoginError(result.error)
        }
    }

    /**
     * Callers get the cached token without any network call; only a null token triggers a fresh
     * launch and login.
     */
    override suspend fun getToken(): String? = token.value ?: loginAndGetToken()

    private fun reportLoginError(error: String?) {
        val exception = KambiLoginException(error.orEmpty())
        crashlyticsLogger.recordException(throwable = exception)
        Timber.tag("KambiManager").e(exception)
    }

    private suspend fun loginAndGetToken(): String? {
        val result = launchGameRepository.launchGame(launchGameId.value.orEmpty())
        // The game launch above runs before these checks, so it happens even when customerId or
        // jurisdiction turns out to be null.
        val customerId = this.customerId.value ?: return null
        val gameToken = (result as? SuccessResult)?.gameToken ?: return null
        val jurisdiction = jurisdictionHolder.cachedJurisdiction.value ?: return null
        // Only one attempt is made here, so there is no retry delay on failure.
        loginToKambi(customerId, gameToken, jurisdiction, 1)
        return token.value
    }

    private suspend fun loginToKambi(
        customerId: Long,
        gameToken: String,
        jurisdiction: String,
        attempts: Int
    ) {
        // The lambda receives a zero-based index. With attempts = 3 the indices are 0, 1 and 2,
        // giving a 100 ms wait after the first failure and 200 ms after the second. There is no
        // wait after the last attempt. A response that is neither Success nor ErrorState moves
        // straight to the next attempt without any wait or report.
        repeat(attempts) { remaining ->
            val response = kambiRepository.login(customerId, jurisdiction, gameToken)
            if (response is DomainKambiLoginResponse.Success) {
                token.value = response.token
                kambiSessionId.value = response.routingKey
                Timber.tag("KambiManager").d("Kambi login succeeded")
                // This returns from loginToKambi itself, which ends the remaining attempts.
                return
            }
            if (response is ErrorState) {
                reportLoginError(response.error)
                if (remaining < (attempts - 1)) {
                    val nextAttempt = remaining + 1
                    Timber.tag("KambiManager").d("Retrying Kambi login, attempt %d", nextAttempt)
                    // Wait a little longer before each further attempt
                    delay(nextAttempt * 100L)
                } else {
                    Timber.tag("KambiManager").d("Failure")
                }
            }
        }
    }
}
