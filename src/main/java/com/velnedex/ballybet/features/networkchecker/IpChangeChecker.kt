package com.velnedex.ballybet.features.networkchecker

import androidx.lifecycle.LifecycleCoroutineScope
import app.compose.runtime.CoroutineJob
import jurisdiction.JurisdictionHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import session.SessionManager

internal class IpChangeChecker(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val sessionManager: SessionManager,
    private val jurisdictionHolder: JurisdictionHolder
) {
    /**
     * With no replay or buffer, emit waits until every current subscriber takes the value, and a
     * value emitted with no subscribers is dropped.
     */
    private val ipChangeFlow = MutableSharedFlow<Unit>()

    private var collectJob: CoroutineJob? = null
    private var secondJob: CoroutineJob? = null

    /**
     * distinctUntilChanged passes only changes between having no subscribers and having some. For
     * example, counts 0,1,2,1,0 give false,true,false.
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
