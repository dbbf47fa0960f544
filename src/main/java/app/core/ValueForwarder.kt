package app.core

/** What a kind-0 SwitchObserver hands each changed value to. */
fun interface ValueForwarder {
    fun forward(value: Any?)
}
