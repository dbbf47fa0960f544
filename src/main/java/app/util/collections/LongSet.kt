/*
 * Keeps a growable array of distinct Longs in which only the first size slots count. values must
 * be assigned before add is called.
 */
package app.util.collections

class LongSet {
    public lateinit var values: LongArray
    @JvmField
    public var size: Int = 0

    public fun add(value: Long) {
        var index = 0
        val count = this.size
        while (index < count) {
            if (this.values[index] == value) {
                return
            }
            index += 1
        }
        // Grow the backing array when it is full, then store the value at the end.
        if (index >= this.values.size) {
            // Doubles the capacity, or grows to one slot when the array is empty.
            this.values = this.values.copyOf(maxOf(index + 1, this.values.size * 2))
        }
        this.values[index] = value
        if (index >= this.size) {
            this.size = index + 1
        }
    }

    public fun removeAt(index: Int) {
        if (index >= this.size) {
            return
        }

        // Shifts later values left while the old last slot keeps its value, so [3,5,7] after
        // removeAt(0) becomes [5,7,7] with size 2.
        var i = index
        val last = this.size - 1
        while (i < last) {
            val array = this.values
            array[i] = array[i + 1]
            i += 1
        }
        this.size--
    }
}
