/*
 * Wraps a single CasinoResult value in an immutable data class.
 */
package app.casino.results

data class CasinoNetworkResult(
    val response: CasinoResult
)
