/*
 * Hilt base for InfoPageFragment. On either attach path it creates a component-aware
 * ContextWrapper once, then injects the navigator, environment configuration and product name
 * exactly once. The component manager is created lazily behind a lock, so every caller gets the
 * same component. getContext, the layout inflater and the default ViewModel factory all route
 * through that component and its wrapper.
 */
package com.pritebex.ballysports.presentation.infopage;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.AppComponent;
import app.di.FragmentComponent;
import infopagedi.InfoPageFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;



import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseViewModel;

import com.pritebex.ballysports.config.EnvironmentConfiguration;
import com.pritebex.ballysports.uicomponents.BaseFragment;

public abstract class Hilt_InfoPageFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    /**
     * Null until ensureContext first runs. After that it is reused, because nothing here ever
     * clears it.
     */
    public ContextWrapper componentContext;
    /**
     * Captured together with the wrapper. When true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    public boolean disableGetContext;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Repeated attaches reach here again, but the injected flag keeps the fields from being
        // assigned twice.
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // On the first attach componentContext is null and the check passes. On a later attach to
        // a different activity, checkState throws IllegalStateException.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check inside the lock, so two threads racing past the outer check still
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: host context null and flag false returns null. Host context null and flag true
        // returns the cached wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            // super.getContext() is the host context, so the wrapper is built from it only the
            // first time.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies from the generated component, only on the first call.
    public final void injectOnce() {
        if (!this.injected) {
            // The flag is set before the component is fetched, so if the lookup throws, later
            // calls do not retry it.
            this.injected = true;
            // The cast ties this base to InfoPageFragment. Any other subclass throws
            // ClassCastException here.
            InfoPageFragment infoPageFragment = (InfoPageFragment) this;
            InfoPageFragmentInjector infoPageFragmentInjector = (InfoPageFragmentInjector) generatedComponent();
            FragmentComponent fragmentComponent = (FragmentComponent) infoPageFragmentInjector;
            infoPageFragment.navigator = fragmentComponent.parentComponent.navigator();
            AppComponent appComponent = fragmentComponent.scope;
            // Each injection asks the provider for the configuration, while the product name is
            // read straight from a component field.
            infoPageFragment.environmentConfiguration = (EnvironmentConfiguration) appComponent.environmentConfigurationProvider.get();
            infoPageFragment.product = appComponent.productName;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone makes views inflated by this fragment receive a component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
