/*
 * Holds back a navigation until a requirement is met, then performs it: each requirement reported
 * on the bus is matched to a handler from the list, and a satisfied handler's destination goes to
 * the navigator before the handler is cleared. All work is started from the constructor, so
 * building the helper is the only call needed.
 */
package com.pritebex.ballysports.navigation.deffered.stateobserver

import actionbus.ActionFinishedFlowHolder
import actionbus.OnEventMessageCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.pritebex.ballysports.navigation.AppNavigator
import app.ui.core.Choice
import com.pritebex.ballysports.navigation.enums.WebRoute
import verification.RequirementHandler
import kotlinx.coroutines.launch

class DeferredNavigationStateObserverHelper(
    requirementHandlerList: List<*>,
    val navigator: AppNavigator,
    val owner: LifecycleOwner,
    val navController: NavController,
    val navigationRequirementActionFinishedBus: OnEventMessageCallback
) {
    init {
        // Collects finished requirement actions only while the owner is resumed.
        owner.lifecycleScope.launch {
            // Collection is cancelled whenever the owner drops below RESUMED and started afresh on
            // each resume; the bus must be an ActionFinishedFlowHolder or the cast throws.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                (navigationRequirementActionFinishedBus as ActionFinishedFlowHolder).flow.collect { requirement ->
                    // The first handler of this requirement, once satisfied, resumes its held
                    // destination and is cleared (even when it held none).
                    val pending = requirementHandlerList.filterIsInstance<RequirementHandler>()
                        .firstOrNull { it.getRequirement() === requirement }
                    // Lookup is by identity (===), so an equal but different requirement object
                    // finds no handler.
                    if (pending != null && pending.isSatisfied()) {
                        when (val destination = pending.destination) {
                            is WebRoute -> navigator.navigateToWebRoute(navController, destination)
                            is Choice -> navigator.navigateToFeature(navController, destination)
                        }
                        pending.clear()
                    }
                }
            }
        }
    }
}
