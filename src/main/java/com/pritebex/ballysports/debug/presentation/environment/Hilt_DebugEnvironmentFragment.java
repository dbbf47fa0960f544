/*
 * Hooks the debug environment fragment into Hilt. A lazily created FragmentComponentManager
 * provides the component, a context wrapper cached on first attach serves getContext and the
 * re-attach check, and the inflater and default view-model factory are routed through
 * fragment-bound helpers. Both onAttach overloads create the wrapper and then call inject, which,
 * once only, sets the navigator and the environment configuration on the concrete
 * DebugEnvironmentFragment.
 */
package com.pritebex.ballysports.debug.presentation.environment;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentComponent;



import environment.EnvironmentConfiguration;

import environmentinjection.DebugEnvironmentFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;

public abstract class Hilt_DebugEnvironmentFragment<T extends base.BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    public ContextWrapper viewComponentContext;
    public boolean disableGetContextFallback;
    /**
     * volatile so the double-checked creation publishes a fully constructed manager to callers
     * that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set only by inject, which both onAttach overloads call, so the fields are assigned
     * once even when both overloads run.
     */
    public boolean injected;

    public Hilt_DebugEnvironmentFragment() {
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: never more than one FragmentComponentManager per fragment.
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
        // Without a host context, only fall back to the component context when the fix is enabled
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return this.viewComponentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper per call and clones the inflater onto it, so inflated views use the
        // fragment-bound context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // After the first call the wrapper is kept, so the flag and the re-attach check reflect
        // the first host; super.getContext avoids recursing through this class's getContext.
        if (this.viewComponentContext == null) {
            Context context = super.getContext();
            this.viewComponentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must be both the injector type and FragmentComponent, and this a
            // DebugEnvironmentFragment, or the casts throw ClassCastException.
            DebugEnvironmentFragmentInjector injector = (DebugEnvironmentFragmentInjector) generatedComponent();
            DebugEnvironmentFragment fragment = (DebugEnvironmentFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            fragment.navigator = component.debugNavigator();
            // The environment configuration is read from the provider held on the component's
            // scope and cast; both fields are assigned in the same one-time block.
            fragment.environmentConfiguration = (EnvironmentConfiguration) component.scope.environmentConfigurationProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be re-attached to a different activity
        ContextWrapper contextWrapper = this.viewComponentContext;
        boolean attachedToSameActivity = true;
        // With no earlier wrapper the check passes; if the fragment was attached to activity A and
        // is now attached to B, findActivity returns A and checkState throws before inject runs.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
