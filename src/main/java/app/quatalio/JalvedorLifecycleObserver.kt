/*
 * Ties the view model's subscription manager to a lifecycle, subscribing to updates on each resume
 * and cancelling its four subscription jobs on each pause.
 */
package app.quatalio

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel

internal class JalvedorLifecycleObserver(private val viewModel: JalvedorViewModel) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModel.jalvedorSubscriptionsManager.subscribeToUpdates()
    }

    /**
     * On pause, cancel the running subscription jobs of the jalvedor.
     */
    override fun onPause(owner: LifecycleOwner) {
        val manager = viewModel.jalvedorSubscriptionsManager
        // Any job that is still null is skipped by the safe call, so pausing before a subscription
        // starts does not fail.
        manager.thirdSubscriptionJob?.cancel()
        manager.fourthSubscriptionJob?.cancel()
        manager.secondSubscriptionJob?.cancel()
        manager.firstSubscriptionJob?.cancel()
        super.onPause(owner)
    }
}
