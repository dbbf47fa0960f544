package app.action

/**
 * A casino action the app runs on demand, such as clearing the game caches.
 */
interface Action {
    fun invoke()
}
