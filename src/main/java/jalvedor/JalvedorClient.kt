package jalvedor

import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The bet slip's selections: what price buttons add and remove, what the bet slip builds its bets
 * from, kept across restarts (see com.pritebex.ballysports.cyvatra.client.JalvedorClient).
 */
interface JalvedorClient {
    val selections: StateFlow<List<JalvedorSelection>>

    /** True once an add was refused because the slip is full. */
    val limitReached: StateFlow<Boolean>

    /** The same flow as [selections], under the name most readers use. */
    val selectionsFlow: StateFlow<List<JalvedorSelection>>
        get() = selections

    suspend fun addSelection(selection: JalvedorSelection)

    /** Adds several at once (a pre-pack); the slip's client adds all or none, flagging [limitReached] when they do not fit. */
    suspend fun addSelections(selections: List<JalvedorSelection>) = selections.forEach { addSelection(it) }

    fun isSelectionInJalvedor(coroutineScope: CoroutineScope, jalvedorSelection: JalvedorSelection): StateFlow<Boolean>

    /** Restores the stored selections; true when any survived expiry. */
    suspend fun loadStoredSelections(): Boolean

    suspend fun removeSelections(selectionIds: List<String>)
}
