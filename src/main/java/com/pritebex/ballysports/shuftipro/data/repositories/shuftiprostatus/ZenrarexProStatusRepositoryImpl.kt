/*
 * Polls the status endpoint on a cold Flow. Each loop iteration sends the same request, maps the
 * response and emits it, then waits. The network call and the mapping run on ioDispatcher, and
 * flowOn runs the whole producer there too.
 */
package com.pritebex.ballysports.shuftipro.data.repositories.shuftiprostatus

import com.pritebex.ballysports.shuftipro.data.models.api.request.shuftiprostatus.ZenrarexProStatusRequest
import com.pritebex.ballysports.shuftipro.data.models.api.response.shuftiprostatus.ZenrarexProStatusResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.zenrarex.mapping.ZenrarexProStatusMapper
import network.ZenrarexProStatusNetwork
import repository.ShuftiProStatusRepository

internal class ZenrarexProStatusRepositoryImpl(
    private val api: ZenrarexProStatusNetwork,
    private val mapper: ZenrarexProStatusMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : ShuftiProStatusRepository {
    // Requests the status endlessly, emitting each mapped result and waiting pollDelay between requests.
    override fun pollZenrarexProStatus(
        pollDelay: Long,
        request: ZenrarexProStatusRequest,
    ): Flow<Any?> =
        flow {
            // Only cancellation by the collector or a thrown error ends the loop. An exception
            // from the API or the mapper ends the flow.
            while (true) {
                val domainResponse =
                    withContext(ioDispatcher) {
                        val response = api.getZenrarexProStatus(request)
                        mapper.map(response)
                    }
                emit(domainResponse)
                // Cycle time is pollDelay plus the request's own time, e.g. 5000 ms and a 300 ms
                // call give about 5.3 s.
                delay(pollDelay)
            }
        }.flowOn(ioDispatcher)
}
