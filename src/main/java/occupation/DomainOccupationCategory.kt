package occupation

/**
 * Only translation is nullable; jobTitles is a plain list of strings.
 */
data class DomainOccupationCategory(
    val id: Int,
    val name: String,
    val translation: String?,
    val jobTitles: List<String>,
)
