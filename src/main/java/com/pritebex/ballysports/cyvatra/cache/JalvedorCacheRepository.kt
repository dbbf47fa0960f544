package com.pritebex.ballysports.cyvatra.cache

import app.betting.CouponHistoryMerger
import app.betting.graphql.CouponHistoryData
import app.betting.graphql.CursorEdge
import app.betting.graphql.GetCouponHistoryQuery
import com.apollographql.apollo.cache.normalized.ApolloStore as RecordCache
import app.logging.Log
import com.apollographql.apollo.cache.normalized.apolloStore
import com.pritebex.ballysports.datastore.cyvatra.type.BetStatus
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional

class JalvedorCacheRepository(
    apolloClient: ApolloClient,
    private val couponHistoryMerger: CouponHistoryMerger
) {
    private val cacheStore: RecordCache = apolloClient.apolloStore

    /**
     * Marks one bet as cashed out and rewrites the cached page (the bet fragment holds no cash-out
     * time, so cashedOutDateTime is not stored). Does nothing
     * when the query has nothing readable in the cache.
     */
    suspend fun filterBetFromCache(
        request: GetCouponHistoryQuery,
        couponId: String,
        betId: String,
        cashedOutDateTime: Long?
    ) {
        // A null edge list is written back as an empty list.
        readCache(request)?.let { cachedCouponHistory ->
            cachedCouponHistory.getCouponHistory.edges
                ?.mapNotNull { cursorEdge ->
                    if (cursorEdge?.node?.couponRef == couponId) {
                        // Null edges are dropped by mapNotNull. The filter below also drops
                        // coupons that have no bets.
                        cursorEdge.copy(
                            node = cursorEdge.node.copy(
                                bets = cursorEdge.node.bets.map { bet ->
                                    if (bet.betRef == betId) {
                                        bet.copy(
                                            couponBetFragment = bet.couponBetFragment.copy(
                                                betStatus = BetStatus.CASHED_OUT
                                            )
                                        )
                                    } else { bet }
                                }
                            )
                        )
                    } else { cursorEdge }
                }
                // Coupons whose bets are all cashed out are dropped
                ?.filter { cursorEdge ->
                    cursorEdge?.node?.bets?.any { it.couponBetFragment.betStatus != BetStatus.CASHED_OUT } == true
                }
                .let { updatedEdges ->
                    write(
                        request = request,
                        couponHistoryData = CouponHistoryData(
                            getCouponHistory = cachedCouponHistory.getCouponHistory.copy(
                                edges = updatedEdges.orEmpty()
                            )
                        )
                    )
                }
        }
    }

    suspend fun paginate(
        request: GetCouponHistoryQuery,
        couponHistoryData: CouponHistoryData
    ) {
        val newEdges = buildList<CursorEdge?> {
            // The pages shown are read where they are stored, under the query without a cursor
            // (a page fetched after a cursor is not stored). With nothing cached there, the list
            // stays empty and the new page is not stored.
            readCache(GetCouponHistoryQuery(request.historyFilter, request.betStatuses, request.first, Optional.Absent))?.let {
                addAll(it.getCouponHistory.edges.orEmpty())
                // Cached edges come first, then the new page, and duplicates are kept.
                addAll(couponHistoryData.getCouponHistory.edges.orEmpty())
            }
        }

        // Fields other than edges come from the new page.
        val paginatedCouponHistoryData =
            couponHistoryData.getCouponHistory.copy(edges = newEdges)

        // An empty result leaves the existing cache untouched.
        if (paginatedCouponHistoryData.edges.orEmpty().isNotEmpty()) {
            // The merged pages are stored under the query without a cursor
            write(
                request = GetCouponHistoryQuery(
                    historyFilter = request.historyFilter,
                    betStatuses = request.betStatuses,
                    first = request.first,
                    after = Optional.Absent
                ), couponHistoryData = CouponHistoryData(paginatedCouponHistoryData)
            )
        }
    }

    internal fun readCache(request: GetCouponHistoryQuery): CouponHistoryData? {
        // Any exception from the read is logged at verbose level and treated as no cached data.
        return try {
            cacheStore.readOperation(request)
        } catch (@Suppress("TooGenericExceptionCaught") exception: Exception) {
            Log.tag("JalvedorCache").verbose(exception.toString())
            null
        }
    }

    internal suspend fun write(
        request: GetCouponHistoryQuery,
        couponHistoryData: CouponHistoryData
    ) {
        cacheStore.writeOperation(request, couponHistoryData)
    }
}
