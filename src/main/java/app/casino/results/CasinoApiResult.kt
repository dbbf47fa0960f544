package app.casino.results

/**
 * Being a data class, equality and hashCode follow the wrapped value.
 */
internal data class CasinoApiResult(
    val casinoApiResponse: com.bumptech.glide.e_2
)
