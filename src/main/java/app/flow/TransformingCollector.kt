/*
 * Applies one transform, fixed by the stage number, to every value collected from an upstream
 * flow, then forwards the result to the wrapped downstream collector. Each emit casts the incoming
 * value to the type its stage expects. It then forwards a converted value, forwards the value
 * unchanged, drops it, or throws. The only state is the immutable downstream and stage pair, so
 * the caller must pair each stage with a flow of the matching type. A mismatched value fails its
 * cast with a ClassCastException.
 */
package app.flow

import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState
import com.pritebex.ballysports.cyvatra.mappers.extensions.extractSelections
import com.pritebex.ballysports.cyvatra.models.subscriptions.bettingupdates.BettingUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import com.apollographql.apollo.api.ApolloResponse

/**
 * Values move straight through in order, with no buffering. A dropped value simply returns without
 * calling downstream.
 */
class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val stage: Int,
) : FlowCollector<Any?> {

    /**
     * Stage values from 0 to 24 have their own branch. Any other value, negative ones included,
     * falls into the final else branch.
     */
    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> { // filter: non-empty maps only
                // A map that is empty or of the wrong type never reaches downstream: the cast
                // throws on a wrong type, and an empty map is silently skipped.
                val map = value as Map<*, *>
                if (map.isNotEmpty()) {
                    downstream.emit(value)
                }
            }
            1 -> { // map: DataStore state → data
                val state = value as S1.m_2<*>
                // Two of the state variants throw the exception they carry, which ends collection
                // with that failure. Only b_2 forwards its payload.
                when (state) {
                    is S1.g_2 -> throw state.a
                    is S1.f_2 -> throw state.a
                    is S1.n_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is S1.b_2 -> downstream.emit(state.a)
                }
            }
            2 -> { // flatten: emit everything from each inner flow
                // emitAll collects the inner flow to completion before returning, so the next
                // outer value waits until the current inner flow finishes.
                downstream.emitAll(value as Flow<Any?>)
            }
            3 -> { // mapToConnectionStatus
                val state = value as connection.ConnectionState
                downstream.emit(
                    when (state) {
                        is connection.ConnectedState -> app.connection.Connected
                        is connection.DisconnectedState -> app.connection.Disconnected
                        is connection.Failed -> app.connection.FailedResult(state.reason)
                    },
                )
            }
            4 -> { // map: balance model → balance state
                // A null model still produces a state. Its balance falls back to an empty string,
                // and its bonus and currency stay null.
                val model = value as casino.balance2.CasinoBalanceStateModel?
                downstream.emit(
                    casino.domain.balance.CasinoBalanceState(
                        balance = model?.balance ?: "",
                        bonus = model?.bonus,
                        currency = model?.currency,
                    ),
                )
            }
            5 -> { // casinoLoginStatus
                val session = value as com.pritebex.ballysports.casino.api.session.CasinoSessionState
                downstream.emit(
                    when (session.ordinal) {
                        0 -> CasinoDomainSessionState.LOGGED_IN
                        1 -> CasinoDomainSessionState.LOGGED_OUT
                        else -> throw kotlin.NoWhenBranchMatchedException()
                    },
                )
            }
            6 -> { // map: error → game event with a fresh id
                val error = value as app.casino.gametag.ErrorBase
                // A new random id is drawn on every emission, so two identical errors still yield
                // events with different ids.
                downstream.emit(
                    app.event.GameEvent(
                        errorTitle = error.title,
                        errorMessage = error.description,
                        id = java.util.UUID.randomUUID(),
                        gamingJSON = error.json,
                    ),
                )
            }
            7 -> { // mapNotNull: carousel → single-item list
                val carousel = value as marquee.MarqueeCarousel?
                if (carousel != null) {
                    downstream.emit(listOf(app.domain2.SoldeDorCarousel(carousel)))
                }
            }
            8 -> { // map: pass the fixture through
                val result = value as app.beldatec.FixtureSgp?
                downstream.emit(result)
            }
            9 -> { // mapNotNull: round robins enabled flag
                val result = value as app.result6.SuccessState?
                val enabled = result?.roundRobins?.enableRoundRobins
                // Both a null result and a missing flag are dropped rather than forwarded as null.
                if (enabled != null) {
                    downstream.emit(enabled)
                }
            }
            10 -> { // filter: true values only
                // Only true passes. A null value fails the cast instead of being dropped.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            11 -> { // map: fixture updates
                // Stages 11 and 14 perform the same mapping. A response with no data emits null
                // rather than skipping.
                downstream.emit(
                    ((value as ApolloResponse<*>).c as app.betting.graphql.FixtureUpdatesData?)
                        ?.fixtureUpdates,
                )
            }
            12 -> { // map: market status update
                downstream.emit(
                    ((value as ApolloResponse<*>).c as app.betting.graphql.MarketUpdatesData?)
                        ?.marketUpdates?.onMarketStatusUpdate?.marketStatusUpdateFragment,
                )
            }
            13 -> { // map: pre-pack selections
                downstream.emit(
                    ((value as ApolloResponse<*>).c as app.betting.graphql.Data4?)
                        ?.userParlayDirectUpdates?.extractSelections(),
                )
            }
            14 -> { // map: fixture updates
                downstream.emit(
                    ((value as ApolloResponse<*>).c as app.betting.graphql.FixtureUpdatesData?)
                        ?.fixtureUpdates,
                )
            }
            15 -> { // map: market status update
                downstream.emit(
                    ((value as ApolloResponse<*>).c as app.betting.graphql.MarketUpdatesData?)
                        ?.marketUpdates?.onMarketStatusUpdate?.marketStatusUpdateFragment,
                )
            }
            16 -> { // map: pre-pack selections
                downstream.emit(
                    ((value as ApolloResponse<*>).c as app.betting.graphql.Data4?)
                        ?.userParlayDirectUpdates?.extractSelections(),
                )
            }
            17 -> { // map: LoggedIn → payload
                // Any state other than LoggedIn, including null, emits null, so downstream sees
                // every change.
                val loginState = value as app.auth.result.SessionState?
                downstream.emit(
                    (loginState as? app.auth.model.state.LoggedIn)?.loggedIn?.payload,
                )
            }
            18 -> { // map: LoggedIn → reminder
                val loginState = value as app.auth.result.SessionState?
                downstream.emit(
                    (loginState as? app.auth.model.state.LoggedIn)?.loggedIn?.reminder,
                )
            }
            19 -> { // filterIsInstance
                // Stage 19 drops other update types quietly. Stage 20 instead throws on them.
                if (value is BettingUpdate.PbaUpdate) {
                    downstream.emit(value)
                }
            }
            20 -> { // map
                downstream.emit(value as BettingUpdate.PbaUpdate)
            }
            21 -> { // map: crash timestamp, -1 when absent
                // A missing timestamp becomes -1L, so downstream always receives a non-null Long.
                downstream.emit(
                    (value as W1.c_2).b(Hk.a_2.a) as Long? ?: -1L,
                )
            }
            22 -> { // map: end point info
                val source = value as W1.c_2
                // Each of the two strings falls back to an empty string independently when its
                // value is missing.
                downstream.emit(
                    Ek.a_2(
                        source.b(Hk.c_2.a) as String? ?: "",
                        source.b(Hk.c_2.b) as String? ?: "",
                    ),
                )
            }
            23 -> { // map: serverConfig
                val source = value as W1.c_2
                // The missing Int and Boolean values default to 1024, 256 and true respectively.
                // The third argument is always 0L.
                downstream.emit(
                    Hk.f_2(
                        source.b(Hk.e_2.b) as Int? ?: 1024,
                        source.b(Hk.e_2.c) as Int? ?: 256,
                        0L,
                        source.b(Hk.e_2.d) as Boolean? ?: true,
                    ),
                )
            }
            24 -> { // map: count above zero
                // Number.toInt truncates before the comparison. For example, 3 gives true, while
                // 0.7 becomes 0 and gives false.
                downstream.emit((value as Number).toInt() > 0)
            }
            else -> { // mapNotNull: constraints → size, skipped when either side is zero
                // Values with i(p) or h(p) equal to 0 are dropped. For example, i(p)=5 and h(p)=0
                // emits nothing.
                val p = (value as k1.a_2).a
                if (
                    k1.a_2.i(p) != 0 &&
                    k1.a_2.h(p) != 0
                ) {
                    downstream.emit(
                        a4.e_2(
                            if (k1.a_2.e(p)) {
                                // This branch is reached only when i(p) is non-zero, so a4.a_2
                                // never receives a zero here. When e(p) is false, the fixed
                                // a4.b_2.a is used instead.
                                a4.a_2(k1.a_2.i(p))
                            } else {
                                a4.b_2.a
                            },
                            if (k1.a_2.d(p)) {
                                // The same rule applies to h(p), with d(p) choosing between the
                                // wrapped value and a4.b_2.a.
                                a4.a_2(k1.a_2.h(p))
                            } else {
                                a4.b_2.a
                            },
                        ),
                    )
                }
            }
        }
    }
}
