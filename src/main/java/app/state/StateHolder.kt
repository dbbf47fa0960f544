package app.state

import app.alleto.JalvedorInteractionData
import app.jalvedor.state.OverAskItem
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A place-bet button's controller: the button state, the slip snapshot its label reads, and the
 * click. (StateHolder.java beside it is this interface's compiled Java form, with getters and an
 * explicit Continuation; the Kotlin controllers override its members as properties.)
 */
interface StateHolder {
    /** The button state; null until the controller has one. */
    val state: StateFlow<OverAskItem?>

    /** Total wager, to-return and balance the button label shows. */
    val snapshot: StateFlow<JalvedorInteractionData>

    /** One-off events of the button (hide the slip...). */
    val events: SharedFlow<Any>

    /** Places the bet (or sends the over-ask choice) for the current state. */
    suspend fun onPlaceBet()

    /** The click's submit path, as the button views call it ([onPlaceBet]). */
    suspend fun fetchSuspending() = onPlaceBet()

    fun handleEvent(event: OverAskItem?)

    fun reset()
}
