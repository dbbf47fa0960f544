package app.domain.config3

/**
 * background is List<*>, so element types are unchecked and readers must cast each item.
 */
data class DomainRouletteColourType(
    val background: List<*>,
    val borderColor: String,
    val text: String,
)
