package com.pritebex.ballysports.casino.data.agnostic.util

/**
 * Utility class for measuring network call performance
 */
internal object NetworkTimeUtil {
    /**
     * Calculates the time taken for a suspend function to execute
     * @param block The suspend function to measure
     * @return Pair of (timeTakenMs, result) where timeTakenMs is the execution time in milliseconds
     */
    suspend fun <T> calculateNetworkTime(block: suspend () -> T): Pair<Long, T> =
        System.currentTimeMillis().let { startTime ->
            val result = block()
            // This is a wall-clock difference, so it includes suspension time. If block throws, no
            // pair is returned.
            System.currentTimeMillis() - startTime to result
        }
}
