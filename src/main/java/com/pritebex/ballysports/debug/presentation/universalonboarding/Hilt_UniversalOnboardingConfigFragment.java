/*
 * Base class for UniversalOnboardingConfigFragment that attaches Hilt to it: each onAttach builds
 * a context wrapper around the host context if none exists yet, and the first one fills the
 * fragment's navigator from the generated fragment component. generatedComponent creates its
 * FragmentComponentManager on demand under a lock. getContext, the view-model factory and the
 * inflater all resolve through this fragment's wrapper. Injection casts this to
 * UniversalOnboardingConfigFragment, so that must be the concrete subclass.
 */
package com.pritebex.ballysports.debug.presentation.universalonboarding;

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

import onboardinginjection.FragmentEntryPoint;

import base.BaseViewModel;

public abstract class Hilt_UniversalOnboardingConfigFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment<T, B>
        implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before injection so a second onAttach, from either overload, does not assign the
     * navigator again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Injects the fragment's dependencies only once
        if (!injected) {
            injected = true;

            // Requires a generated component that is both a FragmentEntryPoint and a
            // FragmentComponent; otherwise a ClassCastException is thrown.
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();

            UniversalOnboardingConfigFragment fragment = (UniversalOnboardingConfigFragment) this;
            FragmentComponent component = (FragmentComponent) entryPoint;

            fragment.navigator = component.debugNavigator();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContext = this.componentContext;

        // Fails when the saved wrapper belongs to a different activity, since initComponentContext
        // would otherwise keep serving that stale wrapper. A null wrapper, as on the first attach,
        // always passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be " + "retained.");

        initComponentContext();
        if (!injected) {
            injected = true;

            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();

            UniversalOnboardingConfigFragment fragment = (UniversalOnboardingConfigFragment) this;
            FragmentComponent component = (FragmentComponent) entryPoint;

            fragment.navigator = component.debugNavigator();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null test inside the lock keeps racing threads from each creating a
            // manager.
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
        // Returns null after detach unless the fix is disabled, in which case the cached wrapper
        // is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory that this fragment's view models are created from.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Runs its body once: later calls keep the wrapper and flag taken from the first host
        // context.
        if (componentContext == null) {
            Context rawContext = super.getContext();

            componentContext = FragmentComponentManager.createContextWrapper(rawContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);

        // Views inflated through this clone see the component wrapper as their context, not the
        // bare inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
