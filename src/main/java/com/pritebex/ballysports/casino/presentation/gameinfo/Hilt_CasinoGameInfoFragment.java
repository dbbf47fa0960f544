package com.pritebex.ballysports.casino.presentation.gameinfo;

import validation.FragmentComponentImpl;

import components.ComponentContextWrapper;
import components.ComponentManager;

import generated.GeneratedComponentManager;

import viewbinding.ViewBinding;

import viewmodel.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.casino.presentation.util.base.BaseFragment;

/**
 * Attach-time setup for CasinoGameInfoFragment: a component-backed context and a one-time
 * navigator lookup. The cast in onAttach makes that the only subclass that works.
 */
abstract class Hilt_CasinoGameInfoFragment<T extends ViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper baseContext;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextValid;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Injection is inlined in both onAttach overloads; the flag limits it to one lookup
        // whichever overload runs first.
        if (!injected) {
            injected = true;
            ((CasinoGameInfoFragment) (this)).casinoNavigator = ((FragmentComponentImpl) (GameInfoFragmentComponent) generatedComponent()).casinoNavigator.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = baseContext;
        // Holds when no wrapper exists yet or the existing wrapper belongs to this activity.
        androidx.camera.extensions.internal.sessionprocessor.d_2.i((componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((CasinoGameInfoFragment) (this)).casinoNavigator = ((FragmentComponentImpl) (GameInfoFragmentComponent) generatedComponent()).casinoNavigator.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field; only the first caller under the lock creates
        // the manager.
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
        // Null only while unattached with no valid context recorded; otherwise always the same
        // wrapper.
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
        // The first call fixes both the wrapper and contextValid; later calls change neither.
        if (baseContext == null) {
            baseContext = new ComponentContextWrapper(super.getContext(), this);
            contextValid = com.bumptech.glide.f_2.j0(super.getContext());
        }
    }

    public Hilt_CasinoGameInfoFragment() {
        super();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-backed context instead of the plain one.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }
}
