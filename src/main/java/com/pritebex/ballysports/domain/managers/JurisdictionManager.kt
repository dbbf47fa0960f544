/*
 * Keeps the current state of the jurisdiction check and re-runs the check whenever the session
 * data changes. Each run goes through fetchJurisdiction, which cancels any run still going, so
 * only the latest check can publish. A second collector copies every state published to
 * jurisdictionMutableState into jurisdictionHolder, starting with JurisdictionIdle.
 */
package com.pritebex.ballysports.domain.managers

import app.balance.SessionDataHolder
import com.pritebex.ballysports.auth.data.repositories.JurisdictionRepository
import app.domain.model2.JurisdictionEvent as JurisdictionFetchingState
import app.domain.model2.JurisdictionIdle
import com.pritebex.ballysports.domain.managers.fetchJurisdiction as checkJurisdiction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import tb.JurisdictionManagerContract
import app.data.DataHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JurisdictionManager @Inject constructor(
    private val coroutineScope: CoroutineScope,
    val jurisdictionRepository: JurisdictionRepository,
    val jurisdictionHolder: JurisdictionHolder,
    val sessionDataHolder: SessionDataHolder,
    val brandProvider: DataHolder,
) : JurisdictionManagerContract {

    private var fetchJob: Job? = null

    val jurisdictionMutableState = MutableStateFlow<JurisdictionFetchingState>(JurisdictionIdle)
    val jurisdictionState: StateFlow<JurisdictionFetchingState> = jurisdictionMutableState

    init {
        coroutineScope.launch {
            sessionDataHolder.sessionData.collect {
                // Collection is sequential, so each session emission waits one second before
                // refetching, and the next emission is handled only after that wait.
                delay(ONE_SECOND_MILLIS)
                fetchJurisdiction()
            }
        }

        observeUserJurisdictionChanged()
    }

    companion object {
        /**
         * 1000 ms.
         */
        val ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1)

        /** Logs a jurisdiction check's outcome (products, error or errors) under the Jurisdiction tag. */
        fun reportError(value: Any?) {
            ln.b_2.a.g("Jurisdiction")
            ln.a_2.b(value)
        }
    }

    fun logJurisdictionError() {
        ln.b_2.a.g("Jurisdiction")
        ln.a_2.b()
    }

    private fun observeUserJurisdictionChanged() {
        coroutineScope.launch {
            // Also forwards the initial JurisdictionIdle. StateFlow skips repeated equal states,
            // so the holder does not get the same state twice in a row.
            jurisdictionState.collect { state ->
                jurisdictionHolder.updateJurisdiction(state)
            }
        }
    }

    override fun fetchJurisdiction() {
        // Cancelling first means two quick calls leave only the second check running.
        fetchJob?.cancel()
        fetchJob = coroutineScope.launch {
            // The check itself (JurisdictionFetch.kt) publishes the new state.
            checkJurisdiction()
        }
    }
}
