package com.pritebex.ballysports.auth.data.repositories

import app.data.DataHolder
import compliance.ComplianceConfigurationManager
import dispatchers.IoDispatcher
import domain.SessionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.mapping3.LobbyDataMapper
import sessionapi.SessionApi
import sessionmappers.ExtendSessionMapper
import sessionmappers.SessionMapper

class SessionRepository(
    internal val sessionApi: SessionApi,
    internal val sessionMapper: SessionMapper,
    private val validateSessionMapper: LobbyDataMapper,
    internal val extendSessionMapper: ExtendSessionMapper,
    internal val ioDispatcher: IoDispatcher,
    internal val complianceManager: ComplianceConfigurationManager,
    internal val brandProvider: DataHolder
) : SessionSource {

    /**
     * delay is never sent to the API. It is only handed back inside Success for the collector to
     * use.
     */
    override fun validateSession(delay: Long, sessionId: String): Flow<ValidateSessionResult> {
        return flow<ValidateSessionResult> {
            // The flow emits exactly one result and then completes. flowOn moves the API call onto
            // the IO dispatcher.
            emit(sessionApi.validateSession(sessionId).fold(
                onSuccess = { response ->
                    response.body()
                        ?.let {
                            // The body's contents are never read, so any non-null body counts as a
                            // valid session.
                            ValidateSessionResult.Success(delay)
                        }
                        ?: ValidateSessionResult.Error("Session response body is null")
                },
                onFailure = {
                    ValidateSessionResult.Error(it.message ?: "Unknown error")

                }
            ))
        }.flowOn(ioDispatcher)
    }

}
