/*
 * Ties a Braze subscription's lifetime to a lifecycle owner. On start it builds a disposable from
 * the target through the factory and stores it in the shared holder. On stop it reads that value
 * back as a SubscriptionState and removes two Braze event subscriptions held by the state's view
 * model's promotion manager. The holder is a shared reference, so other code holding it sees and
 * can replace the same value. Every other event is ignored.
 */
package app.braze.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.braze2.BrazeManager
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.SdkDataWipeEvent
import kotlin.jvm.internal.Ref
import subscription.SubscriptionState

class BrazeLifecycleObserver(
    val target: LifecycleTarget,
    val holder: Ref.ObjectRef<LifecycleDisposable?>,
    val factory: (LifecycleTarget) -> LifecycleDisposable?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Each start replaces whatever the holder held before; a null result from the
                // factory means the next stop has nothing to clean up.
                holder.element = factory(target)
            }

            Lifecycle.Event.ON_STOP -> {
                // The holder is not cleared here, so the same value stays in place until the next
                // start overwrites it.
                holder.element?.let { disposable ->
                    val state = disposable as SubscriptionState
                    // Both kinds drop the same Braze subscriptions
                    when (state.kind) {
                        0 -> {
                            // The cast assumes the factory produced a SubscriptionState whose
                            // promotion manager is a BrazeManager.
                            val manager = state.viewModel.promotionManager as BrazeManager
                            manager.let {
                                // The primary promotion is the subscriber for content-card
                                // updates, and the secondary one is the subscriber for SDK
                                // data-wipe events.
                                it.braze.removeSingleSubscription(
                                    it.primaryPromotion, ContentCardsUpdatedEvent::class.java
                                )
                                it.braze.removeSingleSubscription(
                                    it.secondaryPromotion, SdkDataWipeEvent::class.java
                                )
                            }
                        }

                        else -> {
                            val manager = state.viewModel.promotionManager as BrazeManager
                            manager.let {
                                it.braze.removeSingleSubscription(
                                    it.primaryPromotion, ContentCardsUpdatedEvent::class.java
                                )
                                it.braze.removeSingleSubscription(
                                    it.secondaryPromotion, SdkDataWipeEvent::class.java
                                )
                            }
                        }
                    }
                }
            }

            else -> {
            }
        }
    }
}
