/*
 * Subscribes the ZennoRioInputs to the launch code when this effect enters composition and
 * unsubscribes the same code when it leaves.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.zennorio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import zennorio.ZennoRioInputs

@Composable
fun LaunchZennoRioSubscribeUnsubscribeEffect(zennoRioInputs: ZennoRioInputs, launchCode: String) {
    // With Unit as the key, later changes to the inputs or the launch code do not restart the
    // effect, so the first pair stays subscribed until disposal.
    DisposableEffect(key1 = Unit) {
        val zennoRioStateManager = zennoRioInputs
        zennoRioStateManager.subscribe(launchCode)
        onDispose {
            zennoRioStateManager.unsubscribe(launchCode)
        }
    }
}
