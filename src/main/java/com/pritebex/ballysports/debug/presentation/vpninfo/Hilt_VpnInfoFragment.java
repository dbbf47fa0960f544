/*
 * Base class for VpnInfoFragment that attaches Hilt to it: both onAttach overloads build the
 * context wrapper and then call injectFields. The first call of injectFields sets the fragment's
 * navigator and intentUtils from the generated component. That component comes from a
 * FragmentComponentManager created lazily in generatedComponent under a lock. getContext, the
 * view-model factory and the layout inflater all go through this fragment's wrapper. Injection
 * casts this to VpnInfoFragment, so only that subclass is valid.
 */
package com.pritebex.ballysports.debug.presentation.vpninfo;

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

import app.state5.IntentUtils;

import base.BaseViewModel;

import vpninjection.FragmentEntryPoint;

public abstract class Hilt_VpnInfoFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the check outside the lock in generatedComponent never reads a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Checked and set by injectFields so the two attach paths inject only once between them.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContext = this.componentContext;

        // Stops a reattach to another activity, which would otherwise keep the old activity's
        // wrapper, since initComponentContext never replaces one that exists. On the first attach
        // the wrapper is null and the check passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be " + "retained.");

        initComponentContext();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check under the lock ensures only one manager is created when
            // threads race.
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
        // No host context and fix enabled (flag false) gives null; with the fix disabled, the
        // cached wrapper is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is wrapped by Hilt for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Both fields are captured once, from the first host context seen.
        if (componentContext == null) {
            Context rawContext = super.getContext();

            componentContext = FragmentComponentManager.createContextWrapper(rawContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once
    public final void injectFields() {
        if (!injected) {
            // Flag is set before the component is read, so a repeat call returns at once.
            injected = true;

            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();

            VpnInfoFragment fragment = (VpnInfoFragment) this;
            FragmentComponent component = (FragmentComponent) entryPoint;

            fragment.navigator = component.debugNavigator();
            // The provider's value is cast to IntentUtils, so the provider must yield that type.
            fragment.intentUtils = (IntentUtils) component.scope.intentUtilsProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
