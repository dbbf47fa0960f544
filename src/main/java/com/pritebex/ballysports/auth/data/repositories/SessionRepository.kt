/*
 * Validates, extends and reads sessions by handing each job to a helper object that is given this
 * repository and the session id. Validation is exposed as a cold flow moved onto the IO
 * dispatcher. Extend and data requests each run inside their own coroutine scope.
 */
package com.pritebex.ballysports.auth.data.repositories

import app.data.DataHolder
import compliance.ComplianceConfigurationManager
import dispatchers.IoDispatcher
import authcontracts.SessionDataSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.auth.result.ValidationResult
import sessionapi.SessionApi
import sessionmappers.ExtendSessionMapper
import sessionmappers.SessionMapper

class SessionRepository(
    internal val sessionApi: SessionApi,
    internal val sessionMapper: SessionMapper,
    private val validateSessionMapper: Any,
    internal val extendSessionMapper: ExtendSessionMapper,
    override val ioDispatcher: IoDispatcher,
    internal val complianceManager: ComplianceConfigurationManager,
    internal val brandProvider: DataHolder
) : SessionDataSource {

    /**
     * Validates the session every [delay] ms (SessionRepositoryValidateSession1) until the
     * collector is cancelled; the API calls run on the IO dispatcher.
     */
    override fun validateSession(delay: Long, sessionId: String): Flow<ValidationResult> {
        // The flow is cold: nothing runs until it is collected, and each collector starts its own
        // validation run.
        return flow<ValidationResult> {
            // this is the FlowCollector, so the helper emits results straight to the collector;
            // flowOn moves this upstream work to the IO dispatcher while collection stays in the
            // caller's context.
            SessionRepositoryValidateSession1(this@SessionRepository, sessionId, delay)(this)
        }.flowOn(ioDispatcher)
    }

    /**
     * coroutineScope returns only after the helper's child coroutines finish, and a failure in one
     * child cancels the others and is rethrown here.
     */
    override suspend fun requestExtendSession(sessionId: String): Any? =
        coroutineScope { SessionRepositoryExtendSession2(this@SessionRepository, sessionId)(this) }

    /**
     * Same structure as the extend request, but the helper reads the session data.
     */
    override suspend fun requestSessionData(sessionId: String): Any? =
        coroutineScope { SessionRepositoryGetSessionData2(this@SessionRepository, sessionId)(this) }

}
