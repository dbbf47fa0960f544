/*
 * Hilt base for SplashScreenFragment. It keeps one component-aware ContextWrapper and one lazily
 * created component manager for the fragment's lifetime. The first attach, through either
 * overload, fills the navigator and the device location manager from the fragment component. Later
 * context, inflater and ViewModel-factory requests reuse the same component.
 */
package com.pritebex.ballysports.presentation.loading;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentComponent;
import splashdi.SplashScreenFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;



import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseViewModel;

import com.pritebex.ballysports.uicomponents.BaseFragment;
import app.compat.DeviceLocationManager;

public abstract class Hilt_SplashScreenFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first ensureContext call. It is then kept, because nothing in this
     * class resets it.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext returns the wrapper even while the fragment's own host context is
     * null.
     */
    public boolean disableGetContext;
    /**
     * Volatile so that the fast path outside the lock never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // A first attach has no wrapper yet and passes. Reattaching to another activity makes the
        // check below fail with IllegalStateException.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: only the first caller under componentLock constructs the
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false. Otherwise the
        // cached wrapper comes back.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with this fragment's component so view models can be built
        // through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            // Built once from the host context, then reused on every later getContext call.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies from the generated component, only on the first call.
    public final void injectOnce() {
        if (!this.injected) {
            // Marked done before the lookup, so a throwing lookup is not attempted again.
            this.injected = true;
            // Only a SplashScreenFragment may extend this base. Otherwise this cast throws
            // ClassCastException.
            SplashScreenFragment splashScreenFragment = (SplashScreenFragment) this;
            SplashScreenFragmentInjector splashScreenFragmentInjector = (SplashScreenFragmentInjector) generatedComponent();
            FragmentComponent fragmentComponent = (FragmentComponent) splashScreenFragmentInjector;
            splashScreenFragment.navigator = fragmentComponent.parentComponent.navigator();
            // A new get() on the provider runs on the single injection pass.
            splashScreenFragment.deviceLocationManager = (DeviceLocationManager) fragmentComponent.scope.deviceLocationManagerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so layouts see the component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
