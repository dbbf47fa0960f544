/*
 * Serves one fragment-scope dependency per instance, chosen by the integer providerId fixed at
 * construction. get() switches on that id: some ids read straight from the fragment held by
 * fragmentHolder (its context, its nav controller or its lifecycle scope), while others construct
 * a navigator, footer or tracker object from other providers on appComponent and fragmentHolder.
 * Nothing is cached, so each get() call re-reads the fragment or builds a new object. The fragment
 * must be attached and inside a navigation host when the context and nav controller ids are read.
 */
package app.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.pritebex.ballysports.casino.domain.navigation.CasinoNavigator
import com.pritebex.ballysports.footer.contract.FooterViewProvider
import com.pritebex.ballysports.footer.manager.FooterManager
import com.pritebex.ballysports.footer.navigator.FooterNavigator
import com.pritebex.ballysports.footer.tracker.FooterTracker
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds no state beyond its three constructor values, and which object get() returns depends only
 * on providerId.
 */
class SwitchingProvider(
    val appComponent: AppComponent,
    val fragmentHolder: FragmentComponent,
    val providerId: Int
): Provider<Any> {
    /**
     * Three branch bodies repeat. Ids 0, 4, 12, 15, 18, 21, 24, 27 and 30 return the fragment's
     * context. Ids 1, 5, 10, 13, 16, 19, 22, 25, 28 and 31 return its nav controller. Ids 2, 6,
     * 14, 17, 20, 23, 26, 29 and 32 return fragment.lifecycleScope. Ids 3, 7, 8, 9 and 11 construct
     * objects.
     */
    override fun get(): Any {
        val app: AppComponent = this.appComponent
        val fragmentComponent: FragmentComponent = this.fragmentHolder
        val id = this.providerId
        return when (id) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this id only works while the fragment has a context; the null check after it never
            // trips because requireContext returns a non-null Context.
            0 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                Preconditions.checkNotNullFromProvides(context)
                context
            }
            // findNavController searches the fragment and its parents for a NavController and
            // throws IllegalStateException when none is found, so the fragment must sit inside a
            // navigation host.
            1 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.Companion
                val navController = NavHostFragment.findNavController(fragment)
                Preconditions.checkNotNullFromProvides(navController)
                navController
            }
            // fragment.lifecycleScope follows the fragment's own lifecycle, not its view
            // lifecycle, so work launched in it is cancelled only when the fragment is destroyed.
            2 -> {
                val fragment: Fragment = fragmentComponent.fragment
                fragment.lifecycleScope
            }
            // The context comes from contextProvider.get() and a cast, unlike the other three
            // arguments, which use typed(); the cast throws ClassCastException if that provider
            // returns something that is not a Context.
            3 -> CasinoNavigator(
                fragmentComponent.contextProvider.get() as Context,
                fragmentComponent.navControllerProvider.typed(),
                fragmentComponent.lifecycleScopeProvider.typed(),
                app.casinoNavigatorApiProvider.typed()
            )
            // Same body as id 0; the duplicated branches are independent, so a change to how the
            // context is obtained must be made in each of the nine context ids.
            4 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                Preconditions.checkNotNullFromProvides(context)
                context
            }
            // Same body as id 1; each nav controller id calls findNavController again on every
            // get(), so no controller is reused across calls.
            5 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.Companion
                val navController = NavHostFragment.findNavController(fragment)
                Preconditions.checkNotNullFromProvides(navController)
                navController
            }
            // Same body as id 2; unlike the context and nav controller ids, it applies no null
            // check.
            6 -> {
                val fragment: Fragment = fragmentComponent.fragment
                fragment.lifecycleScope
            }
            // The footer view takes only the fragment-scope footer manager.
            7 -> FooterViewProvider(fragmentComponent.footerManagerProvider.typed())
            // The eleven arguments are positional and mix app and fragment scope, so their order
            // must match the FooterManager constructor.
            8 -> FooterManager(
                app.sessionTimeValuesHolderProvider.typed(),
                app.sessionManagerProvider.typed(),
                app.timeConverterProvider.typed(),
                fragmentComponent.footerNavigatorProvider.typed(),
                fragmentComponent.footerTrackerProvider.typed(),
                fragmentComponent.lifecycleScopeProvider.typed(),
                app.configurationManagerProvider.typed(),
                app.environmentConfigurationProvider.typed(),
                app.appLocaleFactoryProvider.typed(),
                app.appLocaleManagerProvider.typed(),
                app.sharedConfigProviderProvider.typed()
            )
            // The route resolver is obtained by calling AppComponent.routeResolver(app) directly
            // on each get() rather than through a provider, and the nav controller comes from
            // footerNavControllerProvider rather than navControllerProvider.
            9 -> FooterNavigator(
                fragmentComponent.footerNavControllerProvider.typed(),
                AppComponent.routeResolver(app),
                fragmentComponent.lifecycleScopeProvider.typed(),
                app.intentUtilsProvider.typed()
            )
            // Ids are matched by value, not by position, so moving this branch changes nothing,
            // but changing its number changes what every SwitchingProvider built with 10 returns.
            10 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.Companion
                val navController = NavHostFragment.findNavController(fragment)
                Preconditions.checkNotNullFromProvides(navController)
                navController
            }
            // FooterTracker takes the app-scope analytics provider and the fragment-scope
            // lifecycle scope provider, in that order.
            11 -> FooterTracker(
                app.firebaseAnalyticsManagerProvider.typed(),
                fragmentComponent.lifecycleScopeProvider.typed()
            )
            // Id 12 begins a run from 12 to 32 in which the context, nav controller and lifecycle
            // scope bodies cycle in that order, three ids per cycle.
            12 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                Preconditions.checkNotNullFromProvides(context)
                context
            }
            13 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.Companion
                val navController = NavHostFragment.findNavController(fragment)
                Preconditions.checkNotNullFromProvides(navController)
                navController
            }
            14 -> {
                val fragment: Fragment = fragmentComponent.fragment
                fragment.lifecycleScope
            }
            15 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                Preconditions.checkNotNullFromProvides(context)
                context
            }
            16 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.Companion
                val navController = NavHostFragment.findNavController(fragment)
                Preconditions.checkNotNullFromProvides(navController)
                navController
            }
            17 -> {
                val fragment: Fragment = fragmentComponent.fragment
                fragment.lifecycleScope
            }
            18 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                Preconditions.checkNotNullFromProvides(context)
                context
            }
            19 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.Companion
                val navController = NavHostFragment.findNavController(fragment)
                Preconditions.checkNotNullFromProvides(navController)
                navController
            }
            20 -> {
                val fragment: Fragment = fragmentComponent.fragment
                fragment.lifecycleScope
            }
            // Like every context id, this calls requireContext on each get(), so a fragment that
            // detaches between calls makes a later call throw.
            21 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                Preconditions.checkNotNullFromProvides(context)
                context
            }
            22 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.Companion
                val navController = NavHostFragment.findNavController(fragment)
                Preconditions.checkNotNullFromProvides(navController)
                navController
            }
            23 -> {
                val fragment: Fragment = fragmentComponent.fragment
                fragment.lifecycleScope
            }
            24 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                Preconditions.checkNotNullFromProvides(context)
                context
            }
            // Because nothing is stored, each call returns whatever NavController
            // findNavController locates at that moment.
            25 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.Companion
                val navController = NavHostFragment.findNavController(fragment)
                Preconditions.checkNotNullFromProvides(navController)
                navController
            }
            26 -> {
                val fragment: Fragment = fragmentComponent.fragment
                fragment.lifecycleScope
            }
            27 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                Preconditions.checkNotNullFromProvides(context)
                context
            }
            28 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.Companion
                val navController = NavHostFragment.findNavController(fragment)
                Preconditions.checkNotNullFromProvides(navController)
                navController
            }
            29 -> {
                val fragment: Fragment = fragmentComponent.fragment
                fragment.lifecycleScope
            }
            30 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val context: Context = fragment.requireContext()
                Preconditions.checkNotNullFromProvides(context)
                context
            }
            31 -> {
                val fragment: Fragment = fragmentComponent.fragment
                val navHostCompanion = NavHostFragment.Companion
                val navController = NavHostFragment.findNavController(fragment)
                Preconditions.checkNotNullFromProvides(navController)
                navController
            }
            // Id 32 is the last handled id; any other value, including a negative one, reaches
            // else and throws AssertionError carrying the id when get() is called, not when the
            // provider is built.
            32 -> {
                val fragment: Fragment = fragmentComponent.fragment
                fragment.lifecycleScope
            }
            else -> throw AssertionError(id)
        }
    }
}
