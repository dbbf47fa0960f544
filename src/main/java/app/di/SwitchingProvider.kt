package app.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.v_2
import androidx.navigation.fragment.NavHostFragment
import casinogames.CasinoGameLauncher
import com.pritebex.ballysports.casino.domain.navigation.CasinoNavigator
import com.pritebex.ballysports.footer.contract.FooterContract
import com.pritebex.ballysports.footer.manager.FooterManager
import com.pritebex.ballysports.footer.navigator.FooterNavigator
import com.pritebex.ballysports.footer.tracker.FooterTracker
import com.pritebex.ballysports.helpers.analytics.AnalyticsHelper
import config.ConfigRepository
import dispatchers.CoroutineDispatchers
import featureflags.FeatureFlagProvider
import footerdata.FooterDataSource
import footeritems.FooterItemsSource
import footerstate.FooterStateHolder
import inject.Flow
import app.net.codec.StringAdapter
import preferences.PreferencesStore
import status.SessionTimeValuesHolder
import tabs.TabConfigSource
import tabs.TabNavigationHandler
import userstate.UserStateRepository

/**
 * providerId is fixed at construction, so each instance always yields the same kind of object.
 */
class SwitchingProvider(
    val appComponent: AppComponent,
    val fragmentHolder: FragmentComponent,
    val providerId: Int
): Flow {
    /**
     * Three branch bodies repeat. Ids 0, 4, 12, 15, 18, 21, 24, 27 and 30 return the fragment's
     * context. Ids 1, 5, 10, 13, 16, 19, 22, 25, 28 and 31 return its nav controller. Ids 2, 6,
     * 14, 17, 20, 23, 26, 29 and 32 return c_2.G(fragment). Ids 3, 7, 8, 9 and 11 construct
     * objects.
     */
    override fun get(): Any? {
        val app: AppComponent = this.appComponent
        val fragmentComponent: FragmentComponent = this.fragmentHolder
        val id = this.providerId
        // Each call rebuilds its result, and nothing is cached here. Ids outside 0..32 throw
        // AssertionError carrying the id.
        return when (id) {
            0 -> {
                val fragment: Fragment = fragmentComponent.fragment
                // requireContext throws IllegalStateException when the fragment has no context, so
                // these ids must be read while it is attached.
                val context: Context = fragment.requireContext()
                com.bumptech.glide.d_2.n(context)
                context
            }
            1 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.f
                // The nav controller is looked up from the fragment on every call.
                val navController = StringAdapter.findNavController(fragment)
                com.bumptech.glide.d_2.n(navController)
                navController
            }
            2 -> {
                val fragment: Fragment = fragmentComponent.fragment
                com.bumptech.glide.c_2.G(fragment)
            }
            // All four inputs come through providers, and each get() runs in argument order before
            // the constructor.
            3 -> CasinoNavigator(
                fragmentComponent.contextProvider.get() as Context,
                fragmentComponent.navControllerProvider.get() as androidx.navigation.d_2,
                fragmentComponent.lifecycleScopeProvider.get() as v_2,
                app.casinoGameLauncherProvider.get() as CasinoGameLauncher
            )
            4 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                com.bumptech.glide.d_2.n(context)
                context
            }
            5 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.f
                val navController = StringAdapter.findNavController(fragment)
                com.bumptech.glide.d_2.n(navController)
                navController
            }
            6 -> {
                val fragment: Fragment = fragmentComponent.fragment
                com.bumptech.glide.c_2.G(fragment)
            }
            // The contract takes only the fragment-scope footer data source.
            7 -> FooterContract(fragmentComponent.footerDataSourceProvider.get() as FooterDataSource)
            // The eleven arguments are positional and mix app and fragment scope, so their order
            // must match the FooterManager constructor. appSettings() is called directly, not
            // through a provider.
            8 -> FooterManager(
                app.sessionTimeValuesHolderProvider.get() as SessionTimeValuesHolder,
                app.configRepositoryProvider.get() as ConfigRepository,
                app.preferencesStoreProvider.get() as PreferencesStore,
                fragmentComponent.footerStateHolderProvider.get() as FooterStateHolder,
                fragmentComponent.footerItemsSourceProvider.get() as FooterItemsSource,
                app.applicationScopeProvider.get() as v_2,
                app.tabConfigSourceProvider.get() as TabConfigSource,
                app.coroutineDispatchersProvider.get() as CoroutineDispatchers,
                app.appSettings(),
                app.featureFlagProvider.get() as FeatureFlagProvider,
                app.userStateRepositoryProvider.get() as UserStateRepository
            )
            // This uses footerNavControllerProvider, not navControllerProvider. routeResolver
            // receives the app component itself.
            9 -> FooterNavigator(
                fragmentComponent.footerNavControllerProvider.get() as androidx.navigation.d_2,
                AppComponent.routeResolver(app),
                app.applicationScopeProvider.get() as v_2,
                app.tabNavigationHandlerProvider.get() as TabNavigationHandler
            )
            10 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.f
                val navController = StringAdapter.findNavController(fragment)
                com.bumptech.glide.d_2.n(navController)
                navController
            }
            // Both inputs are app-scope, so this id does not touch the fragment.
            11 -> FooterTracker(
                app.analyticsHelperProvider.get() as AnalyticsHelper,
                app.applicationScopeProvider.get() as v_2
            )
            12 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                com.bumptech.glide.d_2.n(context)
                context
            }
            13 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.f
                val navController = StringAdapter.findNavController(fragment)
                com.bumptech.glide.d_2.n(navController)
                navController
            }
            14 -> {
                val fragment: Fragment = fragmentComponent.fragment
                com.bumptech.glide.c_2.G(fragment)
            }
            15 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                com.bumptech.glide.d_2.n(context)
                context
            }
            16 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.f
                val navController = StringAdapter.findNavController(fragment)
                com.bumptech.glide.d_2.n(navController)
                navController
            }
            17 -> {
                val fragment: Fragment = fragmentComponent.fragment
                com.bumptech.glide.c_2.G(fragment)
            }
            18 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                com.bumptech.glide.d_2.n(context)
                context
            }
            19 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.f
                val navController = StringAdapter.findNavController(fragment)
                com.bumptech.glide.d_2.n(navController)
                navController
            }
            20 -> {
                val fragment: Fragment = fragmentComponent.fragment
                com.bumptech.glide.c_2.G(fragment)
            }
            21 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                com.bumptech.glide.d_2.n(context)
                context
            }
            22 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.f
                val navController = StringAdapter.findNavController(fragment)
                com.bumptech.glide.d_2.n(navController)
                navController
            }
            23 -> {
                val fragment: Fragment = fragmentComponent.fragment
                com.bumptech.glide.c_2.G(fragment)
            }
            24 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                com.bumptech.glide.d_2.n(context)
                context
            }
            25 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.f
                val navController = StringAdapter.findNavController(fragment)
                com.bumptech.glide.d_2.n(navController)
                navController
            }
            26 -> {
                val fragment: Fragment = fragmentComponent.fragment
                com.bumptech.glide.c_2.G(fragment)
            }
            27 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                com.bumptech.glide.d_2.n(context)
                context
            }
            28 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.f
                val navController = StringAdapter.findNavController(fragment)
                com.bumptech.glide.d_2.n(navController)
                navController
            }
            29 -> {
                val fragment: Fragment = fragmentComponent.fragment
                com.bumptech.glide.c_2.G(fragment)
            }
            30 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                com.bumptech.glide.d_2.n(context)
                context
            }
            31 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.f
                val navController = StringAdapter.findNavController(fragment)
                com.bumptech.glide.d_2.n(navController)
                navController
            }
            32 -> {
                val fragment: Fragment = fragmentComponent.fragment
                com.bumptech.glide.c_2.G(fragment)
            }
            else -> throw AssertionError(id)
        }
    }
}
