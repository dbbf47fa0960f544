package com.ralvonex.elevatesdk.common.flow

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvonex.elevatesdk.common.mainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This function collects items emitted by a [Flow] and performs an action on each item within a given
 * [Lifecycle.State] using the provided [CoroutineDispatcher].
 *
 * @param owner The [LifecycleOwner] whose lifecycle scopes the collection.
 * @param minActiveState The [Lifecycle.State] used to determine when to collect items emitted
 *   by the [Flow]. Defaults to [Lifecycle.State.STARTED].
 * @param actionDispatcher The [CoroutineDispatcher] used to execute the given [action] on each
 *   item. Defaults to the main dispatcher.
 * @param action The lambda function executed on each item emitted by the [Flow].
 */
@Suppress("unused")
fun <T> Flow<T>.collectWithLifecycle(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    actionDispatcher: CoroutineDispatcher = mainDispatcher,
    action: (T) -> Unit
) = owner.lifecycleScope.launch {
    // Collect items emitted by the [Flow]
    // within the given [minActiveState] using the provided [actionDispatcher].
    owner.repeatOnLifecycle(minActiveState) {
        // Collection is cancelled whenever the lifecycle falls below minActiveState and restarts
        // with a new collect when it returns, so a cold flow replays from its start.
        collect {
            // Perform the given [action] on each item emitted by the [Flow].
            withContext(actionDispatcher) {
                // withContext suspends the collector until action returns, so items are handled
                // one at a time in emission order.
                action.invoke(it)
            }
        }
    }
}

/**
 * Collects data from a [Flow] and performs an action on the collected data.
 *
 * @param flow The [Flow] from which to collect data.
 * @param minActiveState The minimum [Lifecycle.State] to use when collecting data from the [Flow].
 * @param actionDispatcher The [CoroutineDispatcher] to use when performing the action on the collected data.
 * @param action The action to perform on the collected data.
 */
@Suppress("unused")
fun <T> Fragment.collectFlow(
    flow: Flow<T>,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    actionDispatcher: CoroutineDispatcher = mainDispatcher,
    action: (T) -> Unit
) =  viewLifecycleOwner.lifecycleScope.launch {
    // viewLifecycleOwner ends collection when the fragment's view is destroyed. Reading it while
    // no view exists throws, so call this only while the view is alive.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        flow.collect {
            withContext(actionDispatcher) {
                action.invoke(it)
            }
        }
    }
}
