/*
 * Holds Gson-mapped ordering, count, limit and range numbers for a grouped view, parsing orderBy
 * straight into DomainOrderBy, which is imported under the alias OrderBy.
 */
package com.pritebex.ballysports.models.data.view.api

import com.google.gson.annotations.SerializedName
import com.pritebex.ballysports.models.data.view.domain.components.DomainOrderBy as OrderBy

/**
 * No defaults are given, so every argument must be passed, though each one accepts null.
 */
data class GroupedView(
    @SerializedName("orderBy") val orderBy: OrderBy?,
    @SerializedName("first") val first: Int?,
    @SerializedName("limitGroupsPerParent") val limitGroupsPerParent: Int?,
    @SerializedName("limitFixturesPerGroup") val limitFixturesPerGroup: Int?,
    @SerializedName("paginationDateRange") val paginationDateRange: Int?,
)
