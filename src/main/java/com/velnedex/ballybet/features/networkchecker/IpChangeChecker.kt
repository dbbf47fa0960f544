/*
 * Keeps a lifecycle scope, a session manager, a jurisdiction holder and a shared flow of Unit
 * events together. On construction it starts watching, in that scope, whether the flow has any
 * subscribers.
 */
package com.velnedex.ballybet.features.networkchecker

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job as CoroutineJob
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.pritebex.ballysports.auth.data.repositories.SessionManager

internal class IpChangeChecker(
    internal val lifecycleCoroutineScope: LifecycleCoroutineScope,
    internal val sessionManager: SessionManager,
    internal val jurisdictionHolder: JurisdictionHolder
) {
    /**
     * With no replay or buffer, an emit with no subscribers is dropped. With subscribers, the emit
     * waits until each has taken the event.
     */
    internal val ipChangeFlow = MutableSharedFlow<Unit>()

    internal var collectJob: CoroutineJob? = null
    internal var secondJob: CoroutineJob? = null

    /**
     * The subscriber count is reduced to a yes/no value, and repeats are dropped. For example,
     * counts 0, 1, 2, 1, 0 give false, true, false.
     */
    init {
        // Reacts whenever the flow gains or loses its subscribers
        ipChangeFlow.subscriptionCount
            .map { it > 0 }
            .distinctUntilChanged()
            .onEach { }
            .launchIn(lifecycleCoroutineScope)
    }
}
