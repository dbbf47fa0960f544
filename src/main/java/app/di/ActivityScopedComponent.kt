/*
 * Builds activity-level dependencies by hand on top of AppComponent. navigator() assembles a new
 * AppNavigator on each call from the activity, its lifecycle scope and objects fetched from
 * appComponent's providers. The three view-model overrides feed Hilt's default view-model factory:
 * the key map comes from buildViewModelFactory and the builder comes from appComponent.
 * fragmentComponentBuilder returns a fresh builder whose fragment(...) must be called before
 * build(), which makes a FragmentComponent sharing appComponent, windowHolder and this instance.
 * The three constructor fields are read-only and are handed to every component created here.
 */
package app.di

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pritebex.ballysports.casino.domain.navigation.CasinoDeepLinkProvider
import com.pritebex.ballysports.domain.managers.universalOnboarding.UniversalOnboardingManager
import com.pritebex.ballysports.navigation.AppNavigator
import com.pritebex.ballysports.navigation.FeatureNavigationImpl
import com.google.common.collect.ImmutableMap
import app.ui.core.CasinoDeepLinkRouter
import verification.DeferredNavigator
import destinations.ArgumentDestinationWrapper
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import app.providers.UniversalOnboardingProvider
import app.state5.SportsTabManager

/**
 * activity must be a ComponentActivity, or navigator fails at its cast.
 */
class ActivityScopedComponent(
    @JvmField val appComponent: AppComponent,
    @JvmField val windowHolder: ScopedComponent,
    @JvmField val activity: Activity
): ComponentBase() {
    /**
     * Refers to this very instance, so reading it never creates a component.
     */
    val component: ActivityScopedComponent = this

    /**
     * Nothing is cached: every call constructs a new AppNavigator, FeatureNavigationImpl,
     * CasinoDeepLinkRouter and ArgumentDestinationWrapper, and calls get() on each of the five
     * appComponent providers used.
     */
    fun navigator(): AppNavigator {
        // The scope is the activity's lifecycleScope, so coroutines started there through the
        // navigator are cancelled when the activity's lifecycle is destroyed.
        val lifecycleScope = (this.activity as ComponentActivity).lifecycleScope
        // checkNotNullFromProvides throws NullPointerException on a null value, so a missing
        // application context fails here before any navigation object exists.
        val appContext = this.appComponent.applicationContext
        // Each applicationContext read is checked before use. This one feeds
        // CasinoDeepLinkRouter.
        Preconditions.checkNotNullFromProvides(appContext)
        // The explicit cast throws ClassCastException if the provider hands back a different type,
        // and the same holds for the four provider casts passed to FeatureNavigationImpl.
        val casinoDeepLinkProvider = this.appComponent.casinoDeepLinkProviderProvider.get() as CasinoDeepLinkProvider
        // A second read, separate from appContext, that goes only to ArgumentDestinationWrapper.
        val wrapperContext = this.appComponent.applicationContext
        Preconditions.checkNotNullFromProvides(wrapperContext)
        // Arguments are positional: the activity, then its scope, then FeatureNavigationImpl
        // taking the router followed by the onboarding manager, onboarding provider, deferred
        // navigator and sports tab manager in that order, which must match the constructors.
        return AppNavigator(
            this.activity,
            lifecycleScope,
            FeatureNavigationImpl(
                CasinoDeepLinkRouter(
                    appContext,
                    casinoDeepLinkProvider,
                    ArgumentDestinationWrapper(wrapperContext)
                ), this.appComponent.universalOnboardingManagerProvider.get() as UniversalOnboardingManager
                , this.appComponent.universalOnboardingProvider.get() as UniversalOnboardingProvider,
                this.appComponent.deferredNavigatorProvider.get() as DeferredNavigator,
                this.appComponent.sportsTabManagerProvider.get() as SportsTabManager
            )
        )

    }

    /**
     * Reads viewModelKeys and viewModelComponentBuilder through the two overrides below, so each
     * call rebuilds the key map and asks appComponent for a builder.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder)

    /**
     * Delegates to buildViewModelFactory on every call, so no map is kept between calls.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> = buildViewModelFactory()

    /**
     * The builder comes from appComponent rather than from this class.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = appComponent.viewModelComponentBuilder()

    /**
     * Each call returns a separate builder with its own fragment slot, so two builders never share
     * a fragment.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        // Stays null until fragment() is called; build() applies !!, so calling build() first
        // throws NullPointerException.
        private var fragment: Fragment? = null

        // Returns the builder itself so calls chain; calling it again replaces the earlier
        // fragment.
        override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }

        // Each build() makes a new FragmentComponent; the holder, app component and this activity
        // component are passed by reference, so every fragment component built from one activity
        // shares them.
        override fun build(): dagger.hilt.android.components.FragmentComponent =
            FragmentComponent(appComponent, windowHolder, this@ActivityScopedComponent, fragment!!)
    }

    /**
     * The view-model keys: the names of the view-model classes that the view-model component
     * builds. Keys are class-name strings matched exactly, and every value is true. The builder holds 51
     * entries, matching the expected size, which only presizes it. build() throws
     * IllegalArgumentException on a duplicate key, and iteration keeps insertion order.
     */
    fun buildViewModelFactory(): Map<Class<*>, Boolean> {
        // LazyClassKeyMap.of lets the string-keyed map be looked up by Class, matching on the
        // class name, so a view-model class renamed or moved without updating its string here is
        // no longer found.
        return LazyClassKeyMap.of(
            ImmutableMap.builderWithExpectedSize<String, Boolean>(51)
                .put("com.pritebex.ballysports.presentation.accountdetailsreview.AccountDetailsReviewViewModel", true)
                .put("com.pritebex.ballysports.account.domain.viewModel.AccountLanguageSelectionViewModel", true)
                .put("com.pritebex.ballysports.account.domain.viewModel.AccountViewModel", true)
                .put("viewmodel.AcknowledgementsViewModel", true)
                .put("com.pritebex.ballysports.presentation.appmaintenance.AppMaintenanceViewModel", true)
                .put("com.pritebex.jalvedor.domain.viewmodels.JalvedorReceiptViewModel", true)
                .put("com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel", true)
                .put("com.pritebex.ballysports.casino.presentation.gameinfo.CasinoGameInfoViewModel", true)
                .put("com.pritebex.ballysports.casino.presentation.game.CasinoGameViewModel", true)
                .put("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.CasinoViewModel", true)
                .put("com.pritebex.ballysports.debug.domain.viewmodels.DebugComplianceViewModel", true)
                .put("com.pritebex.ballysports.debug.domain.viewmodels.DebugConfigurationViewModel", true)
                .put("com.pritebex.ballysports.debug.domain.viewmodels.DebugEnvironmentViewModel", true)
                .put("com.pritebex.ballysports.debug.domain.viewmodels.DebugLanguageSwitcherViewModel", true)
                .put("search.input.SearchInputViewModel", true)
                .put("com.pritebex.ballysports.debug.domain.viewmodels.DebugLogViewModel", true)
                .put("com.pritebex.ballysports.debug.domain.viewmodels.DebugMaintenanceViewModel", true)
                .put("com.pritebex.ballysports.presentation.employmentdetails.EmploymentDetailsViewModel", true)
                .put("com.pritebex.ballysports.debug.domain.viewmodels.DebugScreenViewModel", true)
                .put("com.pritebex.ballysports.lobbies.domain.viewmodels.FixtureDetailsViewModel", true)
                .put("com.pritebex.ballysports.login.domain.viewmodels.ForgotPasswordViewModel", true)
                .put("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter.GamesFilterViewModel", true)
                .put("com.pritebex.ballysports.domain.viewModels.activity.GeoLocationViewModel", true)
                .put("com.pritebex.ballysports.lobbies.domain.viewmodels.GroupLobbyViewModel", true)
                .put("com.pritebex.ballysports.lobbies.domain.viewmodels.HomeViewModel", true)
                .put("com.pritebex.ballysports.presentation.infopage.InfoPageViewModel", true)
                .put("com.pritebex.ballysports.domain.viewModels.activity.InteractionsViewModel", true)
                .put("com.pritebex.ballysports.debug.domain.viewmodels.FeatureTogglesViewModel", true)
                .put("com.pritebex.ballysports.lobbies.domain.viewmodels.LiveViewModel", true)
                .put("com.pritebex.ballysports.debug.domain.viewmodels.JurisdictionSwitcherViewModel", true)
                .put("com.pritebex.ballysports.login.domain.viewmodels.LoginViewModel", true)
                .put("com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel", true)
                .put("com.pritebex.ballysports.evtavio.domain.viewmodels.EvtaVioViewModel", true)
                .put("com.pritebex.jalvedor.domain.viewmodels.OverAskViewModel", true)
                .put("com.pritebex.ballysports.promotion.domain.viewmodels.PromotionDetailsViewModel", true)
                .put("com.pritebex.ballysports.promotion.domain.viewmodels.PromotionsViewModel", true)
                .put("viewmodel.SearchViewModel", true)
                .put("com.pritebex.ballysports.registration.RegistrationViewModel", true)
                .put("com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.RegistrationWithIdCardViewModel", true)
                .put("com.pritebex.ballysports.login.domain.viewmodels.ResetPasswordViewModel", true)
                .put("com.pritebex.ballysports.debug.domain.viewmodels.LoginCredentialViewModel", true)
                .put("com.pritebex.ballysports.domain.viewModels.dialog.SessionReminderViewModel", true)
                .put("com.pritebex.ballysports.domain.viewModels.SplashScreenViewModel", true)
                .put("com.pritebex.ballysports.kambiui.domain.viewmodels.SportFragmentViewModel", true)
                .put("com.pritebex.ballysports.account.domain.viewModel.SportsbookSettingsViewModel", true)
                .put("com.pritebex.ballysports.domain.viewModels.dialog.SwitchToSpanishViewModel", true)
                .put("com.pritebex.ballysports.login.domain.viewmodels.TwoFactorAuthViewModel", true)
                .put("com.pritebex.ballysports.debug.domain.viewmodels.UniversalOnboardingConfigViewModel", true)
                .put("com.pritebex.ballysports.presentation.usermessages.UserMessagesViewModel", true)
                .put("com.pritebex.ballysports.debug.domain.viewmodels.VpnInfoViewModel", true)
                .put("com.pritebex.ballysports.presentation.webview.WebViewViewModel", true)
                .build()
        )
    }
}
