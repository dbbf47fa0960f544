package app.wager.quick

import increment.IncrementHolder

/** Quick-stake increment handlers of one stake field; each tap is handed to every listener, in order. */
class IncrementListeners : IncrementHolder {
    val listeners: MutableList<(Byte) -> Unit> = mutableListOf()

    /** The same list as [listeners]. */
    val incrementHandler: List<(Byte) -> Unit> get() = listeners

    override fun increment(amount: Byte) {
        listeners.forEach { it(amount) }
    }

    /** The amounts of the quick-stake pills shown under the stake field, in dollars. */
    val increments: List<Byte> = listOf(5, 10, 25, 50)

    /** A tapped pill: its amount goes to every listener ([increment]). */
    fun onIncrementClick(amount: Byte) = increment(amount)
}
