/*
 * Keeps up to maxSize objects in an array used as a stack: release pushes onto it, and acquire
 * pops the most recently released object. A nonzero kind makes release reject an instance already
 * held.
 */
package app.util2

import androidx.core.util.Pools

class BoundedPool<T : Any> internal constructor(maxSize: Int, private val kind: Int) : Pools.Pool<T> {
	private val items: Array<Any?>
	private var size = 0

	init {
		if (maxSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
		items = arrayOfNulls(maxSize)
	}

	override fun release(instance: T): Boolean /*throws IllegalStateException*/ {
		if (kind != 0) {
			// Already in the pool?
			for (i in 0 until size) {
				if (items[i] === instance)
					throw IllegalStateException("Already in the pool!")
			}
		}

		if (size < items.size) {
			items[size++] = instance
			return true
		}

		return false
	}

	@Suppress("UNCHECKED_CAST")
	override fun acquire(): T? {
		if (size > 0) {
			val instance = items[--size]
			// Clearing the slot drops the pool's reference to the instance it hands out.
			items[size] = null
			return instance as T?
		}

		return null
	}
}
