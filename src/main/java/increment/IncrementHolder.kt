package increment

/** Receives the quick-stake buttons' increments (+5, +10, ...) of one stake field. */
interface IncrementHolder {
    fun increment(amount: Byte)
}
