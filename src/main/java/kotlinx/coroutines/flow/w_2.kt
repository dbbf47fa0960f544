package kotlinx.coroutines.flow

/**
 * R8's name for the state flow implementation in the decompiled files: the real MutableStateFlow
 * (no stand-in); [j] is its value setter.
 */
typealias w_2<T> = MutableStateFlow<T>

fun <T> MutableStateFlow<T>.j(value: T) {
    this.value = value
}
