package com.pritebex.ballysports.casino.presentation.util.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Observes a Flow in a Fragment and executes an action for each emitted value.
 *
 * The Flow is collected together with the Fragment's lifecycle, so values are only
 * handled while the lifecycle is active.
 *
 * @param fragment The Fragment in which to observe the Flow
 * @param collectLatest The action to perform for each emitted value
 */
fun <T : Any?> Flow<T>.observeOnFragment(fragment: Fragment, collectLatest: (T) -> Unit) {
    // flowWithLifecycle stops collecting below STARTED and collects the upstream again on return.
    // onEach finishes each action before taking the next value.
    val createFlowBuilder = flowWithLifecycle(fragment.lifecycle).onEach { value ->
        collectLatest(value)
    }

    // The returned Job is dropped, so this call cannot cancel the collection.
    createFlowBuilder.launchIn(fragment.lifecycleScope)
}
