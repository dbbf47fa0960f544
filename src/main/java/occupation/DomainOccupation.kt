package occupation

/**
 * highRisk and translation are nullable. categories may be an empty list.
 */
data class DomainOccupation(
    val id: Int,
    val name: String,
    val highRisk: Boolean?,
    val translation: String?,
    val categories: List<DomainOccupationCategory>
)
