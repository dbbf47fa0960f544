/*
 * Fetches the bottom navigation configuration from a repository and publishes it in a state flow
 * that starts as null. A failed fetch never replaces an already stored result. configState,
 * configFlow and configuration all refer to the same mutable flow. localizeItems does not touch
 * the flow: it rewrites tab names through the message provider.
 */
package com.pritebex.ballysports.networking.managers.configuration.bottomnavigation

import androidx.lifecycle.LifecycleOwner
import com.pritebex.ballysports.models.data.configuration.bottomnavigation.api.BottomNavigationConfiguration
import com.pritebex.ballysports.networking.repositories.bottomnavigation.BottomNavigationConfigurationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import manager.ConfigurationManager
import app.config10.BottomNavigationMapper
import app.navigation8.BottomNavigationTab2
import app.navigation8.SuccessResult
import messages.ConfigMessageProvider

class BottomNavigationConfigManager(
    val fallbackBottomNavConfig: BottomNavigationConfiguration,
    private val bottomNavConfigurationRepo: BottomNavigationConfigurationRepository,
    val mapper: BottomNavigationMapper,
    private val configValueProvider: ConfigMessageProvider,
    lifecycleOwner: LifecycleOwner
) : ConfigurationManager {

    val configState = MutableStateFlow<SuccessResult?>(null)

    val configFlow = configState
    val configuration get() = configState

    /**
     * After the first call the state is never null: failing first stores SuccessResult(null, null,
     * null). The sequence fail, succeed, fail leaves the successful result in place.
     */
    suspend fun prepareBottomNavigationConfiguration() {
        val bottomNavConfigResult = bottomNavConfigurationRepo.fetchBottomNavigationConfiguration()

        // A failed fetch yields an empty configuration if none is loaded yet, otherwise keeps the loaded one.
        configState.value = when {
            bottomNavConfigResult is SuccessResult -> {
                bottomNavConfigResult
            }

            configState.value == null -> {
                SuccessResult(null, null, null)
            }

            else -> configState.value
        } ?: if (configState.value == null) {
            SuccessResult(null, null, null)
        } else null
    }

    /**
     * Returns a new list in input order, with each tab copied and its name replaced by the
     * provider's string for its nameKey; an empty input gives an empty list.
     */
    fun localizeItems(list: List<BottomNavigationTab2>): ArrayList<BottomNavigationTab2> {
        return ArrayList<BottomNavigationTab2>().also { localizedList ->
            list.map {
                val nameKey = it.nameKey
                localizedList.add(it.copy(name = configValueProvider.getStringValue(nameKey)))
            }
        }
    }
}
