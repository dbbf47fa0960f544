package com.pritebex.ballysports.debug.presentation.compliance;

import app.di.FragmentComponent;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import components.GeneratedComponentManager;

import binding.ViewBinding;
import viewmodel.BaseViewModel;

import complianceinjection.DebugComplianceFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.ViewModelProvider;

import app.connection.AbstractMapperHolder;
import com.pritebex.ballysports.uicomponents.BaseFragment;
import com.bumptech.glide.f_2;

/**
 * Base of DebugComplianceFragment. Injection casts this to that class, so any other subclass
 * throws ClassCastException on first attach.
 */
public abstract class Hilt_DebugComplianceFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager {
    public ComponentContextWrapper viewComponentContext;
    public boolean disableGetContextFallback;
    public volatile ComponentManager componentManager;
    /**
     * Guards only the lazy creation of componentManager. Being volatile, the field lets the
     * unlocked check see a fully built manager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected;

    public Hilt_DebugComplianceFragment() {
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one ComponentManager per fragment, even with concurrent
        // callers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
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
        // Runs when a host context exists or the flag permits. The wrapper is built once and then
        // reused.
        initializeComponentContext();
        return this.viewComponentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Each default view model lookup passes through wrapViewModelFactory around the base class
        // factory.
        return AbstractMapperHolder.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads reach here. The flag makes injection run once per instance, so
        // navigator is assigned a single time.
        if (!this.injected) {
            this.injected = true;
            DebugComplianceFragmentInjector injector = (DebugComplianceFragmentInjector) generatedComponent();
            ((DebugComplianceFragment) this).navigator = ((FragmentComponent) injector).getNavigator();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views see a wrapper tied to this fragment instead of the bare inflater context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper and sets the flag. A later host context replaces
        // neither.
        if (this.viewComponentContext == null) {
            Context context = super.getContext();
            this.viewComponentContext = new ComponentContextWrapper(context, this);
            this.disableGetContextFallback = f_2.j0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be re-attached to a different activity
        ComponentContextWrapper contextWrapper = this.viewComponentContext;
        boolean attachedToSameActivity = true;
        // Null wrapper means this is the first attach, which always passes.
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        d_2.i(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            DebugComplianceFragmentInjector injector = (DebugComplianceFragmentInjector) generatedComponent();
            ((DebugComplianceFragment) this).navigator = ((FragmentComponent) injector).getNavigator();
        }
    }
}
