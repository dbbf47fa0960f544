/*
 * Connects the debug configuration fragment to Hilt. It lazily creates a single
 * FragmentComponentManager whose component supplies the navigator, wraps the host context once for
 * getContext and the re-attach check, and clones the layout inflater onto a fragment-bound
 * wrapper. Default view models come from Hilt's factory helper. Both onAttach overloads prepare
 * the wrapper before a one-time injection guarded by the injected flag.
 */
package com.pritebex.ballysports.debug.presentation.configuration;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentComponent;



import base.BaseViewModel;

import configurationinjection.DebugConfigurationFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;

public abstract class Hilt_DebugConfigurationFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    /**
     * Assigned only while null, from the first host context, so later getContext calls and the
     * activity check keep seeing that first host.
     */
    public ContextWrapper viewComponentContext;
    public boolean disableGetContextFallback;
    /**
     * volatile makes the double-checked creation publish a fully built manager to threads that
     * never enter the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single run across both onAttach overloads, which can both fire for one
     * attach.
     */
    public boolean injected;

    public Hilt_DebugConfigurationFragment() {
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: one FragmentComponentManager at most per fragment, regardless of which
        // thread calls first.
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
        // Hilt's helper wraps the inherited factory, and the result is the one used when a view
        // model is requested without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the injector type and to FragmentComponent, and this to
            // DebugConfigurationFragment; any other subclass or component type throws
            // ClassCastException.
            DebugConfigurationFragmentInjector injector = (DebugConfigurationFragmentInjector) generatedComponent();
            ((DebugConfigurationFragment) this).navigator = ((FragmentComponent) injector).debugNavigator();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every call wraps the inflater's context anew, so the cloned inflater builds views with
        // the fragment-bound context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Guarded by the null check, so repeated attaches leave the first wrapper and flag in
        // place; reading super.getContext skips the overridden getContext, which calls this
        // method.
        if (this.viewComponentContext == null) {
            Context context = super.getContext();
            this.viewComponentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be re-attached to a different activity
        ContextWrapper contextWrapper = this.viewComponentContext;
        boolean attachedToSameActivity = true;
        // A null wrapper means this is the first attach and the check passes; after a first attach
        // to activity A, attaching to B makes findActivity return A, so checkState throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            DebugConfigurationFragmentInjector injector = (DebugConfigurationFragmentInjector) generatedComponent();
            ((DebugConfigurationFragment) this).navigator = ((FragmentComponent) injector).debugNavigator();
        }
    }
}
