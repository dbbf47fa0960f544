/*
 * Base class for DebugMaintenanceFragment that attaches Hilt to it: on attach it builds a
 * component-aware context wrapper once, then sets the fragment's navigator from the fragment
 * component. The component manager is created lazily under a lock, and the context, view-model
 * factory and layout inflater all wrap this fragment through FragmentComponentManager. The
 * concrete subclass must be DebugMaintenanceFragment, because injection casts this to it. Only the
 * first onAttach call of either overload injects; later calls keep the same wrapper and skip
 * injection.
 */
package com.pritebex.ballysports.debug.presentation.maintenance;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentComponent;



import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pritebex.ballysports.uicomponents.BaseFragment;

import maintenanceinjection.FragmentEntryPoint;

import base.BaseViewModel;

public abstract class Hilt_DebugMaintenanceFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B> implements GeneratedComponentManager<Object> {
    /**
     * Built once by initComponentContext and returned by getContext; stays null until the first
     * init.
     */
    public ContextWrapper componentContext;
    /**
     * Captured together with componentContext; while false, getContext returns null once the host
     * context is gone instead of the cached wrapper.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager;
     * componentManagerLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is read, so if both onAttach overloads run, only the first injects.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built first, so getContext already returns it while injection runs.
        initComponentContext();
        // Injects the fragment's dependencies only once
        if (!injected) {
            injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            DebugMaintenanceFragment fragment = (DebugMaintenanceFragment) this;
            // The cast assumes the generated component implements both FragmentEntryPoint and
            // FragmentComponent; otherwise a ClassCastException is thrown here.
            FragmentComponent component = (FragmentComponent) entryPoint;
            fragment.navigator = component.debugNavigator();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // initComponentContext never rebuilds a non-null wrapper, so without this check a fragment
        // reattached to a new activity would keep the old activity's wrapper. On the first attach
        // the wrapper is null and the check passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            DebugMaintenanceFragment fragment = (DebugMaintenanceFragment) this;
            FragmentComponent component = (FragmentComponent) entryPoint;
            fragment.navigator = component.debugNavigator();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked: the outer test skips the lock once the manager exists, and the inner
            // test stops two threads that both saw null from creating two managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix enabled (flag false) and no host context, this returns null. With the fix
        // disabled, it keeps returning the cached wrapper after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper lazily if this runs before onAttach has done so.
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the platform default factory to Hilt, which returns the factory used for this
        // fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper and the flag are both taken from the first host context seen and are kept
        // after that.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a ContextWrapper built from this fragment, so views inflated here do not use the
        // plain base inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
