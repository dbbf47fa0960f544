package app.display

/**
 * A basic implementation of [SizeResolver] that always returns the same [size].
 */
internal class FixedSizeSource(private val size: Size2) : SizeResolver {

    override suspend fun resolveSize() = size

    /**
     * Equality by size makes two resolvers holding equal sizes interchangeable.
     */
    override fun equals(other: Any?) =
        this === other || other is FixedSizeSource && size == other.size

    override fun hashCode() = size.hashCode()
}
