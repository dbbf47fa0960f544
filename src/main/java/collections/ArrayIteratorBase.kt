package collections

/**
 * [ArrayIteratorBase] is base class for iterators over arrays of elements.
 */
internal abstract class ArrayIteratorBase : Iterator<Any?> {
    var array: Array<Any?> = TrieNode.EMPTY.buffer
    var size: Int = 0
    var index: Int = 0

    fun reset(
        size: Int,
        index: Int,
        root: Array<Any?>
    ) {
        this.array = root
        this.size = size
        this.index = index
    }

    /**
     * Iteration stops at size, not the array length, so slots past size are skipped.
     */
    final override fun hasNext(): Boolean = index < size
}
