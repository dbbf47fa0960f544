/*
 * Query settings for Events; orderBy and statuses have no defaults.
 */
package app.view3

data class VaixQueryArguments(
    val limit: Int? = null,
    val dateRange: Int? = null,
    val orderBy: List<DomainOrderByAttribute>,
    val statuses: List<DomainEventStatus>
)
