package app.image.loader

/**
 * A generic data class that holds a value of type T.
 *
 * @param T The type of the value held by this holder.
 * @property value The value encapsulated by this holder.
 */
data class StableHolder<out T>(val value: T)
