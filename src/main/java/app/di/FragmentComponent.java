/*
 * Per-fragment dependency component: it keeps the application component, the parent activity
 * component and the fragment, and builds numbered SwitchingProviders that supply each navigator's
 * context, NavController and LifecycleCoroutineScope. Each navigator method creates a new
 * navigator on every call from one triple of those providers, plus the navigation controller that
 * AppComponent.createNavigationController builds from the application component. View-model
 * factories and the app navigator are not built here but taken from the parent activity component.
 * A few providers are memoized through DoubleCheck; the rest are not cached here, so each get
 * reaches the SwitchingProvider again.
 */
package app.di;


import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;

import com.pritebex.ballysports.account.domain.navigation.AccountNavigator;
import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator;
import com.pritebex.ballysports.lobbies.domain.navigation.LobbiesNavigator;
import com.pritebex.ballysports.login.domain.navigation.LoginNavigator;
import com.pritebex.ballysports.navigation.AppNavigator;
import com.pritebex.ballysports.registration.domain.navigation.RegistrationNavigator;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class FragmentComponent
    implements
        accountdi.AccountFragment_GeneratedInjector,
        accountreviewinjection.AccountDetailsReviewFragmentInjector,
        acknowledgementsinjection.AcknowledgementsFragmentInjector,
        app.employment.state.EmploymentDetailsFragmentInjector,
        app.maincontent.AppMaintenanceFragmentInjector,
        casinodi.IGamesFilterFragmentComponent,
        complianceinjection.DebugComplianceFragmentInjector,
        configurationinjection.DebugConfigurationFragmentInjector,
        cyravio.DebugFragmentComponent,
        cyravio.DebugLanguageSwitcherFragmentComponent,
        debuglog.DebugLogEntryPoint,
        environmentinjection.DebugEnvironmentFragmentInjector,
        evtavio.EvtaVioFragmentComponent,
        featuretoggles.FeatureTogglesEntryPoint,
        forgotpassword.ForgotPasswordFragment_GeneratedInjector,
        gamecomponent.CasinoGameComponent,
        com.pritebex.ballysports.casino.presentation.gameinfo.GameInfoFragmentComponent,
        idcardinjection.FragmentEntryPoint,
        infopagedi.InfoPageFragmentInjector,
        jurisdiction.JurisdictionSwitcherEntryPoint,
        languagedi.AccountLanguageSelectionFragment_GeneratedInjector,
        launch.WebViewEntryPoint,
        loading.LoadingComponent,
        lobbycomponent.CasinoFragmentComponent,
        lobbyinjection.FixturesDetailsFragment_GeneratedInjector,
        lobbyinjection.GroupLobbyFragment_GeneratedInjector,
        lobbyinjection.HomeFragment_GeneratedInjector,
        lobbyinjection.LiveFragment_GeneratedInjector,
        login.LoginFragment_GeneratedInjector,
        logincredential.LoginCredentialEntryPoint,
        lookup.DebugLookUpEntryPoint,
        lostinternetdi.LostInternetDialogFragmentInjector,
        maintenanceinjection.FragmentEntryPoint,
        onboardinginjection.FragmentEntryPoint,
        promotiondetails.PromotionDetailsEntryPoint,
        promotions.PromotionsEntryPoint,
        registration.RegistrationEntryPoint,
        resetpassword.ResetPasswordFragment_GeneratedInjector,
        searchinjection.SearchFragmentEntryPoint,
        settingsdi.SportsbookSettingsFragment_GeneratedInjector,
        spanishsheetinjection.SwitchToSpanishBottomSheetDialogFragmentInjector,
        splashdi.SplashScreenFragmentInjector,
        sportinjection.SportFragment_GeneratedInjector,
        usermessagesdi.UserMessagesFragmentInjector,
        vpninjection.FragmentEntryPoint,
        welcomeinjection.WelcomeFragmentEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent {
  // Application-level component passed to every provider and to createNavigationController.
  public final AppComponent scope;

  // Activity component that answers the view-model factory and navigator requests.
  public final ActivityScopedComponent parentComponent;

  public final Fragment fragment;

  // Id 0; supplies the Context for accountNavigator.
  public final Provider context;

  // Id 1; supplies accountNavigator's NavController.
  public final Provider navController;

  // Id 2; accountNavigator casts its value to LifecycleCoroutineScope.
  public final Provider viewModelStore;

  // Ids 4, 5 and 6 back this field and the next two, in field order.
  public final Provider contextProvider;

  public final Provider navControllerProvider;

  public final Provider lifecycleScopeProvider;

  // Id 3, memoized, so every get returns the first instance created.
  public final Provider casinoNavigatorProvider;

  // Id 10, left uncached, unlike the footer providers on either side of it.
  public final Provider footerNavControllerProvider;

  // Id 9, memoized.
  public final Provider footerNavigatorProvider;

  // Id 11, memoized.
  public final Provider footerTrackerProvider;

  // Id 8, memoized.
  public final Provider footerManagerProvider;

  // Id 7, memoized.
  public final Provider footerProvider;

  // Ids 12 to 14, this field and the next two, feed debugNavigator.
  public final Provider debugContext;

  public final Provider cyraVioController;

  public final Provider debugLifecycleScope;

  // Ids 15 to 17 back this field and the next two.
  public final Provider hostContext;

  public final Provider navHostController;

  public final Provider lifecycleScope;

  // Ids 18 to 20, this field and the next two, feed lobbiesNavigator.
  public final Provider lobbiesContext;

  public final Provider lobbiesNavController;

  public final Provider lobbiesLifecycleScope;

  // Ids 21 to 23, this field and the next two, feed loginNavigator.
  public final Provider loginContext;

  public final Provider loginNavController;

  public final Provider loginLifecycleScope;

  // Ids 24 to 26 back this field and the next two.
  public final Provider tertiaryContext;

  public final Provider tertiaryNavController;

  public final Provider tertiaryLifecycleScope;

  // Ids 27 to 29 back this field and the next two.
  public final Provider quaternaryContext;

  public final Provider quaternaryNavController;

  public final Provider quaternaryLifecycleScope;

  // Ids 30 to 32, this field and the next two, feed registrationNavigator.
  public final Provider registrationContext;

  public final Provider registrationNavController;

  public final Provider registrationLifecycleScope;

  // Each provider is handed this before the constructor ends, but none is invoked here, so all
  // fields are set by the time a get made after construction runs.
  public FragmentComponent(
      AppComponent scope,
      ScopedComponent scopedComponent,
      ActivityScopedComponent parentComponent,
      Fragment fragment) {
    this.scope = scope;
    this.parentComponent = parentComponent;
    this.fragment = fragment;
    // Ids follow field order for 0 to 2, then jump to 4 to 6; id 3 is created further down with
    // the memoized group.
    this.context = new SwitchingProvider(
        scope, this, 0
    );
    this.navController = new SwitchingProvider(
        scope, this, 1
    );
    this.viewModelStore = new SwitchingProvider(
        scope, this, 2
    );
    this.contextProvider = new SwitchingProvider(
        scope, this, 4
    );
    this.navControllerProvider = new SwitchingProvider(
        scope, this, 5
    );
    this.lifecycleScopeProvider = new SwitchingProvider(
        scope, this, 6
    );
    // Ids 3, 7, 8, 9 and 11 are wrapped by DoubleCheck.provider; the others are plain
    // SwitchingProviders.
    this.casinoNavigatorProvider = DoubleCheck.provider(
        new SwitchingProvider(
            scope, this, 3
        )
    );
    // Created between memoized providers but not wrapped, so each get goes straight to
    // SwitchingProvider id 10.
    this.footerNavControllerProvider = new SwitchingProvider(
        scope, this, 10
    );
    // DoubleCheck creates the value on the first get and returns that same object afterwards,
    // locking so that concurrent first calls still share one instance.
    this.footerNavigatorProvider = DoubleCheck.provider(
        new SwitchingProvider(
            scope, this, 9
        )
    );
    this.footerTrackerProvider = DoubleCheck.provider(
        new SwitchingProvider(
            scope, this, 11
        )
    );
    this.footerManagerProvider = DoubleCheck.provider(
        new SwitchingProvider(
            scope, this, 8
        )
    );
    this.footerProvider = DoubleCheck.provider(
        new SwitchingProvider(
            scope, this, 7
        )
    );
    // From here ids run in field order, 12 through 32, and none is memoized.
    this.debugContext = new SwitchingProvider(
        scope, this, 12
    );
    this.cyraVioController = new SwitchingProvider(
        scope, this, 13
    );
    this.debugLifecycleScope = new SwitchingProvider(
        scope, this, 14
    );
    this.hostContext = new SwitchingProvider(
        scope, this, 15
    );
    this.navHostController = new SwitchingProvider(
        scope, this, 16
    );
    this.lifecycleScope = new SwitchingProvider(
        scope, this, 17
    );
    this.lobbiesContext = new SwitchingProvider(
        scope, this, 18
    );
    this.lobbiesNavController = new SwitchingProvider(
        scope, this, 19
    );
    this.lobbiesLifecycleScope = new SwitchingProvider(
        scope, this, 20
    );
    this.loginContext = new SwitchingProvider(
        scope, this, 21
    );
    this.loginNavController = new SwitchingProvider(
        scope, this, 22
    );
    this.loginLifecycleScope = new SwitchingProvider(
        scope, this, 23
    );
    this.tertiaryContext = new SwitchingProvider(
        scope, this, 24
    );
    this.tertiaryNavController = new SwitchingProvider(
        scope, this, 25
    );
    this.tertiaryLifecycleScope = new SwitchingProvider(
        scope, this, 26
    );
    this.quaternaryContext = new SwitchingProvider(
        scope, this, 27
    );
    this.quaternaryNavController = new SwitchingProvider(
        scope, this, 28
    );
    this.quaternaryLifecycleScope = new SwitchingProvider(
        scope, this, 29
    );
    this.registrationContext = new SwitchingProvider(
        scope, this, 30
    );
    this.registrationNavController = new SwitchingProvider(
        scope, this, 31
    );
    this.registrationLifecycleScope = new SwitchingProvider(
        scope, this, 32
    );
  }

  // Builds a new AccountNavigator on each call from ids 0, 1 and 2 and the result of
  // AppComponent.createNavigationController(scope).
  public final AccountNavigator accountNavigator() {
    // Each cast needs the provider's value to have that type; a mismatch throws ClassCastException
    // when the navigator is requested.
    return new AccountNavigator((Context) context.get(),
        (NavController) navController.get(),
        (LifecycleCoroutineScope) viewModelStore.get(),
        AppComponent.createNavigationController(scope));
  }

  // Same shape as accountNavigator, using ids 18 to 20.
  public final LobbiesNavigator lobbiesNavigator() {
    return new LobbiesNavigator((Context) lobbiesContext.get(),
        (NavController) lobbiesNavController.get(),
        (LifecycleCoroutineScope) lobbiesLifecycleScope.get(),
        AppComponent.createNavigationController(scope));
  }

  // Same shape, using ids 21 to 23.
  public final LoginNavigator loginNavigator() {
    return new LoginNavigator((Context) loginContext.get(),
        (NavController) loginNavController.get(),
        (LifecycleCoroutineScope) loginLifecycleScope.get(),
        AppComponent.createNavigationController(scope));
  }

  // Same shape, using ids 12 to 14; the NavController comes from cyraVioController.
  public final DebugNavigator debugNavigator() {
    return new DebugNavigator((Context) debugContext.get(),
        (NavController) cyraVioController.get(),
        (LifecycleCoroutineScope) debugLifecycleScope.get(),
        AppComponent.createNavigationController(scope));
  }

  // Same shape, using ids 30 to 32.
  public final RegistrationNavigator registrationNavigator() {
    return new RegistrationNavigator((Context) registrationContext.get(),
        (NavController) registrationNavController.get(),
        (LifecycleCoroutineScope) registrationLifecycleScope.get(),
        AppComponent.createNavigationController(scope));
  }

  // Delegates to the activity component, so fragments get their view-model factories from the
  // activity level.
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return parentComponent.getHiltInternalFactoryFactory();
  }

  /**
   * The activity's navigator, which the fragment bases inject.
   */
  public final AppNavigator navigator() {
    // Returns whatever the activity component's navigator() returns, the same source getNavigator
    // uses.
    return parentComponent.navigator();
  }

  public final AppNavigator getNavigator() {
    // Same delegation as navigator(), offered under a getter name.
    return parentComponent.navigator();
  }
}
