package app.di

import android.app.Activity
import androidx.activity.ComponentActivity
import casinolinks.CasinoFlowRepository
import com.pritebex.ballysports.navigation.AppNavigator
import com.pritebex.ballysports.navigation.FeatureNavigationImpl
import com.google.common.collect.ImmutableMap
import app.ui.core.CasinoDeepLinkRouter
import deferred.DeferredNavigator
import destinations.ArgumentDestinationWrapper
import inject.ViewModelMapHolder
import app.mapping3.LobbyDataMapper
import network.NetworkMonitor
import app.providers.UniversalOnboardingProvider
import app.state5.SportsTabManager
import unnamed.MiscHelpers

/**
 * activity must be a ComponentActivity, or createNavigator fails at its cast.
 */
class ActivityScopedComponent(
    val appComponent: AppComponent,
    val windowHolder: ScopedComponent,
    val activity: Activity
): ComponentBase() {
    val component: ActivityScopedComponent = this

    /**
     * Every call builds a new navigator and FeatureNavigationImpl. Only the provider-supplied
     * arguments come from appComponent.
     */
    fun createNavigator(): AppNavigator {
        // The cast throws ClassCastException for an Activity that is not a ComponentActivity.
        val lifecycleScope = com.bumptech.glide.c_2.G(this.activity as ComponentActivity)
        val miscHelpers = MiscHelpers()
        val lobbyDataMapper = LobbyDataMapper(0)
        val appContext = this.appComponent.contextModule.applicationContext
        // Each applicationContext read goes through d_2.n before use. This one feeds
        // CasinoDeepLinkRouter.
        com.bumptech.glide.d_2.n(appContext)
        // Each provider result is cast with a non-null as. A null or differently typed result
        // throws here, before any constructor runs.
        val casinoFlowRepository = this.appComponent.casinoFlowRepositoryProvider.get() as CasinoFlowRepository
        val wrapperContext = this.appComponent.contextModule.applicationContext
        // This second read feeds ArgumentDestinationWrapper.
        com.bumptech.glide.d_2.n(wrapperContext)
        // Arguments are positional, so their order must match the AppNavigator,
        // FeatureNavigationImpl and CasinoDeepLinkRouter constructors.
        return AppNavigator(
            this.activity,
            lifecycleScope,
            FeatureNavigationImpl(
                miscHelpers, lobbyDataMapper, CasinoDeepLinkRouter(
                    appContext,
                    casinoFlowRepository,
                    ArgumentDestinationWrapper(wrapperContext)
                ), this.appComponent.networkMonitorProvider.get() as NetworkMonitor
                , this.appComponent.universalOnboardingProvider.get() as UniversalOnboardingProvider,
                this.appComponent.deferredNavigatorProvider.get() as DeferredNavigator,
                this.appComponent.sportsTabManagerProvider.get() as SportsTabManager
            )
        )

    }

    /**
     * Keys are class-name strings matched exactly, and every value is true. The builder holds 51
     * entries, matching the expected size, which only presizes it. build() throws
     * IllegalArgumentException on a duplicate key, and iteration keeps insertion order.
     */
    fun buildViewModelFactory(): ViewModelMapHolder {
        return ViewModelMapHolder(
            ImmutableMap.builderWithExpectedSize<String, Boolean>(51)
                .put("com.pritebex.ballysports.presentation.accountdetailsreview.b", true)
                .put("com.pritebex.ballysports.account.domain.viewModel.a", true).put(
                    "com.pritebex.ballysports.account.domain.viewModel.b", true
                ).put("ca.a", true)
                .put("com.pritebex.ballysports.presentation.appmaintenance.b", true)
                .put("com.pritebex.jalvedor.domain.viewmodels.a", true).put(
                    "com.pritebex.jalvedor.domain.viewmodels.b", true
                )
                .put("com.pritebex.ballysports.casino.presentation.gameinfo.d", true)
                .put("com.pritebex.ballysports.casino.presentation.game.b", true)
                .put("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.a", true)
                .put("com.pritebex.ballysports.debug.domain.viewmodels.a", true).put(
                    "com.pritebex.ballysports.debug.domain.viewmodels.b", true
                )
                .put("com.pritebex.ballysports.debug.domain.viewmodels.c", true).put(
                    "com.pritebex.ballysports.debug.domain.viewmodels.d", true
                ).put("ca.b", true).put("com.pritebex.ballysports.debug.domain.viewmodels.f", true)
                .put("com.pritebex.ballysports.debug.domain.viewmodels.g", true)
                .put("com.pritebex.ballysports.presentation.employmentdetails.b", true)
                .put("com.pritebex.ballysports.debug.domain.viewmodels.h", true)
                .put("com.pritebex.ballysports.lobbies.domain.viewmodels.a", true).put(
                    "com.pritebex.ballysports.login.domain.viewmodels.a", true
                ).put("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter.a", true)
                .put("com.pritebex.ballysports.domain.viewModels.activity.a", true).put(
                    "com.pritebex.ballysports.lobbies.domain.viewmodels.b", true
                ).put("com.pritebex.ballysports.lobbies.domain.viewmodels.c", true)
                .put("com.pritebex.ballysports.presentation.infopage.a", true).put(
                    "com.pritebex.ballysports.domain.viewModels.activity.b", true
                ).put("com.pritebex.ballysports.debug.domain.viewmodels.i", true).put(
                    "com.pritebex.ballysports.lobbies.domain.viewmodels.d", true
                ).put("com.pritebex.ballysports.debug.domain.viewmodels.j", true).put(
                    "com.pritebex.ballysports.login.domain.viewmodels.b", true
                ).put("com.pritebex.ballysports.domain.viewModels.activity.c", true).put(
                    "com.pritebex.ballysports.evtavio.domain.viewmodels.a", true
                ).put("com.pritebex.jalvedor.domain.viewmodels.c", true).put(
                    "com.pritebex.ballysports.promotion.domain.viewmodels.a", true
                ).put("com.pritebex.ballysports.promotion.domain.viewmodels.b", true).put(
                    "ug.a", true
                ).put("com.pritebex.ballysports.registration.b", true).put(
                    "com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.c",
                    true
                ).put("com.pritebex.ballysports.login.domain.viewmodels.c", true).put(
                    "Tg.a", true
                ).put("com.pritebex.ballysports.domain.viewModels.dialog.a", true).put(
                    "com.pritebex.ballysports.domain.viewModels.a", true
                ).put("com.pritebex.ballysports.kambiui.domain.viewmodels.a", true).put(
                    "com.pritebex.ballysports.account.domain.viewModel.c", true
                ).put("com.pritebex.ballysports.domain.viewModels.dialog.b", true).put(
                    "com.pritebex.ballysports.login.domain.viewmodels.d", true
                ).put("com.pritebex.ballysports.debug.domain.viewmodels.k", true).put(
                    "com.pritebex.ballysports.presentation.usermessages.b", true
                ).put("com.pritebex.ballysports.debug.domain.viewmodels.l", true).put(
                    "com.pritebex.ballysports.presentation.webview.a", true
                ).build()
        )
    }
}
