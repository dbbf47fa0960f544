package app.domain.config3

/**
 * background holds the colours of the gradient, as the config's strings.
 */
data class DomainRouletteColourType(
    val background: List<String>,
    val borderColor: String,
    val text: String,
)
