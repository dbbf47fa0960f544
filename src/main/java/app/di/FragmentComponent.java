package app.di;

import app.mapping3.LobbyDataMapper;
import app.util.ComposeUtils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.v_2;

import com.pritebex.ballysports.account.domain.navigation.AccountNavigator;
import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator;
import com.pritebex.ballysports.lobbies.domain.navigation.LobbiesNavigator;
import com.pritebex.ballysports.login.domain.navigation.LoginNavigator;
import com.pritebex.ballysports.registration.domain.navigation.RegistrationNavigator;

/**
 * Holds one provider per dependency and builds the navigators from them on request.
 */
public final class FragmentComponent
    implements
        M4.a_2,
        O4.a_2,
        P4.a_2,
        T8.b_2,
        com.pritebex.ballysports.casino.presentation.gameinfo.c_2,
        c9.b_2,
        B9.a_2,
        da.b_2,
        da.c_2,
        ea.a_2,
        fa.a_2,
        ga.a_2,
        ha.a_2,
        ia.a_2,
        ja.a_2,
        ka.a_2,
        la.b_2,
        ma.a_2,
        na.a_2,
        oa.a_2,
        pa.a_2,
        cc.b_2,
        jc.b_2,
        jc.d_2,
        jc.e_2,
        jc.f_2,
        uc.a_2,
        vc.b_2,
        wc.d_2,
        xc.a_2,
        Oe.a_2,
        Pf.d_2,
        Sf.a_2,
        Tf.a_2,
        Zf.a_2,
        bg.b_2,
        cg.a_2,
        dg.b_2,
        eg.a_2,
        fg.b_2,
        tg.b_2,
        vg.a_2,
        wg.b_2,
        Og.c_2,
        Qg.a_2,
        Ug.a_2,
        Ul.b_2,
        Xl.a_2 {
  public final AppComponent scope;

  public final ActivityScopedComponent parentComponent;

  public final Fragment fragment;

  public final LobbyDataMapper navigationHost;

  public final Yl.c_2 context;

  public final Yl.c_2 navController;

  public final Yl.c_2 viewModelStore;

  public final Yl.c_2 lobbiesViewModelImpl;

  public final Yl.c_2 myListViewModelFactory;

  public final Yl.c_2 mainHubViewModelFactory;

  public final Yl.c_2 lobbyViewModelFactory;

  public final Yl.c_2 fragmentDependency;

  public final Yl.c_2 debugViewModelImpl;

  public final Yl.c_2 registrationViewModelImpl;

  public final Yl.c_2 cachedViewModelImpl;

  public final Yl.c_2 loginViewModelImpl;

  public final Yl.c_2 debugContext;

  public final Yl.c_2 cyraVioController;

  public final Yl.c_2 debugLifecycleScope;

  public final Yl.c_2 secondaryContext;

  public final Yl.c_2 secondaryNavController;

  public final Yl.c_2 secondaryLifecycleScope;

  public final Yl.c_2 lobbiesContext;

  public final Yl.c_2 lobbiesNavController;

  public final Yl.c_2 lobbiesLifecycleScope;

  public final Yl.c_2 loginContext;

  public final Yl.c_2 loginNavController;

  public final Yl.c_2 loginLifecycleScope;

  public final Yl.c_2 tertiaryContext;

  public final Yl.c_2 tertiaryNavController;

  public final Yl.c_2 tertiaryLifecycleScope;

  public final Yl.c_2 quaternaryContext;

  public final Yl.c_2 quaternaryNavController;

  public final Yl.c_2 quaternaryLifecycleScope;

  public final Yl.c_2 registrationContext;

  public final Yl.c_2 registrationNavController;

  public final Yl.c_2 registrationLifecycleScope;

  public FragmentComponent(
      AppComponent scope,
      ScopedComponent scopedComponent,
      ActivityScopedComponent parentComponent,
      LobbyDataMapper navigationHost,
      Fragment fragment) {
    // The four collaborators are stored as passed, with no copy and no null check.
    this.scope = scope;
    this.parentComponent = parentComponent;
    this.fragment = fragment;
    this.navigationHost = navigationHost;
    // The last argument is an integer id passed on to the provider; each id from 0 to 32 is used
    // exactly once in this constructor.
    this.context = ComposeUtils.wrapFlowWithListener(
        scope, this, 0
    );
    this.navController = ComposeUtils.wrapFlowWithListener(
        scope, this, 1
    );
    this.viewModelStore = ComposeUtils.wrapFlowWithListener(
        scope, this, 2
    );
    this.lobbiesViewModelImpl = ComposeUtils.wrapFlowWithListener(
        scope, this, 4
    );
    this.myListViewModelFactory = ComposeUtils.wrapFlowWithListener(
        scope, this, 5
    );
    this.mainHubViewModelFactory = ComposeUtils.wrapFlowWithListener(
        scope, this, 6
    );
    // Ids 3, 7, 8, 9 and 11 go through SwitchingProvider wrapped by Yl.a_2.a instead of
    // wrapFlowWithListener.
    this.lobbyViewModelFactory = Yl.a_2.a(
        new SwitchingProvider(
            scope, this, 3
        )
    );
    // Fields are not assigned in id order, so find a provider by its id, not by its position.
    this.fragmentDependency = ComposeUtils.wrapFlowWithListener(
        scope, this, 10
    );
    this.debugViewModelImpl = Yl.a_2.a(
        new SwitchingProvider(
            scope, this, 9
        )
    );
    this.registrationViewModelImpl = Yl.a_2.a(
        new SwitchingProvider(
            scope, this, 11
        )
    );
    this.cachedViewModelImpl = Yl.a_2.a(
        new SwitchingProvider(
            scope, this, 8
        )
    );
    this.loginViewModelImpl = Yl.a_2.a(
        new SwitchingProvider(
            scope, this, 7
        )
    );
    // From id 12 on, each run of three consecutive ids supplies a context, a nav controller and a
    // lifecycle scope; for example debug uses 12 to 14 and registration 30 to 32.
    this.debugContext = ComposeUtils.wrapFlowWithListener(
        scope, this, 12
    );
    this.cyraVioController = ComposeUtils.wrapFlowWithListener(
        scope, this, 13
    );
    this.debugLifecycleScope = ComposeUtils.wrapFlowWithListener(
        scope, this, 14
    );
    this.secondaryContext = ComposeUtils.wrapFlowWithListener(
        scope, this, 15
    );
    this.secondaryNavController = ComposeUtils.wrapFlowWithListener(
        scope, this, 16
    );
    this.secondaryLifecycleScope = ComposeUtils.wrapFlowWithListener(
        scope, this, 17
    );
    this.lobbiesContext = ComposeUtils.wrapFlowWithListener(
        scope, this, 18
    );
    this.lobbiesNavController = ComposeUtils.wrapFlowWithListener(
        scope, this, 19
    );
    this.lobbiesLifecycleScope = ComposeUtils.wrapFlowWithListener(
        scope, this, 20
    );
    this.loginContext = ComposeUtils.wrapFlowWithListener(
        scope, this, 21
    );
    this.loginNavController = ComposeUtils.wrapFlowWithListener(
        scope, this, 22
    );
    this.loginLifecycleScope = ComposeUtils.wrapFlowWithListener(
        scope, this, 23
    );
    this.tertiaryContext = ComposeUtils.wrapFlowWithListener(
        scope, this, 24
    );
    this.tertiaryNavController = ComposeUtils.wrapFlowWithListener(
        scope, this, 25
    );
    this.tertiaryLifecycleScope = ComposeUtils.wrapFlowWithListener(
        scope, this, 26
    );
    this.quaternaryContext = ComposeUtils.wrapFlowWithListener(
        scope, this, 27
    );
    this.quaternaryNavController = ComposeUtils.wrapFlowWithListener(
        scope, this, 28
    );
    this.quaternaryLifecycleScope = ComposeUtils.wrapFlowWithListener(
        scope, this, 29
    );
    this.registrationContext = ComposeUtils.wrapFlowWithListener(
        scope, this, 30
    );
    this.registrationNavController = ComposeUtils.wrapFlowWithListener(
        scope, this, 31
    );
    this.registrationLifecycleScope = ComposeUtils.wrapFlowWithListener(
        scope, this, 32
    );
  }

  /**
   * Builds a new navigator on each call from ids 0 to 2. The provider values are cast, so they
   * must be a Context, an androidx.navigation.d_2 and a v_2, or a ClassCastException is thrown.
   */
  public final AccountNavigator accountNavigator() {
    return new AccountNavigator((Context) context.get(),
        (androidx.navigation.d_2) navController.get(),
        (v_2) viewModelStore.get(),
        AppComponent.createNavigationController(scope));
  }

  /**
   * Same pattern as accountNavigator, fed by the lobbies providers with ids 18 to 20.
   */
  public final LobbiesNavigator lobbiesNavigator() {
    return new LobbiesNavigator((Context) lobbiesContext.get(),
        (androidx.navigation.d_2) lobbiesNavController.get(),
        (v_2) lobbiesLifecycleScope.get(),
        AppComponent.createNavigationController(scope));
  }

  /**
   * Same pattern, fed by the login providers with ids 21 to 23.
   */
  public final LoginNavigator loginNavigator() {
    return new LoginNavigator((Context) loginContext.get(),
        (androidx.navigation.d_2) loginNavController.get(),
        (v_2) loginLifecycleScope.get(),
        AppComponent.createNavigationController(scope));
  }

  /**
   * Same pattern, fed by the debug providers with ids 12 to 14.
   */
  public final DebugNavigator debugNavigator() {
    return new DebugNavigator((Context) debugContext.get(),
        (androidx.navigation.d_2) cyraVioController.get(),
        (v_2) debugLifecycleScope.get(),
        AppComponent.createNavigationController(scope));
  }

  /**
   * Same pattern, fed by the registration providers with ids 30 to 32.
   */
  public final RegistrationNavigator registrationNavigator() {
    return new RegistrationNavigator((Context) registrationContext.get(),
        (androidx.navigation.d_2) registrationNavController.get(),
        (v_2) registrationLifecycleScope.get(),
        AppComponent.createNavigationController(scope));
  }
}
