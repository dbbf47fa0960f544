package com.pritebex.ballysports.navigation.deffered.stateobserver

import actionbus.ActionFinishedFlowHolder
import actionbus.OnEventMessageCallback
import androidx.compose.material.ripple.c_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.pritebex.ballysports.navigation.AppNavigator
import flowutils.wrapDigest
import kotlinx.coroutines.launch

/**
 * Starts observing as soon as it is constructed, so the owner's lifecycle must already be usable
 * when this helper is created.
 */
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
            // Each time the owner drops below RESUMED the block is cancelled, and it starts again
            // with a fresh collector on return.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                (navigationRequirementActionFinishedBus as ActionFinishedFlowHolder).flow.wrapDigest()
                    .collect(c_2(15, requirementHandlerList, this@DeferredNavigationStateObserverHelper))
            }
        }
    }
}
