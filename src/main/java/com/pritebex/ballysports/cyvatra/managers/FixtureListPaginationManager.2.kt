/*
 * Loads the first page of a fixture list, then loads more pages on request, keeping the cursor,
 * page info and request between calls. initialCall clears that state and the loading flag. It then
 * picks a repository by request type and wraps the result, this manager and the request in a
 * FixtureListResult. load pages only when pendingPath, currentRequest and paginationState are all
 * non-null, and initialCall only clears them. Each further page copies the stored request with the
 * cursor as after and passes it to the repository's update method.
 */
package com.pritebex.ballysports.cyvatra.managers

import com.pritebex.ballysports.cyvatra.repositories.GroupedViewRepository
import fixtureresults.FixtureListResult
import fixturelist.FixtureListRequest
import kotlinx.coroutines.flow.MutableStateFlow
import app.domain.model2.DomainPageInfo
import com.pritebex.ballysports.cyvatra.repositories.ViewGroupRepository
import app.domain.model.GroupViewInput
import app.domain.model.ViewGroupInput

class FixtureListPaginationManager(
    private val viewGroupRepository: ViewGroupRepository,
    private val groupedViewRepository: GroupedViewRepository,
) {

    private val loadingState = MutableStateFlow(false)
    /**
     * This is the same flow as loadingState, and it is true only while paginate has a page update
     * running.
     */
    val loading = loadingState

    /**
     * Cursor that becomes the after value of the next page request.
     */
    var pendingPath: String? = null
    /**
     * Its hasNextPage decides whether paginate does anything at all.
     */
    var paginationState: DomainPageInfo? = null

    var currentRequest: FixtureListRequest? = null

    suspend fun initialCall(request: FixtureListRequest): FixtureListResult {
        // Clearing first means a load() made before these are set again is a no-op rather than
        // paging the previous list.
        pendingPath = null
        paginationState = null
        currentRequest = null
        loadingState.value = false

        // The last argument selects the variant: 0 for a view group, 1 for a grouped view.
        return when (request) {
            is ViewGroupInput -> {
                val result = viewGroupRepository.getEventFixtures(request)
                FixtureListResult(result, this, request, 0)
            }
            is GroupViewInput -> {
                val result = groupedViewRepository.getGroupView(request)
                FixtureListResult(result, this, request, 1)
            }
        }
    }

    /**
     * Reading the vars into locals lets the null checks smart-cast; if any of the three is null,
     * the call does nothing.
     */
    suspend fun load() {
        val path = pendingPath
        val request = currentRequest
        val pageInfo = paginationState

        if (path != null && request != null && pageInfo != null) {
            paginate(path, request, pageInfo)
        }
    }

    private suspend fun paginate(
        after: String,
        request: FixtureListRequest,
        pageInfo: DomainPageInfo
    ) {
        // With no next page, the loading flag is never raised, so observers see no change.
        if (!pageInfo.hasNextPage) return

        loadingState.value = true

        when (request) {
            is ViewGroupInput -> {
                // Every field is copied and only after changes, so a field added to ViewGroupInput
                // must also be copied here or the next page request loses it.
                val updatedRequest = ViewGroupInput(
                    fixtureStatuses = request.fixtureStatuses,
                    marketCategoryGroupIds = request.marketCategoryGroupIds,
                    marketCategoryGroupType = request.marketCategoryGroupType,
                    marketCategoryGroup = request.marketCategoryGroup,
                    ungroupedMarketTitles = request.ungroupedMarketTitles,
                    grouper = request.grouper,
                    cacheMissCallback = request.cacheMissCallback,
                    after = after,
                    groupPath = request.groupPath,
                    startsInMinutes = request.startsInMinutes
                )
                // Nothing is returned here, unlike initialCall, which returns its fetch result.
                viewGroupRepository.updateViewGroup(updatedRequest)
            }
            is GroupViewInput -> {
                // This variant carries arguments and path where ViewGroupInput carries groupPath
                // and startsInMinutes.
                val updatedRequest = GroupViewInput(
                    fixtureStatuses = request.fixtureStatuses,
                    marketCategoryGroupIds = request.marketCategoryGroupIds,
                    marketCategoryGroupType = request.marketCategoryGroupType,
                    marketCategoryGroup = request.marketCategoryGroup,
                    ungroupedMarketTitles = request.ungroupedMarketTitles,
                    grouper = request.grouper,
                    cacheMissCallback = request.cacheMissCallback,
                    after = after,
                    arguments = request.arguments,
                    path = request.path
                )
                groupedViewRepository.updateGroupView(updatedRequest)
            }
        }

        loadingState.value = false
    }
}
