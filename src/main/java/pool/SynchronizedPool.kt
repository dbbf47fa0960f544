/*
 * Object pool whose acquire and release each run under one private lock, so calls from several
 * threads cannot interleave inside the pool.
 */
package pool

import androidx.core.util.Pools

internal class SynchronizedPool<T : Any> (
    size: Int
) : Pools.SimplePool<T>(size) {
    private val lock = Any()
    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }

}
