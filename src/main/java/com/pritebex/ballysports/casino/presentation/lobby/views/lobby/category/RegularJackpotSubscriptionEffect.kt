/*
 * Serves as a DisposableEffect body. On entry it runs the optional subscribe callback for the
 * jackpot id, and it returns a result that unsubscribes that same id on disposal.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

// Subscribes to the jackpot on enter and unsubscribes on dispose.
internal class RegularJackpotSubscriptionEffect(
    private val onSubscribe: Function1<String, Unit>?,
    private val jackpotId: String,
    private val onUnsubscribe: Function1<String, Unit>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val id = jackpotId
        // When onSubscribe is null, the subscribe step is skipped, but onUnsubscribe still runs on
        // disposal.
        if (onSubscribe != null) {
            onSubscribe.invoke(id)
        }
        return effectScope.onDispose { onUnsubscribe.invoke(id) }
    }
}
