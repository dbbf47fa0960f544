package app.display

/**
 * Gives the size an image request loads at.
 */
interface SizeResolver {
    suspend fun resolveSize(): Size2
}
