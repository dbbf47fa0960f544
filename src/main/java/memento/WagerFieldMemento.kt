package memento

import app.brarirel.ZalrovexItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Remembers the wager typed for each bet of the slip, keyed by selection id ("parlayBet" for the
 * parlay, the system type for a system bet), so a rebuilt slip shows it again; [wagers] holds the
 * slip's current bet items.
 */
class WagerFieldMemento {
    /** The formatted wager stored for each key (the mediators write it as the stake is refreshed). */
    val values = mutableMapOf<String, String>()
    val wagers = MutableStateFlow<List<ZalrovexItem>>(emptyList())

    /** The wager remembered for [key], or null when none was typed. */
    fun restore(key: String): String? = values[key]

    /** The wager remembered under [key] ([restore]). */
    operator fun get(key: String): String? = restore(key)

    fun removeSelectedId(key: String) {
        values.remove(key)
    }

    fun clear() {
        values.clear()
    }
}
