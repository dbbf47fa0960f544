/*
 * Provides the Braze token for a user by running fetchBrazeToken on the injected dispatcher rather
 * than the caller's.
 */
package com.pritebex.ballysports.auth.data.repositories

import app.response.mapping.ResponseMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.DataSource2

class BrazeRepository(
    internal val brazeApi: DataSource2,
    internal val brazeMapper: ResponseMapper,
    private val ioDispatcher: CoroutineDispatcher
) : contracts.BrazeTokenRepository {
    override suspend fun getBrazeToken(userId: String) =
        withContext(ioDispatcher) {
            fetchBrazeToken(userId)
        }
}
