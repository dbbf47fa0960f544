package occupation

/**
 * Only translation is nullable; jobTitles are the occupations of the category.
 */
data class DomainOccupationCategory(
    @JvmField val id: Int,
    val name: String,
    val translation: String?,
    @JvmField val jobTitles: List<DomainOccupation>,
)
