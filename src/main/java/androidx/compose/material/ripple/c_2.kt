/*
 * Implements one FlowCollector whose behaviour is fixed by the integer selector given at
 * construction. The untyped delegate and arg slots mean different things for each selector and are
 * cast again on every emit. Most branches transform each value and pass the result on to delegate,
 * used as the downstream collector, sometimes dropping values. Selectors 0, 4, 11 and 15 instead
 * act directly on objects held in delegate and arg. The casts are unchecked, so slots of the wrong
 * type fail with ClassCastException only when the first value arrives, not at construction.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.material.ripple

import user.balance.UserBalance
import casino.balance2.CasinoBalanceStateModel
import com.pritebex.ballysports.auth.data.managers.kyc.KYCManager
import com.pritebex.ballysports.auth.data.repositories.AuthSessionRepository
import com.pritebex.ballysports.auth.data.repositories.UserDetailsManager
import com.pritebex.ballysports.casino.api.session.CasinoSessionState
import com.pritebex.ballysports.config.loaders.ComponentTabContentLoader
import com.pritebex.ballysports.config.loaders.FixtureSGPTabContentLoader
import com.pritebex.ballysports.config.loaders.FuturesTabContentLoader
import com.pritebex.ballysports.domain.managers.sportsmode.SportsModeManager
import com.pritebex.ballysports.cyvatra.repositories.CouponRepository
import com.pritebex.ballysports.cyvatra.repositories.EventScreenFixtureRepository
import com.pritebex.ballysports.cyvatra.repositories.subscriptions.BettingUpdatesRepository
import com.pritebex.ballysports.navigation.deffered.stateobserver.NavigationStateObserver
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import com.pritebex.ballysports.presentation.alert.controller.AlertController
import com.pritebex.ballysports.shuftipro.data.managers.shuftiprostatus.ZenrarexProStatusManager
import deferred.DeferredNavigation
import destinations.ScreenDestination
import flags.FeatureFlagManager
import graphql.PrePacksData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kyc.KycSessionStatus
import loaders.FixtureMarketsTabContentLoader
import models.CardComponentModel
import models.ComponentModel
import models.MarketsResult
import session.LoggedIn
import app.auth.result.LoggedOut
import app.auth.result.SessionState
import tabs.ComponentsTabContent
import tabs.FixtureMarketsTabContent
import tabs.FuturesTabContent
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse

/**
 * Collector shared by several flow operators; [selector] picks the transform applied to each
 * value before it is handled or forwarded to the downstream collector.
 */
class c_2(val selector: Int, val delegate: Any?, val arg: Any?) : FlowCollector<Any?> {

    /**
     * Fixes selector 11 with the manager as delegate and the scope as arg, the order in which
     * branch 11 casts them.
     */
    constructor(scope: CoroutineScope, manager: SportsModeManager) : this(11, manager, scope)

    /**
     * Because emit suspends, each branch that calls collector.emit waits until the downstream
     * collector has finished with the value before returning.
     */
    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                // Selector 0 casts value to X.j_2, delegate to l0.f_2 and arg to CoroutineScope.
                val interaction = value as X.j_2
                val ripple = delegate as l0.f_2
                val scope = arg as CoroutineScope
                // X.o_2 is handed to ripple.a together with the scope, while X.p_2 and X.n_2 both
                // pass only their field a to ripple.d.
                if (interaction is X.o_2) {
                    ripple.a(interaction, scope)
                } else if (interaction is X.p_2) {
                    ripple.d(interaction.a)
                } else if (interaction is X.n_2) {
                    ripple.d(interaction.a)
                } else {
                    // Every other kind edits the list d of ripple.b: X.h_2, X.e_2 and X.b_2 are
                    // appended, and X.i_2, X.f_2, X.c_2 and X.a_2 remove the object held in their
                    // field a.
                    val stateLayer = ripple.b
                    val isHover = interaction is X.h_2
                    val interactions = stateLayer.d
                    if (isHover) {
                        interactions.add(interaction)
                    } else if (interaction is X.i_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is X.e_2) {
                        interactions.add(interaction)
                    } else if (interaction is X.f_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is X.b_2) {
                        interactions.add(interaction)
                    } else if (interaction is X.c_2) {
                        interactions.remove(interaction.a)
                    } else {
                        if (interaction !is X.a_2) {
                            // An unmatched kind returns early, so neither the list nor
                            // stateLayer.e changes.
                            return
                        }
                        interactions.remove(interaction.a)
                    }
                    // The last entry still in the list decides the current state, and an empty
                    // list yields null.
                    val newInteraction = interactions.lastOrNull() as X.j_2?
                    if (stateLayer.e != newInteraction) {
                        // Nothing launches unless that last entry differs from the stored e;
                        // removing an entry that was not last leaves the last one unchanged, so no
                        // animation runs.
                        if (newInteraction != null) {
                            val rippleAlpha = stateLayer.b
                            // The target comes from the incoming interaction, not from
                            // newInteraction. Example: append h_2, then e_2, then receive X.f_2
                            // removing e_2. newInteraction becomes h_2, which differs from e (the
                            // e_2), and the incoming X.f_2 is none of the three tested kinds, so
                            // the target is 0.0f.
                            val targetAlpha = if (isHover) {
                                (rippleAlpha.value as l0.c_2).c
                            } else if (interaction is X.e_2) {
                                (rippleAlpha.value as l0.c_2).b
                            } else if (interaction is X.b_2) {
                                (rippleAlpha.value as l0.c_2).a
                            } else {
                                0.0f
                            }
                            // The spec follows newInteraction: X.e_2 and X.b_2 use T.X_2 built
                            // with 45, and everything else uses l0.g_2.a.
                            val incomingSpec = if (newInteraction is X.h_2) {
                                l0.g_2.a
                            } else if (newInteraction is X.e_2) {
                                T.X_2(45, T.v_2.d, 2)
                            } else if (newInteraction is X.b_2) {
                                T.X_2(45, T.v_2.d, 2)
                            } else {
                                l0.g_2.a
                            }
                            // The animation runs in a new coroutine on the scope, so emit returns
                            // without waiting for it.
                            scope.launch(
                                block = `StateLayer$handleInteraction$1`(stateLayer, targetAlpha, incomingSpec, null)
                                    as suspend CoroutineScope.() -> Unit,
                            )
                        } else {
                            // With the list empty, only a previous X.b_2 gets T.X_2 built with
                            // 150; the first two checks add nothing beyond testing for X.b_2
                            // alone.
                            val previous = stateLayer.e
                            val outgoingSpec = if (previous !is X.h_2 && previous !is X.e_2 && previous is X.b_2) {
                                T.X_2(150, T.v_2.d, 2)
                            } else {
                                l0.g_2.a
                            }
                            scope.launch(
                                block = `StateLayer$handleInteraction$2`(stateLayer, outgoingSpec, null)
                                    as suspend CoroutineScope.() -> Unit,
                            )
                        }
                        // Storing e here means the next emit compares against this entry.
                        stateLayer.e = newInteraction
                    }
                }
            }
            1 -> {
                val collector = delegate as FlowCollector<Any?>
                // Selector 1 forwards the first element of layoutInfo.a that is an
                // androidx.window.layout.j_2, and a value containing none emits nothing.
                val layoutInfo = value as androidx.window.layout.B_2
                val foldingFeature = layoutInfo.a.firstOrNull { it is androidx.window.layout.j_2 }
                    as? androidx.window.layout.j_2
                if (foldingFeature != null) {
                    collector.emit(foldingFeature)
                }
            }
            2 -> {
                val collector = delegate as FlowCollector<Any?>
                val message = value as t4.d_2
                // Selector 2 passes a message on when its id equals the string form of the
                // request's b, or when it has no id, so id-less messages reach every collector
                // built for any request.
                if (message.id == (arg as ApolloRequest<*>).b.toString() || message.id == null) {
                    collector.emit(value)
                }
            }
            3 -> {
                val collector = delegate as FlowCollector<Any?>
                // Selector 3 reads the flag f on each value, so a change to it takes effect from
                // the next emission.
                if (!(arg as p4.b_2).f) {
                    collector.emit(value)
                }
            }
            4 -> {
                // Selector 4 accepts a null status.
                val status = value as KycSessionStatus?
                val repository = delegate as AuthSessionRepository
                // The KYC step is skipped entirely when the flag manager reports KYC disabled, but
                // the refresh below still runs.
                if (!(repository.featureFlags as FeatureFlagManager).isKycDisabled()) {
                    val sessionId = status?.sessionId ?: ""
                    // A null status, or an isVerified that is null or false, counts as unverified,
                    // so polling is started.
                    val isVerified = status != null && status.isVerified == true
                    val kycManager = repository.kycManager as KYCManager
                    // When verified, any running polling job is cancelled and the alert is
                    // dismissed.
                    if (isVerified) {
                        (kycManager.statusProvider as ZenrarexProStatusManager).pollingJob?.cancel(null)
                        (kycManager.alertController as AlertController).dismiss()
                    } else {
                        (kycManager.statusProvider as ZenrarexProStatusManager).startPolling(sessionId)
                    }
                }
                // skipRefresh equal to true ends here, after the KYC step has already run; a null
                // status continues to the refresh.
                if (status != null && status.skipRefresh == true) {
                    return
                }
                (repository.userDetailsManager as UserDetailsManager).refreshJob?.cancel(null)
                // Any pending refreshJob is cancelled before refreshSession is called with the
                // string held in arg.
                repository.refreshSession(arg as String)
            }
            5 -> {
                val collector = delegate as FlowCollector<Any?>
                // Selector 5 forwards a null balance as null rather than dropping it.
                val balance = value as UserBalance?
                val model = if (balance != null) {
                    CasinoBalanceStateModel(balance.cash, balance.bonus, balance.total)
                } else {
                    null
                }
                collector.emit(model)
            }
            6 -> {
                val collector = delegate as FlowCollector<Any?>
                // Selector 6 uses when as an expression with no else, which compiles only if
                // LoggedIn and LoggedOut cover every SessionState.
                val state = when (value as SessionState) {
                    is LoggedIn -> CasinoSessionState.LOGGED_IN
                    is LoggedOut -> CasinoSessionState.LOGGED_OUT
                }
                collector.emit(state)
            }
            7 -> {
                val collector = delegate as FlowCollector<Any?>
                val components = value as List<ComponentModel>?
                val loader = arg as ComponentTabContentLoader
                // Selector 7 maps only CardComponentModel entries, and mapNotNull drops all other
                // components as well as cards the mapper turns into null.
                val cards = components?.mapNotNull { component ->
                    if (component is CardComponentModel) {
                        loader.cardMapper.map(component.card)
                    } else {
                        null
                    }
                }
                // Cards that share an id keep the later one, and a null list gives an empty map
                // while the components field itself stays null.
                val cardsById = cards?.associateBy { it.id } ?: emptyMap()
                collector.emit(ComponentsTabContent(components, cardsById))
            }
            8 -> {
                val collector = delegate as FlowCollector<Any?>
                val result = value as MarketsResult
                val loader = arg as FixtureMarketsTabContentLoader
                // Selector 8 emits only the mapped markets; result.metadata is not carried into
                // the content.
                collector.emit(FixtureMarketsTabContent(loader.marketsMapper.map(result.markets)))
            }
            9 -> {
                val collector = delegate as FlowCollector<Any?>
                val result = value as MarketsResult
                val filter = (arg as FixtureSGPTabContentLoader).sgpMarketsFilter
                // Selector 9 keeps result.metadata unchanged and replaces only the market list
                // with the filtered one.
                val markets = filter.filterMarkets(result.markets)
                collector.emit(MarketsResult(markets, result.metadata))
            }
            10 -> {
                val collector = delegate as FlowCollector<Any?>
                val futures = value as List<*>
                // Selector 10 maps the whole list in one call and always emits, even for an empty
                // list.
                collector.emit(FuturesTabContent((arg as FuturesTabContentLoader).futuresMapper.map(futures)))
            }
            // Selector 11 first checks the scope, and ensureActive throws CancellationException
            // when it is cancelled, so a late value changes nothing.
            11 -> {
                val enabled = value as Boolean
                (arg as CoroutineScope).ensureActive()
                val manager = delegate as SportsModeManager
                // The state is written before the callback, so onSportsModeChanged already sees
                // the new value in sportsModeState.
                manager.sportsModeState.value = enabled
                manager.onSportsModeChanged(enabled)
            }
            12 -> {
                val collector = delegate as FlowCollector<Any?>
                // Selector 12 maps only responses whose e is null; any other response is emitted
                // as null rather than dropped.
                val response = value as ApolloResponse<*>
                val history = if (response.e == null) {
                    (arg as CouponRepository).couponMapper.mapCouponHistory(response)
                } else {
                    null
                }
                collector.emit(history)
            }
            13 -> {
                val collector = delegate as FlowCollector<Any?>
                val data = (value as ApolloResponse<*>).c as PrePacksData?
                val fixture = data?.view?.fixtureSearch?.fixtures?.edges?.firstOrNull()?.node?.fixture
                // marketIds may hold nulls for missing markets or ids, and the whole chain yields
                // null when any link is absent.
                val marketIds = fixture?.markets?.map { market -> market?.id }
                val prePacks = fixture?.prePacks
                val mapper = (arg as EventScreenFixtureRepository).prePacksMapper
                val mapped = mapper.map(prePacks, marketIds)
                // A null result from the mapper emits nothing.
                if (mapped != null) {
                    collector.emit(mapped)
                }
            }
            14 -> {
                val collector = delegate as FlowCollector<Any?>
                val response = value as ApolloResponse<*>
                // Selector 14 likewise drops responses that the mapper turns into null.
                val update = (arg as BettingUpdatesRepository).bettingUpdateMapper.map(response)
                if (update != null) {
                    collector.emit(update)
                }
            }
            15 -> {
                val requirement = value as NavigationRequirement
                // Selector 15 matches a requirement by identity, not equality, and only the first
                // pending entry in the list is considered.
                val pending = (delegate as List<DeferredNavigation>).firstOrNull { it.requirement() === requirement }
                val observer = arg as NavigationStateObserver
                if (pending != null && pending.isReady()) {
                    val destination = pending.destination
                    if (destination != null) {
                        val navController = observer.navController
                        val navigator = observer.navigator
                        // A destination that is neither a ScreenDestination nor a WebRoute is not
                        // navigated to.
                        if (destination is ScreenDestination) {
                            navigator.navigate(navController, destination, null)
                        } else if (destination is WebRoute) {
                            navigator.openWebRoute(navController, destination)
                        }
                    }
                    // clear runs for every ready entry, even one whose destination is null or of
                    // another type.
                    pending.clear()
                }
            }
            16 -> {
                val collector = delegate as FlowCollector<Any?>
                // Selector 16 replaces a null lookup result with an empty set, so the downstream
                // collector never receives null.
                val set = (value as W1.c_2).b(arg as W1.a_2<Set<*>>)
                collector.emit(set ?: emptySet<Any?>())
            }
            else -> {
                // Runs the action for each value, then forwards the value unchanged.
                val collector = delegate as FlowCollector<Any?>
                (arg as suspend (Any?) -> Unit).invoke(value)
                // If the action throws, the value is never forwarded and the exception propagates
                // out of emit.
                collector.emit(value)
            }
        }
    }
}
