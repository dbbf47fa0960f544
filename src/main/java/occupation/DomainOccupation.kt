package occupation

/**
 * highRisk and translation are nullable. categories (the ids of its categories) may be an empty list.
 */
data class DomainOccupation(
    @JvmField val id: Int,
    val name: String,
    val highRisk: Boolean?,
    val translation: String?,
    val categories: List<Int>
)
