/*
 * Grouped-view query arguments: a required ordering plus a nullable date range, count and
 * per-group limits.
 */
package app.market

import com.pritebex.ballysports.models.data.view.domain.components.DomainOrderBy

data class GroupedViewArguments(
    val paginationDateRange: Int?,
    val orderBy: DomainOrderBy,
    val first: Int?,
    val groupsPerParent: Int?,
    val fixturesPerGroup: Int?
)
