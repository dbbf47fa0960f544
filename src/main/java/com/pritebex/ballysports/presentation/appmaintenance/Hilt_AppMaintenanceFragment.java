/*
 * Gives AppMaintenanceFragment a Hilt-wrapped context and a lazily built FragmentComponentManager.
 * Both onAttach overloads wrap the context once and then run a one-time injection step inline.
 * That step casts the generated component to AppMaintenanceFragmentInjector and this to
 * AppMaintenanceFragment, but assigns no fields. The getContext, view model factory and layout
 * inflater overrides send lookups through the wrapper and Hilt's default factories.
 */
package com.pritebex.ballysports.presentation.appmaintenance;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.maincontent.AppMaintenanceFragmentInjector;


import base.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;

public abstract class Hilt_AppMaintenanceFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag limits the step to one run per instance, even when both onAttach
        // overloads fire for the same attach.
        if (!this.injected) {
            this.injected = true;
            AppMaintenanceFragmentInjector injector = (AppMaintenanceFragmentInjector) generatedComponent();
            AppMaintenanceFragment fragment = (AppMaintenanceFragment) this;
            // getClass() throws NullPointerException on a null component, so a missing component
            // fails at attach time.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity than the one the existing wrapper was
        // built from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AppMaintenanceFragmentInjector injector = (AppMaintenanceFragmentInjector) generatedComponent();
            AppMaintenanceFragment fragment = (AppMaintenanceFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read outside the lock skips synchronization after the first call. The
        // second check inside the lock stops two racing threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment has no platform context, null is returned unless the get-context fix
        // is disabled; in that case the existing wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs its body once; the wrapper and the disableGetContext flag are both taken from the
     * context present at the first attach.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so that inflated views resolve dependencies through this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
