package app.casino.results

/**
 * Equality, hashCode and copy all derive from the single wrapped field.
 */
internal data class CasinoNetworkResult(
    val response: com.bumptech.glide.f_2
)
