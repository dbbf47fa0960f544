/*
 * Wires the debug compliance fragment into Hilt. A FragmentComponentManager is created lazily and
 * shared by generatedComponent calls, and a cached context wrapper serves getContext and the
 * re-attach check. Layout inflation and default view-model creation are routed through
 * fragment-bound helpers. On attach, either overload first creates the wrapper and then, once
 * only, injects the navigator into the concrete DebugComplianceFragment.
 */
package com.pritebex.ballysports.debug.presentation.compliance;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentComponent;



import base.BaseViewModel;

import complianceinjection.DebugComplianceFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritebex.ballysports.uicomponents.BaseFragment;

public abstract class Hilt_DebugComplianceFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    public ContextWrapper viewComponentContext;
    public boolean disableGetContextFallback;
    /**
     * Marked volatile so the unlocked first null check sees a manager fully constructed by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so the navigator is assigned once, even when both run for
     * one attach.
     */
    public boolean injected;

    public Hilt_DebugComplianceFragment() {
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one FragmentComponentManager per fragment, even with concurrent
        // callers.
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
            // Returns null only when the host context is null and the flag is false; otherwise it
            // returns the cached wrapper, even once the host is gone.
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
        if (!this.injected) {
            this.injected = true;
            // The component must implement both the injector interface and FragmentComponent, and
            // this must be a DebugComplianceFragment, or the casts throw ClassCastException.
            DebugComplianceFragmentInjector injector = (DebugComplianceFragmentInjector) generatedComponent();
            ((DebugComplianceFragment) this).navigator = ((FragmentComponent) injector).debugNavigator();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built on every call, and the clone inflates views against it instead of
        // the plain host context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Does nothing once the wrapper exists, so the wrapper and the flag keep the values from
        // the first host; super.getContext avoids recursing into this class's getContext.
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
        // Compares the activity behind the wrapper from an earlier attach with the new one; for
        // example, attached first to A and then to B, the flag is false and checkState throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            DebugComplianceFragmentInjector injector = (DebugComplianceFragmentInjector) generatedComponent();
            ((DebugComplianceFragment) this).navigator = ((FragmentComponent) injector).debugNavigator();
        }
    }
}
