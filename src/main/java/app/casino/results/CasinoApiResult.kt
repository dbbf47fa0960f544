/*
 * Wraps a single casino API response in an immutable data class.
 */
package app.casino.results

data class CasinoApiResult(
    val casinoApiResponse: com.pritebex.ballysports.casino.network.model.response.CasinoApiResponse
)
