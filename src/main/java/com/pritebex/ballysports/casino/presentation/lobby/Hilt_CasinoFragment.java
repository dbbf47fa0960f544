package com.pritebex.ballysports.casino.presentation.lobby;

import validation.FragmentComponentImpl;

import lobbycomponent.CasinoFragmentComponent;

import viewbinding.ViewBinding;

import components.ComponentContextWrapper;
import components.ComponentManager;

import generated.GeneratedComponentManager;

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

/**
 * Attach-time setup for CasinoFragment: builds a component-backed context and injects navigator,
 * promotionProvider and footerProvider once. The cast in injectMembers limits subclasses to
 * CasinoFragment.
 */
public abstract class Hilt_CasinoFragment<T extends ViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager {
    /**
     * volatile so the double-checked read in generatedComponent never sees a half-built manager.
     */
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper baseContext;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextValid;

    public Hilt_CasinoFragment() {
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
        // Holds when no wrapper exists yet or it belongs to this activity; a retained fragment
        // moved to a new activity fails it.
        d_2.i((componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is missing, and only one manager is ever
        // created.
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
        // Null only while unattached with no valid context recorded; otherwise the wrapper.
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
        // Only the first call builds the wrapper and sets contextValid.
        if (baseContext == null) {
            baseContext = new ComponentContextWrapper(super.getContext(), this);
            contextValid = f_2.j0(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // Flag set first, so either onAttach overload injects at most once.
            injected = true;
            CasinoFragmentComponent component = ((CasinoFragmentComponent) this.generatedComponent());
            CasinoFragment injectedFragment = ((CasinoFragment) this);
            FragmentComponentImpl frag = (FragmentComponentImpl) component;
            injectedFragment.navigator = frag.casinoNavigator.get();
            injectedFragment.promotionProvider = frag.scope.promotionProvider.get();
            injectedFragment.footerProvider = frag.footerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see the component-backed context.
        return inflater.cloneInContext((new ComponentContextWrapper(inflater, this)));
    }
}
