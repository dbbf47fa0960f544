package com.pritebex.ballysports.casino.presentation.game;

import validation.FragmentComponentImpl;
import app.casino.webview.GameJsBridge;

import gamecomponent.CasinoGameComponent;

import components.ComponentContextWrapper;
import components.ComponentManager;

import generated.GeneratedComponentManager;

import viewbinding.ViewBinding;

import viewmodel.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.casino.presentation.util.base.BaseFragment;
import com.bumptech.glide.f_2;

import unnamed.MiscHelpers;

/**
 * Attach-time setup for CasinoGameFragment: builds a component-backed context and fills its
 * dependencies once. injectMembers casts this to CasinoGameFragment, so that is the only subclass
 * that works.
 */
public abstract class Hilt_CasinoGameFragment<T extends ViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager {
    /**
     * volatile so the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper baseContext;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextValid;

    public Hilt_CasinoGameFragment() {
        super();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = baseContext;
        // The condition holds when no wrapper exists yet or the wrapper's activity is this one, so
        // reattaching to a different activity fails it.
        d_2.i((componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and only one
        // manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while unattached with no valid context recorded. Otherwise callers get
        // the wrapper, never the raw context.
        if (super.getContext() == null && !contextValid) {
            return null;
        }
        ensureComponentContext();
        return baseContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Built once; later attaches keep the first wrapper, which is why onAttach(Activity)
        // checks its activity.
        if (baseContext == null) {
            baseContext = new ComponentContextWrapper(super.getContext(), this);
            contextValid = f_2.j0(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // Set before resolving anything, so the second onAttach overload cannot inject again.
            injected = true;
            CasinoGameComponent casino = ((CasinoGameComponent) this.generatedComponent());
            CasinoGameFragment injectedFragment = ((CasinoGameFragment) this);
            FragmentComponentImpl frag = (FragmentComponentImpl) casino;
            // The bridge and the field below each call gameStateManager.get(), so the provider's
            // scope decides whether they share one instance.
            injectedFragment.eventHandler = new GameJsBridge(frag.scope.gameStateManager.get(),
                    frag.scope.casinoConfigurationProvider.get());

            injectedFragment.gameStateManager = frag.scope.gameStateManager.get();
            injectedFragment.webViewNavigationHandler = new MiscHelpers();

            injectedFragment.casinoNavigator = frag.casinoNavigator.get();
            injectedFragment.userAgentHeader = frag.scope.userAgentProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes views inflated here see the component-backed context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }
}
