package contracts

import kotlinx.coroutines.flow.StateFlow

/**
 * State flow holder that can be returned to its start. (Resettable.java beside it is this
 * interface's compiled Java form; its getter is typed with the minified MutableStateFlow name, and
 * Kotlin properties cannot implement a Java getter.)
 */
interface Resettable {
    val data: StateFlow<*>

    fun reset()
}
