/*
 * Fetches which bet combinations the server supports for the slip's selections and publishes each
 * result on a shared flow, with a loading flag set around the work. updateSelections raises the
 * flag, cancels any fetch still running and launches a new one on an IO scope. getSupportedBets
 * runs the query, maps every bet group with its bets, selection groups, selections, specials and
 * errors into domain objects, emits them with any request exception, and then lowers the flag. A
 * cancellation check comes before the emit and another before the flag is cleared, so a fetch that
 * has been replaced publishes nothing and leaves the flag to the newer fetch.
 */
package com.pritebex.ballysports.cyvatra.repositories

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.betting.graphql.SupportedBetsQuery
import app.domain.bet.DomainBet
import app.domain.bet.DomainBetGroup
import app.domain.bet.DomainError
import app.domain.bet.DomainErrorArgument
import app.domain.bet.DomainSelectionGroup
import app.domain.bet.DomainSpecialBet
import app.domain.bet.DomainSupportedBetSelection
import app.domain.bet.DomainSupportedBets
import app.domain.model2.DomainApolloException
import app.domain.model2.DomainPresentationOdds
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.doNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import com.pritebex.ballysports.cyvatra.models.enums.ErrorArgumentType
import com.pritebex.ballysports.cyvatra.models.enums.ErrorType
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType
import com.pritebex.ballysports.models.enums.coupon.DomainSelectionGroupType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow as s_2
import app.loyalty.data.ApolloTenantCache
import jalvedor.JalvedorLoadingMediator
import app.graphql.types.SelectionInput
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Singleton
class SupportedBetsRepository @Inject constructor(
    private val supportedBetsApi: ApolloTenantCache,
    private val jalvedorLoadingMediator: JalvedorLoadingMediator,
    private val requests: s_2<DomainSupportedBets>,
) {
    /**
     * Fetches the supported bets, emits them as one DomainSupportedBets and then clears the
     * jalvedor loading flag.
     */
    /** The supported bets of each fetch, as the bet slip's BetGroupManager collects them. */
    fun getSupportedBets(): Flow<DomainSupportedBets> = requests

    /**
     * The scope is not tied to any caller, and the SupervisorJob keeps one failed fetch from
     * cancelling the scope, so later fetches can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Only updateSelections reads and writes this, and it holds the most recently launched fetch
     * so that the next call can cancel it.
     */
    private var fetchJob: Job? = null

    /** Fetches the supported bets of the slip's selections; only the latest list publishes a result. */
    fun updateSelections(selections: List<JalvedorSelection>) {
        // The flag is raised before the old job is cancelled. For calls A then B, A's ensureActive
        // throws once it is cancelled, so only B sets the flag back to false.
        jalvedorLoadingMediator.loading.value = true
        fetchJob?.cancel()
        // Each JalvedorSelection becomes a SelectionInput built from its fixture id, odds and
        // selection id, in that order.
        fetchJob = scope.launch { getSupportedBets(selections.map { SelectionInput(it.fixtureId, it.odds, it.selectionId) }) }
    }

    /**
     * If data, getSupportedBets or betGroups is null, betGroups ends up null and is still emitted,
     * together with any exception from the response.
     */
    suspend fun getSupportedBets(betTypes: List<SelectionInput>) {
        coroutineScope {
            val query = SupportedBetsQuery(betTypes)
            val call = supportedBetsApi.apolloClient.query(query)
            supportedBetsApi.tenantProvider.addTenantHeader(call)
            // NetworkOnly with doNotStore means the result always comes from the network and is
            // never written to the normalized cache.
            val supportedBets = call.doNotStore(true).fetchPolicy(FetchPolicy.NetworkOnly).execute()
            val betGroups = supportedBets.data?.getSupportedBets?.betGroups?.map {
                DomainBetGroup(
                    BetGroupType.resolveBetGroupType(it.betGroupType.rawValue),
                    it.bets.map {
                        DomainBet(
                            it.selectionGroupIndices,
                            it.betErrors.map { it.couponBettingErrorFragment }.map {
                                DomainError(
                                    ErrorType.resolveErrorType(it.type?.rawValue),
                                    it.arguments.map {
                                        DomainErrorArgument(
                                            ErrorArgumentType.resolveErrorArgumentType(it.type.rawValue),
                                            it.value
                                        )
                                    }
                                )
                            },
                            it.betOdds?.let { odds -> d_2.K(odds) },
                            it.betPresentationOdds?.let { odds ->
                                DomainPresentationOdds(
                                    odds.decimal,
                                    odds.fractional,
                                    odds.american
                                )
                            }
                        )
                    },
                    it.selectionGroups.map {
                        DomainSelectionGroup(
                            DomainSelectionGroupType.values().find { type ->
                                type.name == it.selectionGroupType.name
                            } ?: DomainSelectionGroupType.SIMPLE,
                            it.selectionIndices,
                            it.odds?.let { odds -> d_2.K(odds) },
                            it.selectionGroupErrors.map {
                                DomainError(
                                    ErrorType.resolveErrorType(it.type?.rawValue),
                                    it.arguments.map {
                                        DomainErrorArgument(
                                            ErrorArgumentType.resolveErrorArgumentType(it.type.rawValue),
                                            it.value
                                        )
                                    }
                                )
                            },
                            it.presentationOdds?.let { odds ->
                                DomainPresentationOdds(
                                    odds.decimal,
                                    odds.fractional,
                                    odds.american
                                )
                            }
                        )
                    },
                    it.selections.map {
                        // The last constructor argument is always null here, and odds and
                        // presentationOdds stay null when the server omits them.
                        DomainSupportedBetSelection(
                            it.fixtureId,
                            it.selectionId,
                            it.odds?.let { odds -> d_2.K(odds) },
                            it.presentationOdds?.let { odds ->
                                DomainPresentationOdds(
                                    odds.decimal,
                                    odds.fractional,
                                    odds.american
                                )
                            },
                            null
                        )
                    },
                    it.specials?.mapNotNull {
                        // Null entries are skipped, and a null specials list becomes empty. Unlike
                        // selection groups there is no fallback, so a kind with no matching
                        // DomainSpecialType gives a null type.
                        it?.let { kind ->
                            DomainSpecialBet(
                                // special types are matched by enum name, ignoring case
                                DomainSpecialType.values().find { special ->
                                    special.name.equals(kind.kind.name, ignoreCase = true)
                                },
                                kind.betIndices
                            )
                        }
                    } ?: emptyList(),
                    it.errors.map {
                        // These are group-level errors, separate from the per-bet and
                        // per-selection-group errors, but they are mapped the same way.
                        DomainError(
                            ErrorType.resolveErrorType(it.type?.rawValue),
                            it.arguments.map {
                                DomainErrorArgument(
                                    ErrorArgumentType.resolveErrorArgumentType(it.type.rawValue),
                                    it.value
                                )
                            }
                        )
                    }
                )
            }

            // A fetch that was cancelled while its response was being mapped stops here instead of
            // emitting groups for an outdated selection list.
            ensureActive()
            // Only the exception's message is carried into DomainApolloException. Groups and an
            // exception can be emitted together.
            requests.emit(DomainSupportedBets(betGroups, supportedBets.exception?.let { DomainApolloException(it.message) }))
            //progress removal
            ensureActive()
            // This point is reached only if the fetch was not cancelled during the emit, so a
            // replaced fetch never clears the flag that the newer fetch set.
            jalvedorLoadingMediator.loading.value = false
        }
    }

}
