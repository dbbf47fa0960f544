/*
 * Base class for the casino game fragment that attaches it to a Hilt component and fills its
 * dependencies on first attach. Either onAttach overload builds a component-aware context wrapper
 * once and then runs injectMembers, which fills the fields exactly once from a lazily created
 * component. getContext and onGetLayoutInflater hand out that wrapper, and view models come from
 * Hilt's wrapped factory.
 */
package com.pritebex.ballysports.casino.presentation.game;

import app.di.FragmentComponent;
import app.casino.webview.GameJsBridge;
import app.casino.webview.NavigationHandler;
import app.casino.navigation.CasinoNavigatorActions;
import casinoconfig.CasinoConfigurationProvider;
import casinohost.UserAgentApi;
import com.pritebex.ballysports.casino.domain.manager.GameStateManager;

import gamecomponent.CasinoGameComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.casino.presentation.util.base.BaseFragment;

public abstract class Hilt_CasinoGameFragment<T extends ViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    /**
     * Created lazily in generatedComponent; volatile so a thread that skips the lock still sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper baseContext;
    public final Object componentLock = new Object();
    /**
     * Set true before any provider is called, so injection happens once per instance, and a
     * provider that throws is not retried.
     */
    public boolean injected = false;
    /**
     * True when Hilt's getContext fix is disabled; getContext then keeps returning the wrapper
     * after the framework's context is gone.
     */
    public boolean contextValid;

    public Hilt_CasinoGameFragment() {
        super();
    }

    @Override
    public final void onAttach(Context context) {
        // The framework's onAttach(Context) may itself call onAttach(Activity), so both overloads
        // can run for one attach; the null check in ensureComponentContext and the injected flag
        // turn the second pass into a no-op.
        super.onAttach(context);
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = baseContext;
        // Throws IllegalStateException if an earlier attach wrapped another activity; the first
        // attach passes because baseContext is still null, and nothing here clears it afterwards.
        Preconditions.checkState((componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        // The inner null check stops two threads that both passed the outer one from each creating
        // a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Detached with the fix enabled returns null, like a plain fragment; in every other case
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextValid) {
            return null;
        }
        ensureComponentContext();
        return baseContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // These casts need the generated component to implement both CasinoGameComponent and
            // FragmentComponent, and the runtime class to be CasinoGameFragment, or a
            // ClassCastException is thrown.
            CasinoGameComponent casino = ((CasinoGameComponent) this.generatedComponent());
            CasinoGameFragment injectedFragment = ((CasinoGameFragment) this);
            FragmentComponent frag = (FragmentComponent) casino;
            // The bridge and the field below each call the game state provider's get(), so the
            // provider's scope decides whether they share one instance.
            injectedFragment.eventHandler = new GameJsBridge((GameStateManager) frag.scope.gameStateProviderProvider.get(),
                    (CasinoConfigurationProvider) frag.scope.casinoConfigurationProviderProvider.get());

            injectedFragment.gameStateManager = (GameStateManager) frag.scope.gameStateProviderProvider.get();
            injectedFragment.webViewNavigationHandler = new NavigationHandler() { };

            injectedFragment.casinoNavigator = (CasinoNavigatorActions) frag.casinoNavigatorProvider.get();
            injectedFragment.userAgentHeader = (UserAgentApi) frag.scope.userAgentApiProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context tied to this fragment, so they can reach
        // its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
