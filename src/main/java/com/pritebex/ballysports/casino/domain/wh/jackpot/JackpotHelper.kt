/*
 * Polls jackpot values on a timer and publishes them through jackpotFlow as a map from key to
 * jackpot value. The launched loop waits a first delay, then fetches, emits, stamps lastUpdateTime
 * and sleeps one interval, repeating until its job is cancelled.
 */
package com.pritebex.ballysports.casino.domain.wh.jackpot

import androidx.lifecycle.LifecycleCoroutineScope
import com.pritebex.ballysports.casino.data.repository.JackpotRepository
import casinoconfig.CasinoConfigurationProvider
import datasource.JackpotDataSource
import jackpotservice.CasinoJackpotService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class JackpotHelper(
    private val casinoConfigurationProvider: CasinoConfigurationProvider,
    private val jackpotDataSource: JackpotDataSource,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope
) : CasinoJackpotService {

    /**
     * Read once from the basic-jackpot configuration on first use. The same value sets the default
     * first wait, the getJackpots argument and every later pause.
     */
    private val jackpotRefreshIntervalInSeconds by lazy {
        casinoConfigurationProvider.buildJackpotInfo("basic-jackpot").refreshIntervalInSeconds
    }

    /**
     * With default settings there is no replay, so collectors only see values emitted after they
     * subscribe.
     */
    val jackpotFlow = MutableSharedFlow<Map<String, Double>>()
    private var lastUpdateTime = 0L
    var updateJob: Job? = null

    override fun startUpdatingJackpots(initialDelayOverrideSeconds: Long?) {
        updateJob = lifecycleCoroutineScope.launch {
            var firstDelay = initialDelayOverrideSeconds ?: jackpotRefreshIntervalInSeconds
            // Only wait for what is left of the interval since the last update.
            if(lastUpdateTime!=0L){
                val difference = System.currentTimeMillis() - lastUpdateTime
                // Example: with a 60 s interval, an update 45 s ago gives firstDelay 15, and one
                // 70 s ago gives 0. Seconds are truncated, so 45.9 s counts as 45.
                firstDelay = if(TimeUnit.MILLISECONDS.toSeconds(difference)>=firstDelay) 0 else firstDelay - TimeUnit.MILLISECONDS.toSeconds(difference)
            }
            delay(firstDelay*1000)
            while (true) {
                jackpotFlow.emit((jackpotDataSource as JackpotRepository).getJackpots(jackpotRefreshIntervalInSeconds).jackpots.mapValues { it.value.jackpotValue })
                lastUpdateTime = System.currentTimeMillis()
                delay(jackpotRefreshIntervalInSeconds*1000)
            }
        }
    }

}
