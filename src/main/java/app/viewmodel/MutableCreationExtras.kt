/*
 * Starts with the given extras' entries copied into the inherited map, then lets callers read and
 * overwrite values by key.
 */
package app.viewmodel

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    init {
        map.putAll(initialExtras.map)
    }

    override operator fun <T : Any?> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[key] as T?
    }

    fun <T : Any?> set(key: Key<T>, value: T?) {
        map[key] = value
    }

}
